/*
 * Holds three help entries, rank, study and total, each a title and content pair of the same
 * ItemBean type.
 */
package com.velriria.aistudent.bean.learning;

import com.velriria.aistudent.base.BaseResponse;

/**
 * The server's help texts of the growth page.
 */
public class GrowUpIntroduceBean extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Any of the three can be null when its entry was not filled in, so each needs its own
         * check before getTitle or getContent.
         */
        private ItemBean rank;
        private ItemBean study;
        private ItemBean total;

        public ItemBean getRank() {
            return rank;
        }

        public ItemBean getStudy() {
            return study;
        }

        public ItemBean getTotal() {
            return total;
        }

        public static class ItemBean {
            private String content;
            private String title;

            public String getContent() {
                return content;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
