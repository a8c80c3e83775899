/*
 * Wraps a reply whose data is one item's detail: name, description, price, stock left, a balance
 * and a list of image strings.
 */
package com.velriria.aistudent.bean.intrgral;

import com.velriria.aistudent.base.BaseResponse;

import java.util.List;

/**
 * The server's detail of one mall item.
 */
public class MallDetailBean extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String balance;
        private String description;
        /**
         * Null when absent, so check it before paging through the images.
         */
        private List<String> images;
        /**
         * Stock, balance and price are all strings, so they must be parsed before any count or
         * comparison.
         */
        private String left_num;
        private String name;
        private String price;

        public String getBalance() {
            return balance;
        }

        public String getDescription() {
            return description;
        }

        public List<String> getImages() {
            return images;
        }

        public String getLeft_num() {
            return left_num;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }
    }
}
