/*
 * Wraps a reply whose data holds a banner string, the credit balance as a string and a list of hot
 * items. Each hot item has an id, image url, name and price.
 */
package com.velriria.aistudent.bean.intrgral;

import com.velriria.aistudent.base.BaseResponse;

import java.util.List;

/**
 * The server's mall home: banner, credit balance and hot items.
 */
public class MallBean extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String banner;
        /**
         * A string, like each item's price, so checking whether a balance covers a price needs
         * both parsed.
         */
        private String credits_balance;
        private List<HotBean> hot;

        public String getBanner() {
            return banner;
        }

        public String getCredits_balance() {
            return credits_balance;
        }

        public List<HotBean> getHot() {
            return hot;
        }

        /**
         * Has the same fields as MallItemBean.DataBean but is a separate type, so values cannot be
         * passed between them without copying.
         */
        public static class HotBean {
            private String id;
            private String image_url;
            private String name;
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
}
