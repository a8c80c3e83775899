/*
 * Holds a list of id and name pairs. Unlike most reply entries here, both fields have setters, so
 * callers can also build entries by hand.
 */
package com.velriria.aistudent.bean.intrgral;

import com.velriria.aistudent.base.BaseResponse;

import java.util.List;

/**
 * The server's list of mall categories.
 */
public class MallMoreBean extends BaseResponse {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        /**
         * Overwrites the field without checks, and null is accepted.
         */
        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
