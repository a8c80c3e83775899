/*
 * Callbacks for entering a test: the filter choices together with class and subject lists, which
 * use the login's school entry type, and the matching test list.
 */
package testview;

import com.velriria.aistudent.base.LoadView;
import com.velriria.aistudent.bean.login.LoginBean;
import com.velriria.aistudent.bean.test.FilterTestBean;
import com.velriria.aistudent.bean.test.TestListBean;

import java.util.List;

public interface IntoTestView extends LoadView {
    void showFilterData(FilterTestBean.DataBean data, List<LoginBean.DataBean.SchoolIdBean> classes, List<LoginBean.DataBean.SchoolIdBean> subjects);

    void showTestList(TestListBean.DataBean data);
}
