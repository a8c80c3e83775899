/*
 * Response model for an exam list: data wraps a list of entries, each with a string id, name,
 * start time, state, state id, subject name and time, plus two int fields. Only those two ints
 * have setters, so they can be changed on an entry after it is built, while every other field is
 * read-only here.
 */
package com.velriria.aistudent.bean.test;

import com.velriria.aistudent.base.BaseResponse;

import java.util.List;

/**
 * The server's exam list of a class and subject.
 */
public class TestListBean extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            /**
             * An int, unlike the string fields beside it; it stays 0 until setClass_id_self is
             * called.
             */
            private int class_id_self;
            private String id;
            private String name;
            private String start_time;
            private String state;
            private String state_id;
            private String subject_name;
            /**
             * Also 0 by default, and set only through setSubjectId_self.
             */
            private int subjectId_self;
            private String time;

            public int getClass_id_self() {
                return class_id_self;
            }

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getStart_time() {
                return start_time;
            }

            public String getState() {
                return state;
            }

            public String getState_id() {
                return state_id;
            }

            public String getSubject_name() {
                return subject_name;
            }

            public String getTime() {
                return time;
            }

            public void setClass_id_self(int class_id_self) {
                this.class_id_self = class_id_self;
            }

            public void setSubjectId_self(int subjectId_self) {
                this.subjectId_self = subjectId_self;
            }
        }
    }
}
