/*
 * View contract extending LoadView whose one callback receives knowledge search entries;
 * SubmitView uses it as its MvpPresenter type argument.
 */
package contract;

import com.velriria.aistudent.base.LoadView;
import com.velriria.aistudent.bean.knowledge.KnowledgeSearchBean;

import java.util.List;

public interface KnowledgeSearchView extends LoadView {
    void showKnowledgeList(List<KnowledgeSearchBean.DataBean> data);
}
