/*
 * View contract extending LoadView with one callback that receives a whole FeedBackDetailBean.
 */
package contract;

import com.velriria.aistudent.base.LoadView;
import com.velriria.aistudent.bean.feedback.FeedBackDetailBean;

public interface FeedBackDetailView extends LoadView {
    void showFeedBackDetail(FeedBackDetailBean bean);
}
