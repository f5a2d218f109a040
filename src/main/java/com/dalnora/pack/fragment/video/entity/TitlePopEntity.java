package com.dalnora.pack.fragment.video.entity;

import java.io.Serializable;

/**
 * One title-bar bubble (an entry of bubble_info.extract): dec is HTML, dec_type "fund" (WeChat
 * side) or "cash" (red-packet side).
 */
public class TitlePopEntity implements Serializable {

    private String dec;
    private String dec_type;

    public String getDec() {
        return dec;
    }

    public String getDec_type() {
        return dec_type;
    }
}
