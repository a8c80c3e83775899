package com.velriria.aistudent.bean.intrgral;

import com.velriria.aistudent.base.BaseResponse;

/**
 * The server's answer to buying a mall item.
 */
public class MallBuyBean extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
    }
}
