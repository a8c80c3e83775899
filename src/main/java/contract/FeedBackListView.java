/*
 * View contract extending LoadView with one callback that receives a whole FeedBackListBean.
 */
package contract;

import com.velriria.aistudent.base.LoadView;
import com.velriria.aistudent.bean.feedback.FeedBackListBean;

public interface FeedBackListView extends LoadView {
    void showFeedBackList(FeedBackListBean bean);
}
