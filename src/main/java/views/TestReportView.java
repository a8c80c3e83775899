/*
 * Callback that gives a test-report screen its report data.
 */
package views;

import com.velriria.aistudent.base.LoadView;
import com.velriria.aistudent.bean.test.TestReportListBean;

public interface TestReportView extends LoadView {
    void showReport(TestReportListBean.DataBean data);
}
