/*
 * Sends an image URL and a parameter string to the cut-wrong endpoint and passes the returned data
 * to the view. Separately, it asks calculateCredits for a point count to show. Both requests go
 * through the HttpManager instance and run asynchronously through callbacks. A response code of 0
 * counts as success, and any other code shows the server message in a toast.
 */
package app.presenter;

import android.app.Activity;

import app.api.ApiService;
import contract.CutWrongView;

import com.blankj.utilcode.util.ToastUtils;
import com.velriria.aistudent.base.BasePresenter;
import com.velriria.aistudent.bean.CutWrongBean;
import com.velriria.aistudent.bean.learning.FinishTaskBean;

import dialog.DialogUtils;

import http.HttpCallback;
import http.HttpManager;

public class CutWrongPresenter extends BasePresenter<CutWrongView> {
    /**
     * Used only as the context for the retry dialogs built in the failure callbacks.
     */
    public Activity activity;
    public HttpManager requestManager;

    public CutWrongPresenter(Activity activity) {
        this.activity = activity;
        requestManager = HttpManager.getInstance();
    }

    public void submitCutWrong(final String imageUrl, final String paramers) {
        // The loading view stays up until onSuccess or onFailure dismisses it. A confirmed retry
        // calls this method again, which shows the loading view anew.
        view.showLoadView();
        requestManager.request(requestManager.create(ApiService.class).getCutWrongResult(imageUrl, paramers), new HttpCallback<CutWrongBean>() {
            @Override
            public void onFailure(String message) {
                view.dismissLoadView();
                new DialogUtils.Builder(activity).confirm(null, "网络不太好， 请重试", () -> retry(imageUrl, paramers)).show();
            }

            private void retry(String imageUrl, String paramers) {
                submitCutWrong(imageUrl, paramers);
            }

            @Override
            public void onSuccess(CutWrongBean cutWrongData) {
                if (cutWrongData.getCode() == 0) {
                    view.showCutWrong(cutWrongData.getData());
                } else {
                    ToastUtils.showShort(cutWrongData.getMsg());
                }
                view.dismissLoadView();
            }
        });
    }

    /**
     * Network failures are dropped with no dialog or toast, so nothing is retried.
     */
    public void reportFinishedPoints() {
        requestManager.request(requestManager.create(ApiService.class).calculateCredits(), new HttpCallback<FinishTaskBean>() {
            @Override
            public void onFailure(String message) {

            }

            @Override
            public void onSuccess(FinishTaskBean finishTaskData) {
                if (finishTaskData.getCode() == 0) {
                    // point_num arrives as a string and is parsed only for this check, then passed
                    // on unchanged. For example, "3" shows "3", while "0" shows nothing.
                    if (Integer.parseInt(finishTaskData.getPoint_num()) > 0) {
                        view.showCutWrongError(finishTaskData.getPoint_num());
                    }
                } else {
                    ToastUtils.showShort(finishTaskData.getMsg());
                }
            }
        });
    }

}
