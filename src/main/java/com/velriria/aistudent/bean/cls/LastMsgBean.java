/*
 * Holds a response whose DataBean declares no members, so only the presence of data can be
 * observed.
 */
package com.velriria.aistudent.bean.cls;

import com.velriria.aistudent.base.BaseResponse;

public class LastMsgBean extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
    }
}
