/*
 * Holds the wrong-question tabs as id and name pairs, each with a mark flag that code can change
 * after loading.
 */
package com.velriria.aistudent.bean.redesign;

import com.velriria.aistudent.base.BaseResponse;

import java.util.List;

/**
 * The server's wrong question tabs.
 */
public class WrongQuestionListBean extends BaseResponse {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String name;
        /**
         * Starts false and changes only through setMark; no other field here has a setter.
         */
        private boolean mark;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isMark() {
            return mark;
        }

        public void setMark(boolean mark) {
            this.mark = mark;
        }
    }
}
