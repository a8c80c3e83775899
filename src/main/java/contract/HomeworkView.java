/*
 * View contract that receives homework data with an isAppend flag, or an error text through a
 * separate callback.
 */
package contract;

import com.velriria.aistudent.base.LoadView;
import com.velriria.aistudent.bean.HomeworkBean;

public interface HomeworkView extends LoadView {
    void showHomework(HomeworkBean.DataBean bean, boolean isAppend);

    void showHomeworkError(String errText);
}
