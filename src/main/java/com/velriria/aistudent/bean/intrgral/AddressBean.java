/*
 * Holds a list of the user's address records. Each record has a receiver, phone, address text,
 * city code and name, postcode, and an int is_active flag.
 */
package com.velriria.aistudent.bean.intrgral;

import com.velriria.aistudent.base.BaseResponse;

import java.util.List;

/**
 * The server's list of the user's receiving addresses.
 */
public class AddressBean extends BaseResponse {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String address;
        private String id;
        /**
         * The only int field: a record without it reads as 0, while every string field reads as
         * null.
         */
        private int is_active;
        private String phone;
        private String receiver;
        /**
         * Code and name are kept side by side, in the same code-and-name shape that each level of
         * AddressCityBean uses.
         */
        private String citycode;
        private String cityname;
        private String postcode;

        public String getAddress() {
            return address;
        }

        public String getId() {
            return id;
        }

        public int getIs_active() {
            return is_active;
        }

        public String getPhone() {
            return phone;
        }

        public String getReceiver() {
            return receiver;
        }

        public String getCitycode() {
            return citycode;
        }

        public String getCityname() {
            return cityname;
        }

        public String getPostcode() {
            return postcode;
        }
    }
}
