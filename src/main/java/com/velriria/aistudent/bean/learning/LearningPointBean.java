/*
 * Holds a points total and a per-subject list of video and question credits, each with its
 * maximum. Unlike most responses here, both sit at the top level with no data wrapper.
 */
package com.velriria.aistudent.bean.learning;

import com.velriria.aistudent.base.BaseResponse;

import java.util.List;

/**
 * The server's credit schedule: the points and the progress per subject.
 */
public class LearningPointBean extends BaseResponse {
    private List<ListBean> list;
    private int point_num;

    public List<ListBean> getList() {
        return list;
    }

    public int getPoint_num() {
        return point_num;
    }

    public static class ListBean {
        private int credits_question;
        /**
         * Earned and max values are ints that read 0 when not filled in, so a ratio must guard a
         * max of 0; int division also gives 3 / 10 = 0, so a cast is needed before dividing.
         */
        private int credits_question_max;
        private int credits_video;
        private int credits_video_max;
        private String subject_name;

        public int getCredits_question() {
            return credits_question;
        }

        public int getCredits_question_max() {
            return credits_question_max;
        }

        public int getCredits_video() {
            return credits_video;
        }

        public int getCredits_video_max() {
            return credits_video_max;
        }

        public String getSubject_name() {
            return subject_name;
        }
    }
}
