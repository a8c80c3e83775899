/*
 * View contract extending LoadView whose single callback receives testListBean entries.
 */
package contract;

import com.velriria.aistudent.base.LoadView;
import com.velriria.aistudent.bean.testListBean;

import java.util.List;

public interface TestListView extends LoadView {
    void showTestList(List<testListBean.DataBean> testData);
}
