// Stand-in for com.app.hubert.guide.listener.AnimationListenerAdapter (NewbieGuide guide library, not served
// by any registry): an Animation.AnimationListener with empty methods, to override only the needed ones.
package com.app.hubert.guide.listener;

import android.view.animation.Animation;

public abstract class AnimationListenerAdapter implements Animation.AnimationListener {
    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
