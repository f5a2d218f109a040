/*
 * Carries the game configuration read-only: a status code and message, plus a data part. The data
 * part has an encryption flag, a lucky-packet interval in seconds and five video URLs. Every field
 * has only a getter, and each nested bean is Serializable, so the whole tree serializes with its
 * parent.
 */
package com.dalnora.pack.fragment.video.entity;

import java.io.Serializable;

/**
 * Response of game/config: encryption switch, lucky red-packet interval and the verse video URLs.
 */
public class GameConfigEntity implements Serializable {

    /**
     * Kept apart from data, which is null when the response carries none.
     */
    private int code;
    private DataBean data;
    private String message;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBean implements Serializable {

        private boolean is_encrypt;
        private int lucky_pop_seconds;
        private VerseStaticInfoBean verse_static_info;

        public boolean getIs_encrypt() {
            return is_encrypt;
        }

        public int getLucky_pop_seconds() {
            return lucky_pop_seconds;
        }

        public VerseStaticInfoBean getVerse_static_info() {
            return verse_static_info;
        }

        /**
         * Videos played between questions: waiting, right, wrong, after a relive ad, after a double ad.
         */
        public static class VerseStaticInfoBean implements Serializable {

            /**
             * Each URL is a String; an unset one is null, not empty.
             */
            private String verse_wait;
            private String verse_right;
            private String verse_fail;
            private String verse_relive;
            private String verse_double;

            public String getVerse_wait() {
                return verse_wait;
            }

            public String getVerse_right() {
                return verse_right;
            }

            public String getVerse_fail() {
                return verse_fail;
            }

            public String getVerse_relive() {
                return verse_relive;
            }

            public String getVerse_double() {
                return verse_double;
            }
        }
    }
}
