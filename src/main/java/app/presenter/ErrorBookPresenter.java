/*
 * Loads a student's wrong-question statistics and passes them to an ErrorBookView. loadErrorBook
 * shows the loader and sends the request. On code 0 it forwards the data only when the data is
 * present, and on any other code it toasts the server message. The loader is dismissed on every
 * reply. A transport error dismisses the loader and opens a dialog whose confirm action repeats
 * the load for the same student.
 */
package app.presenter;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.velriria.aistudent.base.BasePresenter;
import com.velriria.aistudent.bean.error.ErrorBookBean;

import app.api.ApiService;
import contract.ErrorBookView;
import dialog.DialogUtils;
import http.HttpCallback;
import http.HttpManager;

public class ErrorBookPresenter extends BasePresenter<ErrorBookView> {

    public Activity activity;
    public HttpManager requestManager;

    public ErrorBookPresenter(Activity activity) {
        this.activity = activity;
        this.requestManager = HttpManager.getInstance();
    }

    public void loadErrorBook(String studentId) {
        view.showLoadView();
        requestManager.request(requestManager.create(ApiService.class).getWrongQuestionStatistics(studentId), new HttpCallback<ErrorBookBean>() {
            @Override
            public void onSuccess(ErrorBookBean info) {
                if (info.getCode() == 0) {
                    // A success reply with null data skips showErrorBook entirely, so the view
                    // keeps whatever it showed before, but the loader below is still dismissed.
                    if (info.getData() != null) {
                        view.showErrorBook(info.getData());
                    }
                } else {
                    ToastUtils.showShort(info.getMsg());
                }
                view.dismissLoadView();
            }

            @Override
            public void onError(String errorMsg) {
                view.dismissLoadView();
                new DialogUtils.DialogBuilder(activity)
                        .confirm(null, "网络不太好， 请重试", () -> retry(studentId))
                        .show();
            }

            // Forwards to loadErrorBook with the captured student id, starting a full new cycle of
            // loader and request.
            private void retry(String studentId) {
                loadErrorBook(studentId);
            }
        });
    }
}
