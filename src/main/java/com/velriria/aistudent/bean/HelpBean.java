/*
 * Holds a response whose data is a list of title and URL pairs; no setters exist, so the fields
 * stay null unless written by reflection.
 */
package com.velriria.aistudent.bean;

import com.velriria.aistudent.base.BaseResponse;

import java.util.List;

public class HelpBean extends BaseResponse {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private String url;

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }
    }
}
