/*
 * View contract that receives a FinalReviewBean, an error text, or a no-argument signal that the
 * final review is done.
 */
package contract;

import com.velriria.aistudent.base.LoadView;
import com.velriria.aistudent.bean.increase.FinalReviewBean;

public interface FinalReviewView extends LoadView {
    void showFinalReview(FinalReviewBean bean);
    void showFinalError(String errText);

    void onFinalReviewDone();
}
