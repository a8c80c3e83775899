/*
 * Groups PictureBean.DataBean records under one head_time string. Unlike the response beans it has
 * public setters and is filled by callers, with both fields null until set.
 */
package com.velriria.aistudent.bean;

import java.util.List;

public class PictureHeadBean {
    private String head_time;
    private List<PictureBean.DataBean> dataBeans;

    public String getHead_time() {
        return head_time;
    }

    public void setHead_time(String head_time) {
        this.head_time = head_time;
    }

    public List<PictureBean.DataBean> getDataBeans() {
        return dataBeans;
    }

    public void setDataBeans(List<PictureBean.DataBean> dataBeans) {
        this.dataBeans = dataBeans;
    }
}
