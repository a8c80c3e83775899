/*
 * Response model for entering an exam: its data carries four string ids, for the exam, paper,
 * subject and test, each read through a getter.
 */
package com.velriria.aistudent.bean.test;

import com.velriria.aistudent.base.BaseResponse;

/**
 * The server's answer to entering an exam: the ids of the exam page.
 */
public class IntoExamBean extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Getter names copy these snake_case field names, so renaming one means renaming both.
         */
        private String exam_id;
        private String paper_id;
        private String subject_id;
        private String test_id;

        public String getExam_id() {
            return exam_id;
        }

        public String getPaper_id() {
            return paper_id;
        }

        public String getSubject_id() {
            return subject_id;
        }

        public String getTest_id() {
            return test_id;
        }
    }
}
