/*
 * Holds a list of tasks, each with an id, a title, an action url, points and two int state flags.
 * id, title and point_num have setters, so an entry can also be built in code.
 */
package com.velriria.aistudent.bean.learning;

import com.velriria.aistudent.base.BaseResponse;

import java.util.List;

/**
 * The server's newbie tasks.
 */
public class NewTaskBean extends BaseResponse {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String action_url;
        private String id;
        /**
         * Ints that read 0 when not filled in, so an absent flag can't be told apart from a 0 sent
         * by the server.
         */
        private int is_done;
        private int is_fetched;
        private String point_num;
        private String title;

        public String getAction_url() {
            return action_url;
        }

        public String getId() {
            return id;
        }

        public int getIs_done() {
            return is_done;
        }

        public int getIs_fetched() {
            return is_fetched;
        }

        public String getPoint_num() {
            return point_num;
        }

        public String getTitle() {
            return title;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPoint_num(String point_num) {
            this.point_num = point_num;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
