/*
 * View contract that receives diagnose exam data and, separately, an exam result given as success
 * and title strings.
 */
package contract;

import com.velriria.aistudent.base.LoadView;
import com.velriria.aistudent.bean.DiagnoseExamBean;

public interface DiagnoseExamView  extends LoadView {
    void showExam(DiagnoseExamBean.DataBean bean);

    void showExamResult(String success, String title);
}
