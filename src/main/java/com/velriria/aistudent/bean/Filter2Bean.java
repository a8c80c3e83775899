/*
 * Response that has three lists directly at the top level, with no data wrapper: subjects, grades
 * and type.
 */
package com.velriria.aistudent.bean;

import com.velriria.aistudent.base.BaseResponse;

import java.util.List;

public class Filter2Bean extends BaseResponse {
    /**
     * All three lists share the SubjectsBean type of id, name and check.
     */
    private List<SubjectsBean> subjects;
    private List<SubjectsBean> grades;
    private List<SubjectsBean> type;

    public List<SubjectsBean> getSubjects() {
        return subjects;
    }

    public List<SubjectsBean> getGrades() {
        return grades;
    }

    public List<SubjectsBean> getType() {
        return type;
    }

    public static class SubjectsBean {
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
         * The only setter here, which marks an entry as selected; it starts as false.
         */
        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
