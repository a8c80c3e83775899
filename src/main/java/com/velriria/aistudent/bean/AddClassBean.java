/*
 * Response that adds one data object, with name, num and logo_url strings, to BaseResponse's code
 * and msg. No field has a setter, and data stays null when nothing fills it.
 */
package com.velriria.aistudent.bean;

import com.velriria.aistudent.base.BaseResponse;

public class AddClassBean extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        private String num;
        private String logo_url;

        public String getName() {
            return name;
        }

        public String getNum() {
            return num;
        }

        public String getLogo_url() {
            return logo_url;
        }
    }
}
