/*
 * Fetches the credits schedule and gives the whole response to the view as point progress. A code
 * of 0 means success, and any other code shows the response message as a toast. When the network
 * fails, the loading view closes and a confirm dialog offers to repeat the request.
 */
package learning;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.velriria.aistudent.base.BasePresenter;
import com.velriria.aistudent.bean.learning.LearningPointBean;

import contract.LearningPointView;

import dialog.DialogUtils;

import http.HttpCallback;
import http.HttpManager;

import app.api.ApiService;

public class LearningPointPresenter extends BasePresenter<LearningPointView> {

    public final Activity activity;
    public final HttpManager apiClient;

    public LearningPointPresenter(Activity activity) {
        this.activity = activity;
        apiClient = HttpManager.getInstance();
    }

    /**
     * Shows the loading view before the request. Each callback dismisses it, and a confirmed retry
     * calls this method again, which shows the loading view once more.
     */
    public void loadLearningPoints() {
        view.showLoadView();
        apiClient.execute(apiClient.create(ApiService.class).getCreditsSchedule(), new HttpCallback<LearningPointBean>() {
            @Override
            public void onSuccess(LearningPointBean response) {
                if (response.getCode() == 0) {
                    view.showPointProgress(response);
                } else {
                    ToastUtils.showShort(response.getMsg());
                }
                view.dismissLoadView();
            }

            @Override
            public void onFailure(String msg) {
                view.dismissLoadView();
                DialogUtils.DialogBuilder db = new DialogUtils.DialogBuilder(activity);
                db.asConfirm(null, "网络不太好， 请重试", () -> {
                    retry();
                }).show();
            }

            private void retry() {
                loadLearningPoints();
            }
        });
    }
}
