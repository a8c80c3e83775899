/*
 * Wraps a reply whose data describes one video. It holds the title, cover, duration, hits, an int
 * from field and three separate url strings named hd, md and sd.
 */
package com.velriria.aistudent.bean.knowledge;

import com.velriria.aistudent.base.BaseResponse;

/**
 * The server's play info of one video.
 */
public class KnowledgePlayBean extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String cover_url;
        private String duration;
        /**
         * An int that defaults to 0 when absent, while the other fields default to null.
         */
        private int from;
        /**
         * Each of the three urls may be null on its own, so a caller choosing one should fall back
         * when the preferred one is missing.
         */
        private String hd_url;
        private String hits;
        private String md_url;
        private String sd_url;
        private String title;

        public String getCover_url() {
            return cover_url;
        }

        public String getDuration() {
            return duration;
        }

        public int getFrom() {
            return from;
        }

        public String getHd_url() {
            return hd_url;
        }

        public String getHits() {
            return hits;
        }

        public String getMd_url() {
            return md_url;
        }

        public String getSd_url() {
            return sd_url;
        }

        public String getTitle() {
            return title;
        }
    }
}
