/*
 * Holds a response whose data is a single long, 0 when absent.
 */
package com.velriria.aistudent.bean.cls;

import com.velriria.aistudent.base.BaseResponse;

public class BanStateBean extends BaseResponse {
    private long data;

    public long getData() {
        return data;
    }
}
