/*
 * Models the ranking response: a list of rows plus the player's own level and withdrawn amount.
 * Row values are all Strings, while the player's level is an int and the amount a double. A row's
 * level or amount must therefore be parsed before it can be compared with the player's own.
 */
package com.dalnora.pack.fragment.video.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Response of game/rank_info: the ranking rows and the player's own level and withdrawn cash.
 */
public class RankEntity implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        /**
         * Null when unset; the rows keep the order of the data.
         */
        private List<RankInfoBean> rank_info;
        private int game_level;
        private double extract_cash;

        public List<RankInfoBean> getRank_info() {
            return rank_info;
        }

        public int getGame_level() {
            return game_level;
        }

        public double getExtract_cash() {
            return extract_cash;
        }

        public static class RankInfoBean implements Serializable {

            private String game_level;
            private String extract_amount;
            private String user_name;
            private String user_head;

            public String getGame_level() {
                return game_level;
            }

            public String getExtract_amount() {
                return extract_amount;
            }

            public String getUser_name() {
                return user_name;
            }

            public String getUser_head() {
                return user_head;
            }
        }
    }
}
