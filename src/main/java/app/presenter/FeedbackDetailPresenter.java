/*
 * Fetches the detail of one feedback record by order id for a FeedBackDetailView. On code 0 the
 * full response goes to the view, on any other code a toast of the message appears, and a failed
 * request brings up a retry prompt.
 */
package app.presenter;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.velriria.aistudent.base.BasePresenter;
import com.velriria.aistudent.bean.feedback.FeedBackDetailBean;

import app.api.ApiService;
import contract.FeedBackDetailView;
import http.HttpCallback;
import http.HttpManager;
import dialog.DialogUtils;

public class FeedbackDetailPresenter extends BasePresenter<FeedBackDetailView> {
    public Activity activity;
    public HttpManager apiClient;

    public FeedbackDetailPresenter(Activity activity) {
        this.activity = activity;
        this.apiClient = HttpManager.getInstance();
    }

    /**
     * orderId is final so the callback and its retry can capture it.
     */
    public void loadFeedbackDetail(final String orderId) {
        apiClient.execute(apiClient.create(ApiService.class).getAdviceDetail(orderId), new HttpCallback<FeedBackDetailBean>() {
            @Override
            public void onSuccess(FeedBackDetailBean response) {
                if (response.getCode() == 0) {
                    // The whole response goes to the view, so the view reads the data and any
                    // other fields itself.
                    view.showFeedBackDetail(response);
                } else {
                    ToastUtils.showShort(response.getMsg());
                }
                view.dismissLoadView();
            }

            @Override
            public void onError(String errorMsg) {
                view.dismissLoadView();
                // Loading is dismissed first; confirming repeats the lookup with the same order
                // id.
                new DialogUtils.DialogBuilder(activity)
                        .setPrompt(null, "网络不太好， 请重试", () -> retry(orderId))
                        .show();
            }

            private void retry(String orderId) {
                loadFeedbackDetail(orderId);
            }
        });
    }
}
