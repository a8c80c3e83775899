/*
 * Holds a list of past orders, each with an id, item name, price and image url as strings.
 */
package com.velriria.aistudent.bean.intrgral;

import com.velriria.aistudent.base.BaseResponse;

import java.util.List;

/**
 * The server's list of exchange orders.
 */
public class MallRecordBean extends BaseResponse {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String item_name;
        /**
         * A string, so a total over several records needs each price parsed first.
         */
        private String price;
        private String image_url;

        public String getId() {
            return id;
        }

        public String getItem_name() {
            return item_name;
        }

        public String getPrice() {
            return price;
        }

        public String getImage_url() {
            return image_url;
        }
    }
}
