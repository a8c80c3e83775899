package com.velriria.aistudent.bean.intrgral;

import com.velriria.aistudent.base.BaseResponse;

/**
 * The server's mall switch; data is the flag.
 */
public class MallHiddenBean extends BaseResponse {
    private int data;

    public int getData() {
        return data;
    }
}
