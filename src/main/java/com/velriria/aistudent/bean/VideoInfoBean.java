/*
 * Holds a response whose data object has one text field, point_num, which must be parsed before
 * numeric use.
 */
package com.velriria.aistudent.bean;

import com.velriria.aistudent.base.BaseResponse;

public class VideoInfoBean extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String point_num;

        public String getPoint_num() {
            return point_num;
        }
    }
}
