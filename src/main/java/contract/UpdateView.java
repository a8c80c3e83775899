/*
 * View contract that receives a raw BaseResponse for the update dialog and, separately, an
 * UpdateFileBean.
 */
package contract;

import com.velriria.aistudent.base.BaseResponse;
import com.velriria.aistudent.base.LoadView;
import com.velriria.aistudent.bean.UpdateFileBean;

public interface UpdateView extends LoadView {
    void showUpdateDialog(BaseResponse info);
    void showUpdateFile(UpdateFileBean fileBean);
}
