/*
 * View contract extending LoadView with one callback that receives the diagnose list entries.
 */
package contract;

import com.velriria.aistudent.base.LoadView;
import com.velriria.aistudent.bean.DiagnoseListBean;

import java.util.List;

public interface DiagnoseListView extends LoadView {
    void showDiagnoseList(List<DiagnoseListBean.DataBean> data);
}
