/*
 * View contract extending LoadView that receives XResultBean data, or an error text through a
 * separate callback.
 */
package contract;

import com.velriria.aistudent.base.LoadView;
import com.velriria.aistudent.bean.knowledge.XResultBean;

public interface XResultView  extends LoadView {
    void showXResult(XResultBean.DataBean bean);

    void showXError(String errText);
}
