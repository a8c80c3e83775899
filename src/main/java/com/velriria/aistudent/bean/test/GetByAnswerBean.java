/*
 * Plain holder for one answer submission: six fields, each with a getter and setter that read or
 * write it directly, with no checks or conversion. The ids and answers are strings, so any numeric
 * form is left to whoever fills the bean.
 */
package com.velriria.aistudent.bean.test;

public class GetByAnswerBean {
    /**
     * Unlike the string fields, which start as null, apptime reads as 0 until setApptime is
     * called.
     */
    private int apptime;
    //答题传入答案
    private String app_answers;
    //考试 id
    private String exam_id;
    //试卷 id
    private String paper_id;
    //科目 id
    private String subject_id;
    //题库 id
    private String test_id;

    public String getApp_answers() {
        return app_answers;
    }

    public int getApptime() {
        return apptime;
    }

    public String getExam_id() {
        return exam_id;
    }

    public String getPaper_id() {
        return paper_id;
    }

    public String getSubject_id() {
        return subject_id;
    }

    public String getTest_id() {
        return test_id;
    }

    public void setApp_answers(String app_answers) {
        this.app_answers = app_answers;
    }

    public void setApptime(int apptime) {
        this.apptime = apptime;
    }

    public void setExam_id(String exam_id) {
        this.exam_id = exam_id;
    }

    public void setPaper_id(String paper_id) {
        this.paper_id = paper_id;
    }

    public void setSubject_id(String subject_id) {
        this.subject_id = subject_id;
    }

    public void setTest_id(String test_id) {
        this.test_id = test_id;
    }
}
