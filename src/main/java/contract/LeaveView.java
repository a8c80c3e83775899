/*
 * View contract extending LoadView whose single callback receives leave entries.
 */
package contract;

import com.velriria.aistudent.base.LoadView;
import com.velriria.aistudent.bean.LeaveBean;

import java.util.List;

public interface LeaveView extends LoadView {
    void showLeaves(List<LeaveBean.DataBean> data);
}
