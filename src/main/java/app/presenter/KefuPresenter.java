/*
 * Loads the customer-service contact details for a KefuContactView, with the request started from
 * the EmptyStateView showEmpty callback this presenter implements. Unlike the other flows, no
 * loading view is shown or dismissed here. A code-0 reply passes the data to the view, and any
 * other code toasts the server message. A transport error opens a dialog whose confirm action
 * calls showEmpty again.
 */
package app.presenter;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.velriria.aistudent.base.BasePresenter;
import com.velriria.aistudent.bean.KefuContactBean;

import app.api.ApiService;
import contract.EmptyStateView;
import contract.KefuContactView;
import dialog.DialogUtils;
import http.HttpCallback;
import http.HttpManager;

public class KefuPresenter extends BasePresenter<KefuContactView> implements EmptyStateView {

    public Activity activity;
    public HttpManager requestManager;

    public KefuPresenter(Activity activity) {
        this.activity = activity;
        this.requestManager = HttpManager.getInstance();
    }

    @Override
    public void showEmpty() {
        // Each call to showEmpty sends a new request; nothing stops a second call while one is
        // still pending, so both replies can reach the view.
        requestManager.request(requestManager.create(ApiService.class).getCustomerService(), new HttpCallback<KefuContactBean>() {
            @Override
            public void onSuccess(KefuContactBean info) {
                if (info.getCode() == 0) {
                    view.showKefuContact(info.getData());
                } else {
                    ToastUtils.showShort(info.getMsg());
                }
            }

            @Override
            public void onError(String errorMsg) {
                new DialogUtils.DialogBuilder(activity)
                        .confirm(null, "网络不太好， 请重试", () -> retry())
                        .show();
            }

            // Calls showEmpty, the same entry point, so a retry behaves exactly like the first
            // attempt.
            private void retry() {
                showEmpty();
            }
        });
    }
}
