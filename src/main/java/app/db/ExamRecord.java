/*
 * Holds one exam entry as eight public string fields, most of which also have a getter and a
 * setter. testId and title have setters but no getters, so code that reads them uses the fields
 * directly. No value is checked or converted, so anything, including null, is stored exactly as
 * given.
 */
package app.db;

public class ExamRecord {
    public String getExamId() {
        return examId;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public String getClassId() {
        return classId;
    }

    public String getState() {
        return state;
    }

    public String getStatus() {
        return status;
    }

    public String examId;
    public String subjectId;
    public String classId;
    /**
     * Kept as text; nothing here parses it as a time.
     */
    public String startTime;
    public String state;
    public String status;
    public String testId;
    public String title;

    public String getStartTime() {
        return startTime;
    }

    public void setTitle(String title){this.title = title;}


    public void setExamId(String examId) {
        this.examId = examId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTestId(String testId) {
        this.testId = testId;
    }
}
