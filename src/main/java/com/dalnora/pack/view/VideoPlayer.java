package com.dalnora.pack.view;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/**
 * The game's video view (JZVideo's standard player) that reports when a video starts playing and
 * when it has played to its end.
 */
public class VideoPlayer extends JzvdStd {
    private OnVideoCompleteListener listener;

    public interface OnVideoCompleteListener {
        void onVideoComplete();

        void onVideoStart();
    }

    public VideoPlayer(Context context) {
        super(context);
    }

    public VideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnVideoComplete(OnVideoCompleteListener listener) {
        this.listener = listener;
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        if (listener != null) {
            listener.onVideoStart();
        }
    }

    /** Reports the end only after JZVideo has released the finished media, so the listener may start the next. */
    @Override
    public void onCompletion() {
        super.onCompletion();
        if (listener != null) {
            listener.onVideoComplete();
        }
    }
}
