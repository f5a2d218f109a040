/*
 * Models the red-packet withdrawal page: a balance, two HTML texts and a list of tiers. Each tier
 * has an id, title, rate, level mark, status and description. Every field is read through a getter
 * only, so an instance reflects the parsed data unchanged.
 */
package com.dalnora.pack.fragment.withdraw.entry;

import java.io.Serializable;
import java.util.List;

/**
 * Response of behaviors/extract_cash_dashboard: the red-packet balance and the withdrawal tiers.
 */
public class RedPageEntity implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        /**
         * A double, so decimal amounts are held as binary approximations.
         */
        private double cash_balance;
        /**
         * HTML.
         */
        private String dec;
        /**
         * HTML.
         */
        private String notice;
        /**
         * Null when unset, which is not the same as an empty tier list.
         */
        private List<ExtractListBean> extract_list;

        public double getCash_balance() {
            return cash_balance;
        }

        public String getDec() {
            return dec;
        }

        public String getNotice() {
            return notice;
        }

        public List<ExtractListBean> getExtract_list() {
            return extract_list;
        }

        public static class ExtractListBean implements Serializable {

            private String id;
            private String title;
            /**
             * Share of the balance paid out, e.g. 0.05.
             */
            private double extract_rate;
            /**
             * Levels to clear for this tier (0: none).
             */
            private int mark;
            /**
             * 2 when unlocked.
             */
            private int status;
            /**
             * Per-tier text, separate from the page-level dec above.
             */
            private String dec;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public double getExtract_rate() {
                return extract_rate;
            }

            public int getMark() {
                return mark;
            }

            public int getStatus() {
                return status;
            }

            public String getDec() {
                return dec;
            }
        }
    }
}
