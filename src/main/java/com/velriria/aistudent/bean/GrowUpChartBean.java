/*
 * Plain holder, not a server response, for one chart entry: three int values (left, content and
 * right), each with a color string, plus a month label. Unlike the other beans, every field has a
 * setter, so the caller builds each entry itself. Ints start at 0 and strings at null until set.
 */
package com.velriria.aistudent.bean;

public class GrowUpChartBean {
    private int left;
    private int content;
    private int right;
    /**
     * The colors are kept as strings; they are not parsed or checked here.
     */
    private String leftColor;
    private String contentColor;
    private String rightColor;
    private String month;

    public int getLeft() {
        return left;
    }

    public void setLeft(int left) {
        this.left = left;
    }

    public int getContent() {
        return content;
    }

    public void setContent(int content) {
        this.content = content;
    }

    public int getRight() {
        return right;
    }

    public void setRight(int right) {
        this.right = right;
    }

    public String getLeftColor() {
        return leftColor;
    }

    public void setLeftColor(String leftColor) {
        this.leftColor = leftColor;
    }

    public String getContentColor() {
        return contentColor;
    }

    public void setContentColor(String contentColor) {
        this.contentColor = contentColor;
    }

    public String getRightColor() {
        return rightColor;
    }

    public void setRightColor(String rightColor) {
        this.rightColor = rightColor;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }
}
