/*
 * Holds a flat reply whose fields sit at the top level instead of under a data object. These are
 * the countdown values, edition name, point counts, title, url and a nested status object. The
 * status carries its own url and level, separate from the outer url.
 */
package com.velriria.aistudent.bean.increase;

import com.velriria.aistudent.base.BaseResponse;

/**
 * The server's final review state of a subject.
 */
public class FinalReviewBean extends BaseResponse {
    private int countdown;
    private String edition_name;
    /**
     * An int beside countdown; both default to 0 when absent, so a missing value cannot be told
     * from a real 0.
     */
    private int is_countdown;
    private int point_num;
    private int point_pass;
    /**
     * Null when the reply has no status object, so guard before reading its level or url.
     */
    private StatusBean status;
    private String title;
    private String url;

    public int getCountdown() {
        return countdown;
    }

    public String getEdition_name() {
        return edition_name;
    }

    public int getIs_countdown() {
        return is_countdown;
    }

    public int getPoint_num() {
        return point_num;
    }

    public int getPoint_pass() {
        return point_pass;
    }

    public StatusBean getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public static class StatusBean {
        private String final_review_id;
        private int level;
        private String num;
        private String url;

        public String getFinal_review_id() {
            return final_review_id;
        }

        public int getLevel() {
            return level;
        }

        public String getNum() {
            return num;
        }

        public String getUrl() {
            return url;
        }
    }
}
