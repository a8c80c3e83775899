/*
 * View contract for a growth screen. It receives the screen's layout binding and then each
 * section's loaded data through one method per bean type. Only subjects arrive with an isInit
 * flag, which tells the first load apart from later ones.
 */
package contract;

import com.velriria.aistudent.base.LoadView;
import com.velriria.aistudent.bean.learning.GrowUpBean;
import com.velriria.aistudent.bean.learning.GrowUpIntroduceBean;
import com.velriria.aistudent.bean.learning.GrowUpKnowledgeBean;
import com.velriria.aistudent.bean.learning.GrowUpScoreRankBean;
import com.velriria.aistudent.bean.learning.GrowUpStudy7DaysBean;
import com.velriria.aistudent.bean.learning.SubjectBean;

import java.util.List;

import app.binding.LayoutBinding;

public interface GrowUpView extends LoadView {
    void onBindingReady(LayoutBinding binding);

    void showGrowUp(GrowUpBean.DataBean data);

    void setIntroduce(GrowUpIntroduceBean.DataBean data);

    void showKnowledge(List<GrowUpKnowledgeBean.DataBean> data);

    void showScoreRank(GrowUpScoreRankBean.DataBean data);

    void showStudy7Days(GrowUpStudy7DaysBean.DataBean data);

    void showSubjects(List<SubjectBean.DataBean> data, boolean isInit);
}
