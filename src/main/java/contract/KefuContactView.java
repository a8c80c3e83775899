/*
 * View contract extending LoadView with one callback that receives KefuContactBean data.
 */
package contract;

import com.velriria.aistudent.base.LoadView;
import com.velriria.aistudent.bean.KefuContactBean;

public interface KefuContactView extends LoadView {
    void showKefuContact(KefuContactBean.DataBean bean);
}
