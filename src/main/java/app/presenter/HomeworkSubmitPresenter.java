/*
 * Submits one homework image for a ConfirmView through the authCard request of the shared
 * HttpManager, showing the loading view before the call. Code 0 asks the view to confirm, and any
 * other code toasts the server message. A transport failure offers a dialog that resubmits the
 * same four values.
 */
package app.presenter;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.velriria.aistudent.base.BaseResponse;
import com.velriria.aistudent.base.BasePresenter;

import dialog.DialogUtils;

import http.HttpCallback;
import http.HttpManager;

import util.Logger;

import app.api.ApiService;

import contract.ConfirmView;

public class HomeworkSubmitPresenter extends BasePresenter<ConfirmView> {

    public Activity activity;
    public HttpManager httpManager;

    public HomeworkSubmitPresenter(Activity activity) {
        this.activity = activity;
        httpManager = HttpManager.getInstance();
    }

    /**
     * submit_id, image_id, image_url and tag are passed to authCard unchanged and in this order.
     */
    public void submitHomework(String submit_id, String image_id, String image_url, String tag) {
        view.showLoadView();
        httpManager.execute(httpManager.create(ApiService.class).authCard(submit_id, image_id, image_url, tag)
                , new HttpCallback<BaseResponse>() {

                    @Override
                    public void onSuccess(BaseResponse response) {
                        // Dismissed before the code is checked, so the loading view is gone before
                        // showConfirm or the toast appears.
                        view.dismissLoadView();
                        if (response.getCode() == 0) {
                            view.showConfirm();

                        } else {
                            ToastUtils.showShort(response.getMsg());
                        }
                        // Logs the code and message for every reply that reaches onSuccess,
                        // whatever the code. For example, code 3 with message "x" logs "3::>x".
                        Logger.debugTagged("<<==>>", response.getCode() + "::>" + response.getMsg());
                    }

                    @Override
                    public void onFailure(String msg) {
                        view.dismissLoadView();
                        new DialogUtils.DialogBuilder(activity).setMessage(null,
                                "网络不太好， 请重试", () -> retry(submit_id, image_id, image_url, tag)).show();
                    }

                    private void retry(String submit_id, String image_id, String image_url, String tag) {
                        submitHomework(submit_id, image_id, image_url, tag);
                    }
                });
    }

}
