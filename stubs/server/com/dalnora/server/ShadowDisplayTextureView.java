// The device's display for TextureView (a Robolectric shadow, registered in src/test/resources/robolectric.properties;
// not part of the app). On a phone the display hands every TextureView a SurfaceTexture once it is on screen and its
// listener hears onSurfaceTextureAvailable; Robolectric hands out none, so JZVideo would never prepare its media.
// Here a TextureView gets its SurfaceTexture as soon as it is attached (on a phone: at its first frame, a few ms
// later), and gives it back when it is detached.
package com.dalnora.server;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowTextureView;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

@Implements(TextureView.class)
public class ShadowDisplayTextureView extends ShadowTextureView {
    @RealObject
    private TextureView realView;
    private SurfaceTexture surface;

    @Implementation
    protected void onAttachedToWindow() {
        reflector(TextureViewReflector.class, realView).onAttachedToWindow();
        TextureView.SurfaceTextureListener listener = realView.getSurfaceTextureListener();
        if (surface == null) {
            surface = new SurfaceTexture(0);
            if (listener != null) {
                listener.onSurfaceTextureAvailable(surface, realView.getWidth(), realView.getHeight());
            }
        }
    }

    @Implementation
    protected void onDetachedFromWindowInternal() {
        TextureView.SurfaceTextureListener listener = realView.getSurfaceTextureListener();
        if (surface != null && listener != null) {
            listener.onSurfaceTextureDestroyed(surface);
        }
        surface = null;
        reflector(TextureViewReflector.class, realView).onDetachedFromWindowInternal();
    }

    @Implementation
    protected boolean isAvailable() {
        return surface != null;
    }

    @Implementation
    protected SurfaceTexture getSurfaceTexture() {
        return surface;
    }

    @Implementation
    protected void setSurfaceTexture(SurfaceTexture surfaceTexture) {
        surface = surfaceTexture;
    }

    @ForType(TextureView.class)
    interface TextureViewReflector {
        @Direct
        void onAttachedToWindow();

        @Direct
        void onDetachedFromWindowInternal();
    }
}
