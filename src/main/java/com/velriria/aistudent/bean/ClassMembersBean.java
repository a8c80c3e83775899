/*
 * Response listing members, each with id, realname, photo and three role flags.
 */
package com.velriria.aistudent.bean;

import com.velriria.aistudent.base.BaseResponse;

import java.util.List;

public class ClassMembersBean extends BaseResponse {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Like every field here, this has only a getter.
         */
        private String id;
        private String realname;
        private String photo;
        /**
         * The role flags are strings, not booleans, so callers compare text values to read them.
         */
        private String is_manager;
        private String is_teacher;
        private String is_master;

        public String getId() {
            return id;
        }

        public String getRealname() {
            return realname;
        }

        public String getPhoto() {
            return photo;
        }

        public String getIs_manager() {
            return is_manager;
        }

        public String getIs_teacher() {
            return is_teacher;
        }

        public String getIs_master() {
            return is_master;
        }
    }
}
