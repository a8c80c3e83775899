/*
 * View contract that receives improve data and, separately, a string value through
 * assessMakeTestC.
 */
package contract;

import com.velriria.aistudent.base.LoadView;
import com.velriria.aistudent.bean.increase.ImproveBean;

public interface ImproveView extends LoadView {
    void showImprove(ImproveBean.DataBean bean);

    void assessMakeTestC(String value);
}
