/*
 * Holds a response whose data has five text fields for type_name, create_time, status, reply_time
 * and reply_content, plus a list of Content entries.
 */
package com.velriria.aistudent.bean.feedback;

import com.velriria.aistudent.base.BaseResponse;

import java.util.List;

public class FeedBackDetailBean extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String type_name;
        private String create_time;
        private String status;
        private String reply_time;
        private String reply_content;
        /**
         * Content is declared beside DataBean in the outer class, not inside it, so outside code
         * refers to it as FeedBackDetailBean.Content.
         */
        private List<Content> content;

        public String getType_name() {
            return type_name;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getStatus() {
            return status;
        }

        public String getReply_time() {
            return reply_time;
        }

        public String getReply_content() {
            return reply_content;
        }

        public List<Content> getContent() {
            return content;
        }
    }

    public static class Content {
        /**
         * Each entry's type is a String, so callers compare it as text and must allow for null
         * when it is absent.
         */
        private String type;
        private String content;

        public String getType() {
            return type;
        }

        public String getContent() {
            return content;
        }
    }
}
