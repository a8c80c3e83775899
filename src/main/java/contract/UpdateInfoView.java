/*
 * View contract extending LoadView with one callback that receives update info data.
 */
package contract;

import com.velriria.aistudent.base.LoadView;
import com.velriria.aistudent.bean.UpdateBean;

public interface UpdateInfoView extends LoadView {
    void showUpdateInfo(UpdateBean.DataBean info);
}
