/*
 * Drives the registration screen through three requests on the shared client: checking whether a
 * phone can be used, sending the SMS code and creating the account. Each reports back through
 * LoginView. Each network failure opens a retry dialog that repeats the call with the same
 * arguments. register checks its input locally before sending anything, while checkPhone and
 * sendCode send whatever they are given.
 */
package presenter;

import android.app.Activity;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.velriria.aistudent.base.BasePresenter;
import com.velriria.aistudent.base.BaseResponse;

import app.api.ApiService;
import dialog.DialogUtils;
import http.HttpCallback;
import http.HttpManager;
import util.TextUtils2;
import view.LoginView;

/**
 * Registration: checks the phone, sends the SMS code and creates the account.
 */
public class RegisterPresenter extends BasePresenter<LoginView> {
    public Activity activity;
    public HttpManager requestManager;

    public RegisterPresenter(Activity activity) {
        this.activity = activity;
        requestManager = HttpManager.getInstance();
    }

    /**
     * Runs without showing the load view. The view gets true with the server's message when the
     * code is 0, and false with the message otherwise.
     */
    public void checkPhone(final String phone) {
        requestManager.request(requestManager.create(ApiService.class).checkPhone(phone), new HttpCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                view.setPhoneStatus(response.getCode() == 0, response.getMsg());
            }

            @Override
            public void onFailure(String message) {
                // Nothing is dismissed here, since no load view was shown for this call.
                new DialogUtils.Builder(activity).confirm(null, "网络不太好， 请重试", () -> checkPhone(phone)).show();
            }
        });
    }

    public void sendCode(final String phone) {
        view.showLoadView();
        requestManager.request(requestManager.create(ApiService.class).sendVerifyCode(phone), new HttpCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                if (response.getCode() == 0) {
                    // The countdown starts only when the server accepted the request. A rejected
                    // request shows its message and starts no countdown.
                    view.startCountDown();
                } else {
                    ToastUtils.showShort(response.getMsg());
                }
                // Dismissed after either branch, so the load view stays up until the toast or
                // countdown has started.
                view.dismissLoadView();
            }

            @Override
            public void onFailure(String message) {
                view.dismissLoadView();
                new DialogUtils.Builder(activity).confirm(null, "网络不太好， 请重试", () -> sendCode(phone)).show();
            }
        });
    }

    /**
     * The checks run in this order, and the first that fails shows its toast and returns without a
     * request: empty phone, phone format by TextUtils2.isMobileNumber, empty code, empty password.
     * For example, a valid phone with an empty code and an empty password reports only the missing
     * code.
     */
    public void register(final String phone, final String pwd, final String code) {
        if (StringUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入手机号码");
            return;
        }
        if (!TextUtils2.isMobileNumber(phone)) {
            ToastUtils.showShort("手机号码格式不正确");
            return;
        }
        if (StringUtils.isEmpty(code)) {
            ToastUtils.showShort("请输入验证码");
            return;
        }
        if (StringUtils.isEmpty(pwd)) {
            ToastUtils.showShort("请设置密码");
            return;
        }
        view.showLoadView();
        requestManager.request(requestManager.create(ApiService.class).register(phone, pwd, code), new HttpCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                view.dismissLoadView();
                if (response.getCode() == 0) {
                    // On success the phone and password go back to the view.
                    view.onRegisterSuccess(phone, pwd);
                } else {
                    ToastUtils.showShort(response.getMsg());
                }
            }

            @Override
            public void onFailure(String message) {
                view.dismissLoadView();
                // The retry goes through register again, so the local checks also run again.
                new DialogUtils.Builder(activity).confirm(null, "网络不太好， 请重试", () -> register(phone, pwd, code)).show();
            }
        });
    }
}
