/*
 * View that receives mall data together with a refresh flag, alongside the LoadView callbacks.
 */
package contract;

import com.velriria.aistudent.base.LoadView;
import com.velriria.aistudent.bean.intrgral.MallBean;

public interface IntegralMallView extends LoadView {
    void showMallData(MallBean.DataBean dataBean, boolean refresh);
}
