/*
 * Loads purchased courses for a PurchasedView with no parameters. The loader is shown, code 0
 * passes the response data to showPurchased, any other code toasts the server message, and the
 * loader is dismissed either way. A network failure dismisses the loader and offers a confirm
 * dialog whose action repeats the request.
 */
package app.presenter;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.velriria.aistudent.base.BasePresenter;
import com.velriria.aistudent.bean.course.PurchasedBean;

import contract.PurchasedView;

import dialog.DialogUtils;

import http.HttpCallback;
import http.HttpManager;

import app.api.ApiService;

public class PurchasedPresenter extends BasePresenter<PurchasedView> {
    public HttpManager client;
    public Activity activity;

    public PurchasedPresenter(Activity activity) {
        this.activity = activity;
        client = HttpManager.getInstance();
    }

    public void loadPurchased() {
        view.showLoadView();
        client.execute(client.create(ApiService.class).getPurchasedCourses(), new HttpCallback<PurchasedBean>() {
            @Override
            public void onSuccess(PurchasedBean response) {
                if (response.getCode() == 0) {
                    view.showPurchased(response.getData());
                } else {
                    ToastUtils.showShort(response.getMsg());
                }
                view.dismissLoadView();
            }

            @Override
            public void onFailure(String failure) {
                view.dismissLoadView();
                new DialogUtils.DialogBuilder(activity).confirm(null, "网络不太好， 请重试", ()->retry()).show();
            }

            // Each retry builds a new request and callback, so repeated failures each show their
            // own dialog.
            private void retry() {
                loadPurchased();
            }
        });
    }
}
