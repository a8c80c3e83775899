/*
 * Holds a server reply that carries a list of feedback entries. Each entry has an id, a type name,
 * a creation time and a status, all kept as strings and read through getters only.
 */
package com.velriria.aistudent.bean.feedback;

import com.velriria.aistudent.base.BaseResponse;

import java.util.List;

public class FeedBackListBean extends BaseResponse {
    /**
     * Has no initializer, so it stays null until the reply is filled in; check it before
     * iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String type_name;
        private String create_time;
        private String status;

        public String getId() {
            return id;
        }

        public String getType_name() {
            return type_name;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getStatus() {
            return status;
        }
    }
}
