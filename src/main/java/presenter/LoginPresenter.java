/*
 * Sends the user name and password and reports the result to the login screen. Code 0 passes the
 * whole response to onLoginSuccess. Any other code hides the load view and toasts the server's
 * message. A network failure also hides it and offers a retry with the same credentials.
 */
package presenter;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.velriria.aistudent.base.BasePresenter;
import com.velriria.aistudent.bean.login.LoginBean;

import app.api.ApiService;
import dialog.DialogUtils;
import http.HttpCallback;
import http.HttpManager;
import view.LoginView;

/**
 * Signs in with user name and password; the screen stores the user on success.
 */
public class LoginPresenter extends BasePresenter<LoginView> {
    public Activity activity;
    public HttpManager requestManager;

    public LoginPresenter(Activity activity) {
        this.activity = activity;
        requestManager = HttpManager.getInstance();
    }

    public void login(final String userName, final String pwd) {
        view.showLoadView();
        requestManager.request(requestManager.create(ApiService.class).login(userName, pwd), new HttpCallback<LoginBean>() {
            @Override
            public void onSuccess(LoginBean response) {
                if (response.getCode() == 0) {
                    // The load view is not dismissed on this path, unlike every other outcome of
                    // login.
                    view.onLoginSuccess(response);
                } else {
                    view.dismissLoadView();
                    ToastUtils.showShort(response.getMsg());
                }
            }

            // Reached through HttpCallback's default onError.
            @Override
            public void onFailure(String message) {
                view.dismissLoadView();
                new DialogUtils.Builder(activity).confirm(null, "网络不太好， 请重试", () -> login(userName, pwd)).show();
            }
        });
    }
}
