/*
 * Wraps a directory reply with two top-level strings, chapterPercent and chapteranswer, beside a
 * list of entries. Entries carry completed and total knowledge point counts as strings, an
 * is_folder string and a video flag. Only id, name, percent and video have setters, so callers may
 * build or edit entries, while the folder and count fields stay as received.
 */
package com.velriria.aistudent.bean.increase;

import com.velriria.aistudent.base.BaseResponse;

import java.util.List;

/**
 * The server's knowledge point directory of a subject with the chapter's answer state.
 */
public class KnowledegePointBean extends BaseResponse {
    /**
     * This name is camelCase, unlike the lowercase chapteranswer next to it; both must stay
     * exactly as written if values are filled by field name.
     */
    private String chapterPercent;
    private String chapteranswer;
    private List<DataBean> data;

    public String getChapteranswer() {
        return chapteranswer;
    }

    public String getChapterPercent() {
        return chapterPercent;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String is_folder;
        private String knowledgePointCompleteNum;
        private String knowledgePointNum;
        private String name;
        private String percent;
        private boolean video;

        public String getId() {
            return id;
        }

        public String getIs_folder() {
            return is_folder;
        }

        public String getKnowledgePointCompleteNum() {
            return knowledgePointCompleteNum;
        }

        public String getKnowledgePointNum() {
            return knowledgePointNum;
        }

        public String getName() {
            return name;
        }

        public String getPercent() {
            return percent;
        }

        public boolean isVideo() {
            return video;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPercent(String percent) {
            this.percent = percent;
        }

        public void setVideo(boolean video) {
            this.video = video;
        }
    }
}
