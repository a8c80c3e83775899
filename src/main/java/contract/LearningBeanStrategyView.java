/*
 * View that shows a list of tasks and a completion popup showing a given text value.
 */
package contract;

import com.velriria.aistudent.base.LoadView;
import com.velriria.aistudent.bean.learning.NewTaskBean;

import java.util.List;

public interface LearningBeanStrategyView extends LoadView {
    void showTaskList(List<NewTaskBean.DataBean> taskList);

    void showCompletePopup(String value);
}
