/*
 * View contract whose one callback receives SearchKnowledgeBean.DataBean results, a different type
 * from the list KnowledgeSearchView receives.
 */
package contract;

import com.velriria.aistudent.base.LoadView;
import com.velriria.aistudent.bean.error.SearchKnowledgeBean;

import java.util.List;

public interface SearchKnowledgeView extends LoadView {
    void showSearchResult(List<SearchKnowledgeBean.DataBean> data);
}
