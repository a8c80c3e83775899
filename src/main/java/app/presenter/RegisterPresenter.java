/*
 * Handles phone binding for a RefreshView in two steps: sendVerificationCode requests a code for a
 * phone number, and register submits the phone, that code and a wx id. Each first validates its
 * input locally, reports the first problem as a toast, and returns before any loading view or
 * request. Success is signalled through the view's refresh methods: hideRefreshing after the code
 * is sent, and showRefreshing after binding.
 */
package app.presenter;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.velriria.aistudent.base.BaseResponse;
import com.velriria.aistudent.base.BasePresenter;

import app.api.ApiService;
import contract.RefreshView;
import http.HttpCallback;
import http.HttpManager;
import util.TextUtils2;
import dialog.DialogUtils;

public class RegisterPresenter extends BasePresenter<RefreshView> {
    public Activity activity;
    public HttpManager apiClient;

    public RegisterPresenter(Activity activity) {
        this.activity = activity;
        this.apiClient = HttpManager.getInstance();
    }

    /**
     * 注册获取验证码
     */
    public void sendVerificationCode(String phone) {
        // Checks run in order, empty then format, so an empty number gets the empty message rather
        // than the format one.
        if (StringUtils.isEmpty(phone)){
            ToastUtils.showShort("请输入手机号码");
            return;
        }
        if (!TextUtils2.isMobileNumber(phone)){
            ToastUtils.showShort("手机号码格式不正确");
            return;
        }
        // Reached only with a phone that passed both checks; because the early returns come before
        // this, they leave nothing to dismiss.
        view.showLoadView();
        apiClient.execute(apiClient.create(ApiService.class).sendVerifyCode(phone), new HttpCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                if (response.getCode() == 0) {
                    view.hideRefreshing();
                } else {
                    ToastUtils.showShort(response.getMsg());
                }
                view.dismissLoadView();
            }

            @Override
            public void onError(String errorMsg) {
                view.dismissLoadView();
                new DialogUtils.DialogBuilder(activity)
                        .setPrompt(null, "网络不太好， 请重试", () -> retry(phone))
                        .show();
            }

            // Retry goes through the whole method, so the number is validated again before
            // resending.
            private void retry(String phone) {
                sendVerificationCode(phone);
            }
        });
    }


    public void register(String phone, String code, String wxId, int memberType){
        if (StringUtils.isEmpty(phone)){
            ToastUtils.showShort("请输入手机号码");
            return;
        }
        if (!TextUtils2.isMobileNumber(phone)){
            ToastUtils.showShort("手机号码格式不正确");
            return;
        }
        // The code is only checked for emptiness; its correctness is left to the server.
        if (StringUtils.isEmpty(code)){
            ToastUtils.showShort("请输入验证码");
            return;
        }
        view.showLoadView();
        apiClient.execute(apiClient.create(ApiService.class).bindPhone(phone, code, wxId), new HttpCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                if (response.getCode() == 0){
                    view.showRefreshing();
                }else {
                    ToastUtils.showShort(response.getMsg());
                }
                view.dismissLoadView();
            }

            @Override
            public void onError(String errorMsg) {
                view.dismissLoadView();
                new DialogUtils.DialogBuilder(activity)
                        .setPrompt(null, "网络不太好， 请重试", () -> retry(phone, code, wxId, memberType))
                        .show();
            }

            private void retry(String phone, String code, String wxId, int memberType) {
                register(phone, code, wxId, memberType);
            }
        });
    }
}
