/*
 * Runs the two network steps of closing an account for the attached view. sendCode asks the server
 * to send a verification code to a phone number, and closeAccount submits the code the user typed.
 * Both calls show the view's loading state and go through the shared HttpManager. Response code 0
 * counts as success, and any other code toasts the server message. A network failure hides the
 * loading state and opens a dialog whose confirm action repeats the same call with the same
 * argument.
 */
package account;

import android.app.Activity;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.velriria.aistudent.base.BasePresenter;
import com.velriria.aistudent.base.BaseResponse;

import accountview.CloseAccountView;
import app.api.ApiService;
import dialog.DialogUtils;
import http.HttpCallback;
import http.HttpManager;

/**
 * Closing the account: an SMS code to the bound phone, then the close request with that code.
 */
public class CloseAccountPresenter extends BasePresenter<CloseAccountView> {
    /**
     * Used as the dialog host when a request fails.
     */
    public Activity activity;
    public HttpManager requestManager;

    public CloseAccountPresenter(Activity activity) {
        this.activity = activity;
        // The HttpManager singleton that both requests use; each method builds its API call with
        // create(ApiService.class).
        requestManager = HttpManager.getInstance();
    }

    public void sendCode(final String phone) {
        view.showLoadView();
        requestManager.request(requestManager.create(ApiService.class).sendVerifyCode(phone), new HttpCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                // Only code 0 starts the countdown; any other code shows the server's message and
                // starts no countdown.
                if (response.getCode() == 0) {
                    view.startCountdown();
                } else {
                    ToastUtils.showShort(response.getMsg());
                }
                view.dismissLoadView();
            }

            @Override
            public void onFailure(String message) {
                view.dismissLoadView();
                // Confirming calls sendCode again with the same phone, which shows the loading
                // state again; each retry is a new request with its own dialog if it fails.
                new DialogUtils.Builder(activity).confirm(null, "网络不太好， 请重试", () -> sendCode(phone)).show();
            }
        });
    }

    public void closeAccount(final String code) {
        // A null or empty code stops here with a toast, so neither the request nor the loading
        // state happens.
        if (StringUtils.isEmpty(code)) {
            ToastUtils.showShort("请输入验证码");
            return;
        }
        view.showLoadView();
        requestManager.request(requestManager.create(ApiService.class).logout(code), new HttpCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                // Loading is hidden before the result is handled, so onAccountClosed runs with the
                // loading view already dismissed.
                view.dismissLoadView();
                if (response.getCode() == 0) {
                    view.onAccountClosed();
                } else {
                    ToastUtils.showShort(response.getMsg());
                }
            }

            @Override
            public void onFailure(String message) {
                view.dismissLoadView();
                new DialogUtils.Builder(activity).confirm(null, "网络不太好， 请重试", () -> closeAccount(code)).show();
            }
        });
    }
}
