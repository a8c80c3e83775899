/*
 * Holds a response with one top-level string field named date.
 */
package com.velriria.aistudent.bean;

import com.velriria.aistudent.base.BaseResponse;

public class VideoSeeBean extends BaseResponse {
    private String date;

    public String getDate() {
        return date;
    }
}
