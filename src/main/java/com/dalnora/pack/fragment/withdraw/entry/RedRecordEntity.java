/*
 * Models the red-packet withdrawal records: a list of rows, each with a title, time, amount,
 * status code and tip. All fields are read-only through getters.
 */
package com.dalnora.pack.fragment.withdraw.entry;

import java.io.Serializable;
import java.util.List;

/**
 * Response of behaviors/extract_cash_record: the red-packet withdrawals, newest first.
 */
public class RedRecordEntity implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean implements Serializable {

            private String title;
            /**
             * The time is kept as the String given; it is not parsed into a date.
             */
            private String extract_time;
            /**
             * A double, unlike the String amounts of the ranking rows.
             */
            private double amount;
            /**
             * 0 checking, 1 paid, 2 failed.
             */
            private int status;
            private String tip;

            public String getTitle() {
                return title;
            }

            public String getExtract_time() {
                return extract_time;
            }

            public double getAmount() {
                return amount;
            }

            public int getStatus() {
                return status;
            }

            public String getTip() {
                return tip;
            }
        }
    }
}
