package com.dalnora.pack.music;

import android.media.MediaPlayer;

/**
 * Holder of the one background-music MediaPlayer of the review screen. Nothing in the app starts
 * music yet (AssistantFragment's play branch is empty), so release only frees a player if one
 * was set up.
 */
public class MusicPlayer {
    private static final MusicPlayer INSTANCE = new MusicPlayer();

    private MediaPlayer mediaPlayer;

    public static MusicPlayer getInstance() {
        return INSTANCE;
    }

    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
