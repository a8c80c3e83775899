/*
 * Response model whose data is a list itself, not a wrapper object; each entry holds a name, a
 * finish time and a url, all strings read through getters.
 */
package com.velriria.aistudent.bean;

import com.velriria.aistudent.base.BaseResponse;

import java.util.List;

public class testListBean extends BaseResponse {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        private String finishTime;
        private String url;

        public String getName() {
            return name;
        }

        public String getFinishTime() {
            return finishTime;
        }

        public String getUrl() {
            return url;
        }
    }
}
