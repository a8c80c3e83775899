/*
 * Mutable holder of an int type, text, url and an int duration, each with a public getter and
 * setter; ints start at 0 and strings at null.
 */
package com.velriria.aistudent.bean.feedback;

public class FeedBackBean {
    private int type;
    private String text;
    private String url;
    private int duration;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }
}
