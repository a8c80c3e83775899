/*
 * Holds a response whose data is a list of image_url and link_url pairs, both text and null when
 * absent, read through getters only.
 */
package com.velriria.aistudent.bean.course;

import com.velriria.aistudent.base.BaseResponse;

import java.util.List;

public class HomeBean extends BaseResponse {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String image_url;
        private String link_url;

        public String getImage_url() {
            return image_url;
        }

        public String getLink_url() {
            return link_url;
        }
    }
}
