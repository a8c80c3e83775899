/*
 * Mutable pair of an id and errortext, both set through public setters and null until set.
 */
package com.velriria.aistudent.bean.error;

public class SubmitErrorBean {
    private String id;
    private String errortext;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getErrortext() {
        return errortext;
    }

    public void setErrortext(String errortext) {
        this.errortext = errortext;
    }
}
