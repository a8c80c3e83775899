/*
 * Holds a growth record under data: a grid of running totals and a list of per-day numbers. Every
 * count is kept as text, so any sum or ratio needs parsing, and a value never filled in is null
 * rather than zero.
 */
package com.velriria.aistudent.bean.learning;

import com.velriria.aistudent.base.BaseResponse;

import java.util.List;

/**
 * The server's growth record: totals and the per-day numbers.
 */
public class GrowUpBean extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * One entry per day as filled in; the order and length come from whatever filled the list,
         * and nothing here sorts or checks them.
         */
        private List<DataNumBean> data_num;
        private SudokuBean sudoku;

        public List<DataNumBean> getData_num() {
            return data_num;
        }

        public SudokuBean getSudoku() {
            return sudoku;
        }

        /**
         * A member entry with a credit total, names and a photo; only three of its five fields
         * have setters, so member_id and realname stay as loaded.
         */
        public static class CreditsListBean {
            private String credits_total;
            private String member_id;
            private String nickname;
            private String photo;
            private String realname;

            public String getCredits_total() {
                return credits_total;
            }

            public String getMember_id() {
                return member_id;
            }

            public String getNickname() {
                return nickname;
            }

            public String getPhoto() {
                return photo;
            }

            public String getRealname() {
                return realname;
            }

            /**
             * Replaces the stored total text as given, with no parsing or check of the value.
             */
            public void setCredits_total(String credits_total) {
                this.credits_total = credits_total;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setPhoto(String photo) {
                this.photo = photo;
            }
        }

        public static class DataNumBean {
            private String credits_today;
            private String date_time;
            private String knowledge_learn;
            private String knowledge_pass;
            private String knowledge_total;
            /**
             * question_correct, question_wrong and question_total are separate texts; nothing here
             * ties correct plus wrong to the total, so code that relies on that relation has to
             * check it itself.
             */
            private String question_correct;
            private String question_total;
            private String question_wrong;
            private String video_today;

            public String getCredits_today() {
                return credits_today;
            }

            public String getDate_time() {
                return date_time;
            }

            public String getKnowledge_learn() {
                return knowledge_learn;
            }

            public String getKnowledge_pass() {
                return knowledge_pass;
            }

            public String getKnowledge_total() {
                return knowledge_total;
            }

            public String getQuestion_correct() {
                return question_correct;
            }

            public String getQuestion_total() {
                return question_total;
            }

            public String getQuestion_wrong() {
                return question_wrong;
            }

            public String getVideo_today() {
                return video_today;
            }
        }

        /**
         * Totals for the grid; knowledge_learn, knowledge_pass and knowledge_total share names
         * with the per-day fields but live in a separate type, so a DataNumBean can't be passed
         * where a SudokuBean is wanted.
         */
        public static class SudokuBean {
            private String knowledge_learn;
            private String knowledge_pass;
            private String knowledge_total;
            private String question_total;
            private String question_wrong;
            /**
             * Found only in this type; the per-day entries carry video_today instead.
             */
            private String video_total;

            public String getKnowledge_learn() {
                return knowledge_learn;
            }

            public String getKnowledge_pass() {
                return knowledge_pass;
            }

            public String getKnowledge_total() {
                return knowledge_total;
            }

            public String getQuestion_total() {
                return question_total;
            }

            public String getQuestion_wrong() {
                return question_wrong;
            }

            public String getVideo_total() {
                return video_total;
            }
        }
    }
}
