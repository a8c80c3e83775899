/*
 * Models a two-level tree of chapters, each with a list of children that share its id, mark, name
 * and score fields. Both levels add a check flag with a setter, the only writable field. It starts
 * false and is changed only by callers.
 */
package com.velriria.aistudent.bean.increase;

import com.velriria.aistudent.base.BaseResponse;

import java.util.List;

/**
 * The server's chapter tree of a book: chapters with their sections.
 */
public class IncreaseBean extends BaseResponse {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private List<ChildrenBean> children;
        private String id;
        /**
         * Mark is an int while score is a string, so the two cannot be compared without parsing.
         */
        private int mark;
        private String name;
        private String score;
        /**
         * Setting this on a chapter does not touch its children; each level keeps its own flag,
         * and callers must update children themselves to keep them in step.
         */
        private boolean check;

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public String getId() {
            return id;
        }

        public int getMark() {
            return mark;
        }

        public String getName() {
            return name;
        }

        public String getScore() {
            return score;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public static class ChildrenBean {
            private String id;
            private int mark;
            private String name;
            private String score;
            private boolean check;

            public String getId() {
                return id;
            }

            public int getMark() {
                return mark;
            }

            public String getName() {
                return name;
            }

            public String getScore() {
                return score;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }
        }
    }
}
