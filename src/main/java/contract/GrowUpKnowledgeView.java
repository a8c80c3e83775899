/*
 * View contract that receives grow-up knowledge entries together with an isEmpty flag in the same
 * call.
 */
package contract;

import com.velriria.aistudent.base.LoadView;
import com.velriria.aistudent.bean.learning.GrowUpKnowledgeBean;

import java.util.List;

public interface GrowUpKnowledgeView extends LoadView {
    void showGrowUpList(List<GrowUpKnowledgeBean.DataBean> data, boolean isEmpty);

}
