/*
 * Mutable holder of an id, a title and a check flag, all set through public setters; check starts
 * false and the strings start null.
 */
package com.velriria.aistudent.bean.cls;

public class SpeakBean {
    private String id;
    private String title;
    private boolean check;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
