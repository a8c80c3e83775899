package com.velriria.aistudent.bean.knowledge;

import com.velriria.aistudent.base.BaseResponse;

/**
 * The server's answer whether a chapter supports a test; data is the flag.
 */
public class DataBean extends BaseResponse {
    private String data;

    public String getData() {
        return data;
    }
}
