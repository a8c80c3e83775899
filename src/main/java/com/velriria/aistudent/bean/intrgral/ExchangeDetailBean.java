/*
 * Wraps a reply whose data is one order's detail. It holds the item name, image url, price, state,
 * remark, creation time and the express name and code, all as strings.
 */
package com.velriria.aistudent.bean.intrgral;

import com.velriria.aistudent.base.BaseResponse;

/**
 * The server's detail of one exchange order.
 */
public class ExchangeDetailBean extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String create_time;
        private String express_code;
        private String express_name;
        private String image_url;
        private String item_name;
        /**
         * A string, so price arithmetic needs parsing first.
         */
        private String price;
        private String remark;
        /**
         * A string rather than an int, so state checks must compare string values.
         */
        private String state;

        public String getCreate_time() {
            return create_time;
        }

        public String getExpress_code() {
            return express_code;
        }

        public String getExpress_name() {
            return express_name;
        }

        public String getImage_url() {
            return image_url;
        }

        public String getItem_name() {
            return item_name;
        }

        public String getPrice() {
            return price;
        }

        public String getRemark() {
            return remark;
        }

        public String getState() {
            return state;
        }
    }
}
