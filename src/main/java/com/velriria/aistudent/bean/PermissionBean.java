/*
 * Holds a response whose data is one object of five text fields: a name, an address, two phone
 * values and apply_weixin, each read through its own getter.
 */
package com.velriria.aistudent.bean;

import com.velriria.aistudent.base.BaseResponse;

public class PermissionBean extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        private String apply_address;
        /**
         * apply_phone and apply_phone_c are separate fields; nothing here derives one from the
         * other.
         */
        private String apply_phone;
        private String apply_phone_c;
        private String apply_weixin;

        public String getName() {
            return name;
        }

        public String getApply_address() {
            return apply_address;
        }

        public String getApply_phone() {
            return apply_phone;
        }

        public String getApply_phone_c() {
            return apply_phone_c;
        }

        public String getApply_weixin() {
            return apply_weixin;
        }
    }
}
