/*
 * View contract extending LoadView whose single callback receives the list of complainTypeBean
 * entries.
 */
package contract;

import com.velriria.aistudent.base.LoadView;
import com.velriria.aistudent.bean.complainTypeBean;

import java.util.List;

public interface ComplainTypeView extends LoadView {
    void showComplainTypes(List<complainTypeBean.DataBean> data);
}
