/*
 * Holds a response with a top-level title beside a list of course records. Each record mixes the
 * int fields auth and is_new, which read as 0 when absent, with text fields that read as null.
 */
package com.velriria.aistudent.bean.course;

import com.velriria.aistudent.base.BaseResponse;

import java.util.List;

public class CourseListBean extends BaseResponse {
    private String title;
    private List<DataBean> data;

    public String getTitle() {
        return title;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String title;
        private int auth;
        private String cover_url;
        /**
         * is_new is an int rather than a boolean, so callers compare its number.
         */
        private int is_new;
        private String lesson_num;
        private String plan_num;
        private boolean is_there_a_price;
        /**
         * tag_price and tmp_price are text; is_there_a_price is kept separately, and nothing here
         * ties it to whether these are filled.
         */
        private String tag_price;
        private String tmp_price;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public int getAuth() {
            return auth;
        }

        public String getCover_url() {
            return cover_url;
        }

        public int getIs_new() {
            return is_new;
        }

        public String getLesson_num() {
            return lesson_num;
        }

        public String getPlan_num() {
            return plan_num;
        }

        public boolean isIs_there_a_price() {
            return is_there_a_price;
        }

        public String getTag_price() {
            return tag_price;
        }

        public String getTmp_price() {
            return tmp_price;
        }
    }
}
