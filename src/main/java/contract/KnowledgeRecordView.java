/*
 * View contract that receives a whole KnowledegePointBean as the record, or an error text through
 * a separate callback.
 */
package contract;

import com.velriria.aistudent.base.LoadView;
import com.velriria.aistudent.bean.increase.KnowledegePointBean;

public interface KnowledgeRecordView extends LoadView {
    void showKnowledgeRecord(KnowledegePointBean bean);

    void showRecordError(String errText);
}
