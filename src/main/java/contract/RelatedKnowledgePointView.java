/*
 * View that shows a page of related knowledge points or an empty state, each flagged as a refresh
 * or not.
 */
package contract;

import com.velriria.aistudent.base.LoadView;
import com.velriria.aistudent.bean.redesign.RelatedKnowledgePointsBean;

public interface RelatedKnowledgePointView extends LoadView {
    void showKnowledgePoints(RelatedKnowledgePointsBean.DataBean bean, boolean isRefresh);

    void showEmptyState(boolean isRefresh);
}
