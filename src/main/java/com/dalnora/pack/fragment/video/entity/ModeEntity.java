package com.dalnora.pack.fragment.video.entity;

import java.io.Serializable;

/**
 * A content level of the review screen; status 1 can be selected.
 */
public class ModeEntity implements Serializable {

    private int status;
    private int level;

    public int getStatus() {
        return status;
    }

    public int getLevel() {
        return level;
    }
}
