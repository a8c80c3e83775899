/*
 * Callbacks for a task screen: the new tasks to list, and the message after a task is finished.
 */
package task;

import com.velriria.aistudent.base.LoadView;
import com.velriria.aistudent.bean.learning.NewTaskBean;

import java.util.List;

public interface TaskView extends LoadView {
    void showNewTasks(List<NewTaskBean.DataBean> dataBeans);

    void onTaskFinished(String msg);
}
