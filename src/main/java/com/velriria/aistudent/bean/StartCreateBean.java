/*
 * Holds a response whose data is one object with an id and a URL, both text, read-only through
 * getters and null when absent.
 */
package com.velriria.aistudent.bean;

import com.velriria.aistudent.base.BaseResponse;

public class StartCreateBean extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String url;

        public String getId() {
            return id;
        }

        public String getUrl() {
            return url;
        }
    }
}
