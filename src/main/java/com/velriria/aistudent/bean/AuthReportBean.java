/*
 * Response whose data is a list of entries, each with title, type, start_time and expire_time as
 * strings. The times are not parsed here.
 */
package com.velriria.aistudent.bean;

import com.velriria.aistudent.base.BaseResponse;

import java.util.List;

public class AuthReportBean extends BaseResponse {
    /**
     * This field has no initializer, so it stays null rather than empty when nothing fills it.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private String type;
        private String start_time;
        private String expire_time;

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getExpire_time() {
            return expire_time;
        }
    }
}
