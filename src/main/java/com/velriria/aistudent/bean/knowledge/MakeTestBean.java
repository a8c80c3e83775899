package com.velriria.aistudent.bean.knowledge;

import com.velriria.aistudent.base.BaseResponse;

/**
 * The server's answer to making a test: the new test's id and address.
 */
public class MakeTestBean extends BaseResponse {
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
