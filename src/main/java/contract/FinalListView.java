/*
 * View contract extending LoadView that receives final list entries of type
 * FinalListBean.ListBean.
 */
package contract;

import com.velriria.aistudent.base.LoadView;
import com.velriria.aistudent.bean.increase.FinalListBean;

import java.util.List;

public interface FinalListView extends LoadView {
    void showFinalList(List<FinalListBean.ListBean> data);
}
