package com.velriria.aistudent.bean.increase;

import com.velriria.aistudent.base.BaseResponse;

/**
 * The server's answer to making a final review test; data is the address to open.
 */
public class FinalMakeTestBean extends BaseResponse {
    private String data;

    public String getData() {
        return data;
    }
}
