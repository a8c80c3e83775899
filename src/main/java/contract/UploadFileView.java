/*
 * View contract for uploads: a no-argument start signal, progress given with the file bean and a
 * percent, and the file bean on its own.
 */
package contract;

import com.velriria.aistudent.base.LoadView;
import com.velriria.aistudent.bean.UpdateFileBean;

public interface UploadFileView extends LoadView {
    void showUploadStart();
    void showUploadProgress(UpdateFileBean fileBean, int percent);
    void showUploadFile(UpdateFileBean fileBean);
}
