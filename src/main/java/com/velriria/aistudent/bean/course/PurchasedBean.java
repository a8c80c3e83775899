/*
 * Holds a response whose data is a list of course records with id, title, cover_url, is_new,
 * lesson_num, plan_num, expire_time and log fields.
 */
package com.velriria.aistudent.bean.course;

import com.velriria.aistudent.base.BaseResponse;

import java.util.List;

public class PurchasedBean extends BaseResponse {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String title;
        private String cover_url;
        /**
         * is_new and log_id are ints that read as 0 when absent; id is text, so the two
         * identifiers differ in type.
         */
        private int is_new;
        private String lesson_num;
        private String plan_num;
        /**
         * expire_time is raw text; any comparison with the current time needs parsing first.
         */
        private String expire_time;
        private int log_id;
        private String log_name;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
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

        public String getExpire_time() {
            return expire_time;
        }

        public int getLog_id() {
            return log_id;
        }

        public String getLog_name() {
            return log_name;
        }
    }
}
