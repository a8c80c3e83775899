/*
 * Holds a list of id and name pairs, each with a check flag that callers can set and read back.
 * The flag starts false.
 */
package com.velriria.aistudent.bean.increase;

import com.velriria.aistudent.base.BaseResponse;

import java.util.List;

/**
 * The server's list of grades or editions for a subject.
 */
public class SetEditionGradeBean extends BaseResponse {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String name;
        private boolean check;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isCheck() {
            return check;
        }

        /**
         * Sets only this entry; clearing other entries' flags for a single choice is left to the
         * caller.
         */
        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
