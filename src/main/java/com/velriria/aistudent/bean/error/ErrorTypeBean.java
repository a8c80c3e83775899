/*
 * Holds a response with an int subject_type beside a list of id and name pairs; subject_type reads
 * as 0 when absent, and the list reads as null.
 */
package com.velriria.aistudent.bean.error;

import com.velriria.aistudent.base.BaseResponse;

import java.util.List;

public class ErrorTypeBean extends BaseResponse {
    private int subject_type;
    private List<DataBean> data;

    public int getSubject_type() {
        return subject_type;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
