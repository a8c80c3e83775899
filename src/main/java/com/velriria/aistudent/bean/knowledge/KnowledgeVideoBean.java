/*
 * Holds a knowledge point's videos as a list of id and title pairs, with a check flag per entry
 * that code can change after loading.
 */
package com.velriria.aistudent.bean.knowledge;

import com.velriria.aistudent.base.BaseResponse;

import java.util.List;

/**
 * The server's video list of a knowledge point.
 */
public class KnowledgeVideoBean extends BaseResponse {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String title;
        /**
         * The only field with a setter; it starts false and changes only through setCheck.
         */
        private boolean check;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
