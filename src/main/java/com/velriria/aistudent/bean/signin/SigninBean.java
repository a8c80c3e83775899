/*
 * Holds the outcome of signing in: the points earned as an int, which reads 0 when not filled in,
 * and the sign day as text.
 */
package com.velriria.aistudent.bean.signin;

import com.velriria.aistudent.base.BaseResponse;

/**
 * The server's answer to signing in.
 */
public class SigninBean extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int point_num;
        private String sign_day;

        public int getPoint_num() {
            return point_num;
        }

        public String getSign_day() {
            return sign_day;
        }
    }
}
