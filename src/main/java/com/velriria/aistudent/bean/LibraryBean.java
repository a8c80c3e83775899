/*
 * Holds a response whose entries sit under a top-level field named list rather than data; getList
 * returns that stored list, which is null when never filled.
 */
package com.velriria.aistudent.bean;

import com.velriria.aistudent.base.BaseResponse;

import java.util.List;

public class LibraryBean extends BaseResponse {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String name;
        private String url;
        /**
         * done is the only int here, so an absent value reads as 0; the other six fields are text
         * and read as null when absent.
         */
        private int done;
        private String subject;
        private String grade;
        private String type;
        private String difficulty_name;

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }

        public int getDone() {
            return done;
        }

        public String getSubject() {
            return subject;
        }

        public String getGrade() {
            return grade;
        }

        public String getType() {
            return type;
        }

        public String getDifficulty_name() {
            return difficulty_name;
        }
    }
}
