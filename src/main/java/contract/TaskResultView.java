/*
 * View contract extending LoadView that receives task result data, or an error text through a
 * separate callback.
 */
package contract;

import com.velriria.aistudent.base.LoadView;
import com.velriria.aistudent.bean.task.TaskResultBean;

public interface TaskResultView extends LoadView {
    void showTaskResult(TaskResultBean.DataBean bean);
    void showTaskError(String errText);
}
