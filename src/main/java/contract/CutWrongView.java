/*
 * View contract extending LoadView that receives CutWrongBean data, or an error text through a
 * separate callback.
 */
package contract;

import com.velriria.aistudent.base.LoadView;
import com.velriria.aistudent.bean.CutWrongBean;

public interface CutWrongView extends LoadView {
    void showCutWrongError(String errText);
    void showCutWrong(CutWrongBean.DataBean data);
}
