/*
 * Callbacks for an exam's information screen: the exam details, and the data returned after
 * entering the exam.
 */
package views;

import com.velriria.aistudent.base.LoadView;
import com.velriria.aistudent.bean.test.ExamInfoBean;
import com.velriria.aistudent.bean.test.IntoExamBean;

public interface TestExamInformationView extends LoadView {
    void showExamInfo(ExamInfoBean.DataBean data);

    void onIntoExamSuccess(IntoExamBean.DataBean data);
}
