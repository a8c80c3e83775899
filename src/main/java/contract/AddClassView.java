/*
 * View contract extending LoadView that receives an added class's data, plus a separate
 * no-argument call when adding finishes.
 */
package contract;

import com.velriria.aistudent.base.LoadView;
import com.velriria.aistudent.bean.AddClassBean;

public interface AddClassView extends LoadView {
    void showAddedClass(AddClassBean.DataBean bean);

    void onAddClassFinished();
}
