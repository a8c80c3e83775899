/*
 * Response whose data object holds a subject list, a count, a stage name, days, a passwd int and a
 * stage_id int.
 */
package com.velriria.aistudent.bean;

import com.velriria.aistudent.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class ExchangeBean extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * DataBean and SubjectsBean implement Serializable, so a DataBean can be put into an Intent or
     * Bundle; the list actually stored in subjects must also be serializable for that to work.
     */
    public static class DataBean implements Serializable {
        private List<SubjectsBean> subjects;
        private String subjects_num;
        private String stage_name;
        private String days;
        /**
         * Both ints read 0 when unset.
         */
        private int passwd;
        private int stage_id;

        public List<SubjectsBean> getSubjects() {
            return subjects;
        }

        public String getSubjects_num() {
            return subjects_num;
        }

        public String getStage_name() {
            return stage_name;
        }

        public String getDays() {
            return days;
        }

        public int getPasswd() {
            return passwd;
        }

        public int getStage_id() {
            return stage_id;
        }

        public static class SubjectsBean implements Serializable {
            private String id;
            private String name;
            /**
             * check has a setter and defaults to false, so it holds a selection made after
             * loading.
             */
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

            public void setCheck(boolean check) {
                this.check = check;
            }
        }
    }
}
