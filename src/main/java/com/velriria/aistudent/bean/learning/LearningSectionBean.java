/*
 * Holds a two-level list of sections, each with an id, a name and grades below it, and a check
 * flag at both levels that can be set after loading.
 */
package com.velriria.aistudent.bean.learning;

import com.velriria.aistudent.base.BaseResponse;

import java.util.List;

/**
 * The server's study sections (plates) with their grades.
 */
public class LearningSectionBean extends BaseResponse {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private List<ChildrenBean> children;
        private String id;
        private String name;
        /**
         * Independent of the children's flags: setCheck on a section leaves every ChildrenBean as
         * it was, so keeping one selection across the tree is up to the caller.
         */
        private boolean check;

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public static class ChildrenBean {
            private String grade_id;
            private String name;
            /**
             * Starts false and changes only through setCheck; grade_id and name have no setters.
             */
            private boolean check;

            public String getGrade_id() {
                return grade_id;
            }

            public String getName() {
                return name;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }
        }
    }
}
