package contract;

import com.velriria.aistudent.base.LoadView;
import com.velriria.aistudent.bean.learning.CreditsBean;

public interface LearningDetailedView extends LoadView {
    void showCredits(CreditsBean.DataBean data);

    void showLoadState(int loadingType, String datetime);

    void onRefreshDone(int layoutMode);

    /**
     * The ledger screen shows no mall entry, so the hidden flag changes nothing there.
     */
    default void showMallHidden(int hidden) {
    }
}
