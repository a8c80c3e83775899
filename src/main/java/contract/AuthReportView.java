/*
 * View contract extending LoadView with a single callback that receives the list of auth report
 * entries.
 */
package contract;

import com.velriria.aistudent.base.LoadView;
import com.velriria.aistudent.bean.AuthReportBean;

import java.util.List;

public interface AuthReportView extends LoadView {
    void showAuthReports(List<AuthReportBean.DataBean> data);
}
