package com.dalnora.pack.utils;

import cn.jzvd.JZMediaSystem;
import cn.jzvd.Jzvd;

/**
 * The game videos' media engine. ijkplayer is not served by any registry: this plays through the
 * platform MediaPlayer (JZVideo's own JZMediaSystem).
 */
public class JZIjkMediaPlayer extends JZMediaSystem {
    public JZIjkMediaPlayer(Jzvd jzvd) {
        super(jzvd);
    }
}
