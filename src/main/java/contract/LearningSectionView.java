/*
 * View that lists the parent sections and is given the plate and grade ids once a choice is
 * confirmed.
 */
package contract;

import com.velriria.aistudent.base.LoadView;
import com.velriria.aistudent.bean.learning.LearningSectionBean;

import java.util.List;

public interface LearningSectionView extends LoadView {
    void showParentList(List<LearningSectionBean.DataBean> data);

    void onSelectionConfirmed(String plateId, String gradeId);
}
