/*
 * Holds a response whose data is a list of records with title, teacher_realname, create_time,
 * subject, hw_type, has_read and url, all kept as strings and read-only through getters.
 */
package com.velriria.aistudent.bean;

import com.velriria.aistudent.base.BaseResponse;

import java.util.List;

public class LeaveBean extends BaseResponse {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private String teacher_realname;
        private String create_time;
        private String subject;
        private String hw_type;
        /**
         * has_read is text, not a boolean, so callers compare its string value and must allow for
         * null when it is absent.
         */
        private String has_read;
        private String url;

        public String getTitle() {
            return title;
        }

        public String getTeacher_realname() {
            return teacher_realname;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getSubject() {
            return subject;
        }

        public String getHw_type() {
            return hw_type;
        }

        public String getHas_read() {
            return has_read;
        }

        public String getUrl() {
            return url;
        }
    }
}
