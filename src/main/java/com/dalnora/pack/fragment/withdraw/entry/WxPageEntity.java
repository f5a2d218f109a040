/*
 * Models the fund withdrawal page: a balance and one withdrawal offer with an id, a status code
 * and an HTML description. Unlike the red-packet page, there is a single offer, not a list.
 */
package com.dalnora.pack.fragment.withdraw.entry;

import java.io.Serializable;

/**
 * Response of behaviors/extract_fund_dashboard: the WeChat balance and the withdrawal on offer.
 */
public class WxPageEntity implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private double fund_balance;
        /**
         * A single object, null when unset.
         */
        private ExtractInfoBean extract_info;

        public double getFund_balance() {
            return fund_balance;
        }

        public ExtractInfoBean getExtract_info() {
            return extract_info;
        }

        public static class ExtractInfoBean implements Serializable {

            /**
             * "2001" is the guide withdrawal.
             */
            private String id;
            /**
             * 2 when the withdrawal is allowed.
             */
            private int status;
            /**
             * HTML.
             */
            private String dec;

            /**
             * A String, so matching "2001" takes equals, not a numeric comparison.
             */
            public String getId() {
                return id;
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
