/*
 * Handles daily sign-in for a SigninView: loadCheckSignin asks whether signing in is currently
 * possible, and loadSignin claims it, each reporting its data to a separate view method. The
 * presenter keeps no sign-in state and does not require the check to run first, so the caller
 * sequences the two. Both show loading, toast the message on a non-zero code, and offer a
 * no-argument retry on failure.
 */
package app.presenter;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.velriria.aistudent.base.BasePresenter;
import com.velriria.aistudent.bean.signin.CheckSigninBean;
import com.velriria.aistudent.bean.signin.SigninBean;

import app.api.ApiService;
import contract.SigninView;
import http.HttpCallback;
import http.HttpManager;
import dialog.DialogUtils;

public class SigninPresenter extends BasePresenter<SigninView> {
    public Activity activity;
    public HttpManager apiClient;

    public SigninPresenter(Activity activity) {
        this.activity = activity;
        this.apiClient = HttpManager.getInstance();
    }

    /**
     * 判断是否可以签到
     */
    public void loadCheckSignin() {
        view.showLoadView();
        // No arguments are sent, so whose sign-in is checked is not decided in this method.
        apiClient.execute(apiClient.create(ApiService.class).checkSignIn(), new HttpCallback<CheckSigninBean>() {
            @Override
            public void onSuccess(CheckSigninBean response) {
                if (response.getCode() == 0) {
                    view.showCheckSignin(response.getData());
                } else {
                    ToastUtils.showShort(response.getMsg());
                }
                view.dismissLoadView();
            }

            @Override
            public void onError(String errorMsg) {
                view.dismissLoadView();
                // With no arguments to carry, the retry simply calls loadCheckSignin again.
                new DialogUtils.DialogBuilder(activity)
                        .setPrompt(null, "网络不太好， 请重试", () -> retry())
                        .show();
            }

            private void retry() {
                loadCheckSignin();
            }
        });
    }

    /**
     * 签到
     */
    public void loadSignin() {
        view.showLoadView();
        // A refusal arrives as a non-zero code and only produces a toast; showSignin is reached
        // only on code 0.
        apiClient.execute(apiClient.create(ApiService.class).claimDailyBonus(), new HttpCallback<SigninBean>() {
            @Override
            public void onSuccess(SigninBean response) {
                if (response.getCode() == 0) {
                    view.showSignin(response.getData());
                } else {
                    ToastUtils.showShort(response.getMsg());
                }
                view.dismissLoadView();
            }

            @Override
            public void onError(String errorMsg) {
                view.dismissLoadView();
                new DialogUtils.DialogBuilder(activity)
                        .setPrompt(null, "网络不太好， 请重试", () -> retry())
                        .show();
            }

            // Confirming repeats the claim request itself, not the eligibility check.
            private void retry() {
                loadSignin();
            }
        });
    }
}
