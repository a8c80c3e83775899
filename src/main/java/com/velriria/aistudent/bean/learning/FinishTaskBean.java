package com.velriria.aistudent.bean.learning;

import com.velriria.aistudent.base.BaseResponse;

/**
 * The server's answer to finishing a task: the points earned.
 */
public class FinishTaskBean extends BaseResponse {
    private String point_num;

    public String getPoint_num() {
        return point_num;
    }
}
