/*
 * View contract that receives knowledge point data together with a reload flag in one call.
 */
package contract;

import com.velriria.aistudent.base.LoadView;
import com.velriria.aistudent.bean.error.KnowledgePointBean;

public interface KnowledgePointDetailView extends LoadView {
    void showKnowledgePoint(KnowledgePointBean.DataBean bean, boolean reload);

}
