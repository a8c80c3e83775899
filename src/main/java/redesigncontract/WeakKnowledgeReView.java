package redesigncontract;

import com.velriria.aistudent.base.LoadView;
import com.velriria.aistudent.bean.redesign.WeakKnowledgePointsBean;
import com.velriria.aistudent.bean.redesign.WrongQuestionListBean;

import java.util.List;

public interface WeakKnowledgeReView extends LoadView {
    void showTabs(List<WrongQuestionListBean.DataBean> list);

    /**
     * The whole response is delivered, so the view decides on its code itself.
     */
    void showWeakPoints(WeakKnowledgePointsBean bean, boolean fromLoadMore, int curPage);
}
