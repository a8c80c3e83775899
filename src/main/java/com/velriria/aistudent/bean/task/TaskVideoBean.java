/*
 * Holds a homework's videos with cover url, duration, hit count, id and title, plus a check flag
 * per entry that can be set after loading.
 */
package com.velriria.aistudent.bean.task;

import com.velriria.aistudent.base.BaseResponse;

import java.util.List;

/**
 * The server's video list of a homework.
 */
public class TaskVideoBean extends BaseResponse {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String cover_url;
        /**
         * Duration and hits are text, so sorting or adding them needs parsing first.
         */
        private String duration;
        private String hits;
        private String id;
        private String title;
        /**
         * Starts false and changes only through setCheck.
         */
        private boolean check;

        public String getCover_url() {
            return cover_url;
        }

        public String getDuration() {
            return duration;
        }

        public String getHits() {
            return hits;
        }

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
