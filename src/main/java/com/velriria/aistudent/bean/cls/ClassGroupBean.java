/*
 * The outer type has no members and only namespaces DataBean. In DataBean, id, name and plate_id
 * are read-only, while check is the one mutable field and stays false until setCheck is called.
 */
package com.velriria.aistudent.bean.cls;

public class ClassGroupBean {

    public static class DataBean {
        private String id;
        private String name;
        private String plate_id;
        private boolean check;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPlate_id() {
            return plate_id;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
