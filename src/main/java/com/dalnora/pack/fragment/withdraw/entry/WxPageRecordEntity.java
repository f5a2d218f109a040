/*
 * Models one page of fund withdrawal records: the rows of this page and a count across all pages.
 * Each row has a title, an amount and a status code.
 */
package com.dalnora.pack.fragment.withdraw.entry;

import java.io.Serializable;
import java.util.List;

/**
 * Response of behaviors/extract_fund_record: one page of WeChat withdrawals and their total count.
 */
public class WxPageRecordEntity implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private List<RecordsBean> records;
        /**
         * Counts all records, not just this page. For example, it reads 25 when records holds the
         * first 10, which shows that more pages remain.
         */
        private int all_count;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public int getAll_count() {
            return all_count;
        }

        public static class RecordsBean implements Serializable {

            private String title;
            private double amount;
            /**
             * 0 while pending.
             */
            private int status;

            public String getTitle() {
                return title;
            }

            public double getAmount() {
                return amount;
            }

            public int getStatus() {
                return status;
            }
        }
    }
}
