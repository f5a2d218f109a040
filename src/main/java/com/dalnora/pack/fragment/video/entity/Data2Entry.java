/*
 * Holds one study plan: an id and a list of entries, each with text fields and a study flag. Only
 * that flag has a setter, so marking an entry studied changes the object in place.
 */
package com.dalnora.pack.fragment.video.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One weekly study plan (local JSON of DataStore): its id and the texts to study.
 */
public class Data2Entry implements Serializable {

    private String id;
    /**
     * Null when the data sets no details.
     */
    private List<DetailEntry> details;

    public String getId() {
        return id;
    }

    public List<DetailEntry> getDetails() {
        return details;
    }

    public static class DetailEntry implements Serializable {

        /**
         * 1 once studied, 0 before.
         */
        private int isStudy;
        private String title;
        private String creator;
        /**
         * The dynasty.
         */
        private String type;
        private String detail;
        private String trans;

        /**
         * An unset value reads 0, the not-yet-studied state.
         */
        public int getIsStudy() {
            return isStudy;
        }

        public void setIsStudy(int isStudy) {
            this.isStudy = isStudy;
        }

        public String getTitle() {
            return title;
        }

        public String getCreator() {
            return creator;
        }

        public String getType() {
            return type;
        }

        public String getDetail() {
            return detail;
        }

        public String getTrans() {
            return trans;
        }
    }
}
