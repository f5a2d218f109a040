package com.dalnora.pack.utils;

import android.content.Context;
import android.media.MediaPlayer;

import com.appbox.baseutils.SpHelper;

/**
 * Sounds of the app, silent while the sound switch (key_sound_status) is off.
 * play(Context, int) plays a raw sound; play(String) prepares a media URL ahead of its use
 * (the connection and the first data are fetched, nothing is heard) and lets it go.
 */
public class SoundPlayer {
    private static final SoundPlayer INSTANCE = new SoundPlayer();

    public static SoundPlayer getInstance() {
        return INSTANCE;
    }

    private boolean isOn() {
        return SpHelper.getBoolean("key_sound_status", true);
    }

    public void play(Context context, int rawRes) {
        if (!isOn()) return;
        MediaPlayer player = MediaPlayer.create(context, rawRes);
        if (player == null) return;
        player.setOnCompletionListener(MediaPlayer::release);
        player.start();
    }

    public void play(String url) {
        if (!isOn()) return;
        MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(url);
        } catch (Exception e) {
            player.release();
            return;
        }
        player.setOnPreparedListener(MediaPlayer::release);
        player.setOnErrorListener((mp, what, extra) -> {
            mp.release();
            return true;
        });
        player.prepareAsync();
    }
}
