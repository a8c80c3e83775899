/*
 * Validates a phone number, and for the form also a verification code, before sending them to the
 * server. The request either asks for a code or submits a password change. A validation failure
 * shows a toast and stops without touching the view or the network. Accepted requests show the
 * loading view, and both callbacks dismiss it. On network failure a retry dialog calls the same
 * public method again, so the input is validated once more before it is resent.
 */
package app.presenter;

import android.app.Activity;

import app.api.ApiService;
import contract.RefreshView;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.velriria.aistudent.base.BaseResponse;
import com.velriria.aistudent.base.BasePresenter;

import dialog.DialogUtils;

import http.HttpCallback;
import http.HttpManager;

import util.TextUtils2;

public class PhoneLoginPresenter extends BasePresenter<RefreshView> {
    /**
     * Only used as the context for the retry dialogs.
     */
    public Activity activity;
    public HttpManager requestManager;

    public PhoneLoginPresenter(Activity activity) {
        this.activity = activity;
        requestManager = HttpManager.getInstance();
    }

    /**
     * On code 0 the view's hideRefreshing is called; a non-zero code only shows the server
     * message.
     */
    public void sendVerificationCode(final String phone) {
        // Checks run in order and stop at the first that fails, showing a toast and sending no
        // request. The phone-format check only runs once StringUtils.isEmpty(phone) is false.
        if (StringUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入手机号码");
            return;
        }
        // TextUtils2.isMobileNumber decides the format. A non-empty phone it rejects gives the
        // second toast and sends no request.
        if (!TextUtils2.isMobileNumber(phone)) {
            ToastUtils.showShort("手机号码格式不正确");
            return;
        }
        view.showLoadView();
        requestManager.request(requestManager.create(ApiService.class).sendVerifyCode(phone), new HttpCallback<BaseResponse>() {
            @Override
            public void onFailure(String message) {
                view.dismissLoadView();
                // The loading view is dismissed before the dialog appears. A confirmed retry shows
                // it again through sendVerificationCode.
                new DialogUtils.Builder(activity).confirm(null, "网络不太好， 请重试", () -> retry(phone)).show();
            }

            private void retry(String phone) {
                sendVerificationCode(phone);
            }

            @Override
            public void onSuccess(BaseResponse response) {
                if (response.getCode() == 0) {
                    view.hideRefreshing();
                } else {
                    ToastUtils.showShort(response.getMsg());
                }
                view.dismissLoadView();
            }
        });
    }

    /**
     * Runs the same two phone checks as sendVerificationCode, then requires a non-empty code.
     * openId is not checked and is sent as given.
     */
    public void submitPhoneForm(final String phone, final String code, final String openId, final int loginType) {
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

        // loginType 3 calls editPassword, and every other value calls resetPassword with the same
        // phone, code and openId. The checks above apply to both paths.
        if (loginType == 3) {
            view.showLoadView();
            // Both branches handle responses the same way: code 0 calls showRefreshing, any other
            // code toasts the server message, and every callback dismisses the loading view.
            requestManager.request(requestManager.create(ApiService.class).editPassword(phone, code, openId), new HttpCallback<BaseResponse>() {
                @Override
                public void onFailure(String message) {
                    view.dismissLoadView();
                    new DialogUtils.Builder(activity).confirm(null, "网络不太好， 请重试", () -> retry(phone, code, openId, loginType)).show();
                }

                // The retry passes loginType back, so a repeat keeps the same branch; for example,
                // 3 stays on editPassword.
                private void retry(String phone, String code, String openId, int loginType) {
                    submitPhoneForm(phone, code, openId, loginType);
                }

                @Override
                public void onSuccess(BaseResponse baseResponse) {
                    if (baseResponse.getCode() == 0) {
                        view.showRefreshing();
                    } else {
                        ToastUtils.showShort(baseResponse.getMsg());
                    }
                    view.dismissLoadView();
                }
            });
        } else {
            view.showLoadView();
            requestManager.request(requestManager.create(ApiService.class).resetPassword(phone, code, openId), new HttpCallback<BaseResponse>() {
                @Override
                public void onFailure(String message) {
                    view.dismissLoadView();
                    new DialogUtils.Builder(activity).confirm(null, "网络不太好， 请重试", () -> retry(phone, code, openId, loginType)).show();
                }

                private void retry(String phone, String code, String openId, int loginType) {
                    submitPhoneForm(phone, code, openId, loginType);
                }

                @Override
                public void onSuccess(BaseResponse baseResponse) {
                    if (baseResponse.getCode() == 0) {
                        view.showRefreshing();
                    } else {
                        ToastUtils.showShort(baseResponse.getMsg());
                    }
                    view.dismissLoadView();
                }
            });
        }
    }

}
