/*
 * Loads the list of sections and sends the user's chosen exam and section to the server, reporting
 * each result to the view. A response code of 0 counts as success. On success the view gets the
 * parent list, or a confirmation carrying the same ids that were sent. A network failure on either
 * request closes the loading view and offers a dialog that repeats the call with the same
 * arguments.
 */
package learning;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.velriria.aistudent.base.BaseResponse;
import com.velriria.aistudent.base.BasePresenter;
import com.velriria.aistudent.bean.learning.LearningSectionBean;

import contract.LearningSectionView;

import dialog.DialogUtils;

import http.HttpCallback;
import http.HttpManager;

import app.api.ApiService;

public class LearningSectionPresenter extends BasePresenter<LearningSectionView> {

    public Activity activity;
    public HttpManager apiClient;

    public LearningSectionPresenter(Activity activity) {
        this.activity = activity;
        apiClient = HttpManager.getInstance();
    }

    /**
     * The success path checks view for null before each call to it, so a response that arrives
     * after the view is gone does nothing beyond a possible toast.
     */
    public void loadSections() {
        view.showLoadView();
        apiClient.execute(apiClient.create(ApiService.class).getPlate(), new HttpCallback<LearningSectionBean>() {
            @Override
            public void onSuccess(LearningSectionBean response) {
                if (response.getCode() == 0) {
                    if (view != null) {
                        view.showParentList(response.getData());
                    }
                } else {
                    ToastUtils.showShort(response.getMsg());
                }
                if (view != null) {
                    view.dismissLoadView();
                }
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
                loadSections();
            }
        });
    }

    /**
     * When the code is not 0, no toast is shown; the loading view is only dismissed.
     */
    public void updateSection(String examId, String sectionId) {
        view.showLoadView();
        apiClient.execute(apiClient.create(ApiService.class).updatePlate(examId, sectionId), new HttpCallback<BaseResponse>() {

            @Override
            public void onSuccess(BaseResponse response) {
                if (response.getCode() == 0) {
                    if (view != null) {
                        // The view is handed back the same examId and sectionId that were sent,
                        // not values read from the response.
                        view.onSelectionConfirmed(examId, sectionId);
                    }
                }
                if (view != null) {
                    view.dismissLoadView();
                }
            }

            @Override
            public void onFailure(String msg) {
                view.dismissLoadView();
                DialogUtils.DialogBuilder db = new DialogUtils.DialogBuilder(activity);
                db.asConfirm(null, "网络不太好， 请重试", () -> {
                    retry(examId, sectionId);
                }).show();
            }

            // Repeats the update with the ids captured when updateSection was first called.
            private void retry(String examId, String sectionId) {
                updateSection(examId, sectionId);
            }
        });
    }
}
