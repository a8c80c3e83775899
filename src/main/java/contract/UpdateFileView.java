/*
 * View contract that receives an UpdateFileBean, progress as an int percent, and separate notice
 * and error texts.
 */
package contract;

import com.velriria.aistudent.base.LoadView;
import com.velriria.aistudent.bean.UpdateFileBean;

public interface UpdateFileView extends LoadView {
    void showUpdateFile(UpdateFileBean fileBean);

    void showProgress(int percent);

    void showNotice(String notice);

    void showError(String error);
}
