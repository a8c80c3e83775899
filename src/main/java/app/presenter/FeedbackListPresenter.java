/*
 * Loads the feedback list for a FeedBackListView. On code 0 the whole response goes to the view,
 * any other code toasts the server message, and a network failure offers a confirm dialog that
 * repeats the request.
 */
package app.presenter;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.velriria.aistudent.base.BasePresenter;
import com.velriria.aistudent.bean.feedback.FeedBackListBean;

import contract.FeedBackListView;

import dialog.DialogUtils;

import http.HttpCallback;
import http.HttpManager;

import app.api.ApiService;

public class FeedbackListPresenter extends BasePresenter<FeedBackListView> {

    public HttpManager client;
    public Activity activity;

    public FeedbackListPresenter(Activity activity) {
        this.activity = activity;
        client = HttpManager.getInstance();
    }

    /**
     * Takes no arguments, so a retry simply repeats the identical request.
     */
    public void loadFeedbackList() {
        client.execute(client.create(ApiService.class).getAdviceList(), new HttpCallback<FeedBackListBean>() {
            @Override
            public void onSuccess(FeedBackListBean response) {
                if (response.getCode() == 0) {
                    view.showFeedBackList(response);
                } else {
                    ToastUtils.showShort(response.getMsg());
                }
                view.dismissLoadView();
            }

            @Override
            public void onFailure(String failure) {
                view.dismissLoadView();
                new DialogUtils.DialogBuilder(activity).confirm(null, "网络不太好， 请重试", ()->retry()).show();
            }

            // Re-enters loadFeedbackList, which creates a fresh callback for the new request.
            private void retry() {
                loadFeedbackList();
            }
        });
    }
}
