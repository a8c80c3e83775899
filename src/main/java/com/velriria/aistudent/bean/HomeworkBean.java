/*
 * Holds a response whose data object carries two separate lists: id and name pairs, and detailed
 * records. Nothing in the types links the two lists, so each is read on its own. Every getter
 * returns the stored reference, so changing a returned list changes the bean. Any member never
 * filled stays null, or 0 for video_num.
 */
package com.velriria.aistudent.bean;

import com.velriria.aistudent.base.BaseResponse;

import java.util.List;

public class HomeworkBean extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ClassesBean> classes;
        private List<HwBean> hw;

        public List<ClassesBean> getClasses() {
            return classes;
        }

        public List<HwBean> getHw() {
            return hw;
        }

        public static class ClassesBean {
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }

        /**
         * Each record is read-only from outside. All fields but video_num are text, so counts and
         * times need parsing before arithmetic or comparison.
         */
        public static class HwBean {
            private String id;
            private String title;
            private String test_id;
            private String subject_id;
            private String subject_name;
            private String hw_status;
            private String hw_type;
            private String teacher_name;
            /**
             * ques_num is a String and video_num an int, so an absent ques_num reads as null while
             * an absent video_num reads as 0.
             */
            private String ques_num;
            private int video_num;
            /**
             * start_time and deadline are plain strings; comparing them as text orders them
             * correctly only when both use one fixed-width format.
             */
            private String start_time;
            private String deadline;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getTest_id() {
                return test_id;
            }

            public String getSubject_id() {
                return subject_id;
            }

            public String getSubject_name() {
                return subject_name;
            }

            public String getHw_status() {
                return hw_status;
            }

            public String getHw_type() {
                return hw_type;
            }

            public String getTeacher_name() {
                return teacher_name;
            }

            public String getQues_num() {
                return ques_num;
            }

            public int getVideo_num() {
                return video_num;
            }

            public String getStart_time() {
                return start_time;
            }

            public String getDeadline() {
                return deadline;
            }
        }
    }
}
