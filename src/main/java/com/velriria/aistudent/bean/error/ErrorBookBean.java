/*
 * Holds a response whose data has subject_name, knowledge text and three int fields qt_1, qt_2 and
 * qt_3.
 */
package com.velriria.aistudent.bean.error;

import com.velriria.aistudent.base.BaseResponse;

public class ErrorBookBean extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String subject_name;
        private String knowledge;
        /**
         * The three qt fields are ints and read as 0 when absent, so a missing value cannot be
         * told apart from a real 0.
         */
        private int qt_1;
        private int qt_2;
        private int qt_3;

        public String getSubject_name() {
            return subject_name;
        }

        public String getKnowledge() {
            return knowledge;
        }

        public int getQt_1() {
            return qt_1;
        }

        public int getQt_2() {
            return qt_2;
        }

        public int getQt_3() {
            return qt_3;
        }
    }
}
