/*
 * View that shows the detail data of one mall item.
 */
package contract;

import com.velriria.aistudent.base.LoadView;
import com.velriria.aistudent.bean.intrgral.MallDetailBean;

public interface MallDetailView extends LoadView {
    void showDetail(MallDetailBean.DataBean data);
}
