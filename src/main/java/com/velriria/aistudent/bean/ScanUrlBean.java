/*
 * Holds a response whose data is a single string, null when absent.
 */
package com.velriria.aistudent.bean;

import com.velriria.aistudent.base.BaseResponse;

public class ScanUrlBean extends BaseResponse {
    private String data;

    public String getData() {
        return data;
    }
}
