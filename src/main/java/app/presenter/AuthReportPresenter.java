/*
 * Fetches the evaluation report list for an AuthReportView and keeps its loading view in step with
 * one network call. loadAuthReport shows the loading view, sends getAuthReport through the
 * HttpManager singleton, then hands the payload to the view or toasts the server message. A
 * network error opens a confirm dialog on the stored activity whose action calls loadAuthReport
 * again.
 */
package app.presenter;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.velriria.aistudent.base.BasePresenter;
import com.velriria.aistudent.bean.AuthReportBean;

import http.HttpCallback;
import http.HttpManager;

import app.api.ApiService;

import contract.AuthReportView;

import dialog.DialogUtils;

public class AuthReportPresenter extends BasePresenter<AuthReportView> {
    public HttpManager apiClient;
    public Activity activity;

    public AuthReportPresenter(Activity activity) {
        this.activity = activity;
        this.apiClient = HttpManager.getInstance();
    }

    /**
     * 权威测评系统
     */
    public void loadAuthReport() {
        view.showLoadView();
        apiClient.execute(apiClient.create(ApiService.class).getAuthReport(), new HttpCallback<AuthReportBean>() {

            @Override
            public void onSuccess(AuthReportBean data) {
                // Code 0 marks success; for any other code only the message is shown, and the
                // loading view is dismissed either way.
                if (data.getCode() == 0) {
                    view.showAuthReports(data.getData());
                } else {
                    ToastUtils.showShort(data.getMsg());
                }
                view.dismissLoadView();
            }

            @Override
            public void onError(String desc) {
                view.dismissLoadView();
                new DialogUtils.DialogBuilder(activity)
                        .asConfirm(null, "网络不太好， 请重试",
                                () -> retry())
                        .show();
            }

            private void retry() {
                loadAuthReport();
            }
        });
    }
}
