/*
 * Holds a list of items, each with an id, image url, name and price as strings, read-only through
 * getters.
 */
package com.velriria.aistudent.bean.intrgral;

import com.velriria.aistudent.base.BaseResponse;

import java.util.List;

/**
 * The server's list of mall items of a category.
 */
public class MallItemBean extends BaseResponse {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String image_url;
        private String name;
        /**
         * A string; parse it before sorting or summing, since string order puts "10" before "9".
         */
        private String price;

        public String getId() {
            return id;
        }

        public String getImage_url() {
            return image_url;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }
    }
}
