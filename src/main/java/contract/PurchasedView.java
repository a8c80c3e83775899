/*
 * View contract extending LoadView whose single callback receives purchased course entries.
 */
package contract;

import com.velriria.aistudent.base.LoadView;
import com.velriria.aistudent.bean.course.PurchasedBean;

import java.util.List;

public interface PurchasedView extends LoadView {
    void showPurchased(List<PurchasedBean.DataBean> data);
}
