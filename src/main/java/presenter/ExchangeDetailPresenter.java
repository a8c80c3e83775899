/*
 * Fetches one mall order by id and hands its data to the view. The load view covers the request,
 * and a non-zero code toasts the server's message. A network failure opens a dialog whose retry
 * calls getExchangeDetail again with the same id, which shows the load view anew.
 */
package presenter;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.velriria.aistudent.base.BasePresenter;
import com.velriria.aistudent.bean.intrgral.ExchangeDetailBean;

import app.api.ApiService;
import contract.ExchangeDetailView;
import dialog.DialogUtils;
import http.HttpCallback;
import http.HttpManager;

/**
 * Loads one mall order.
 */
public class ExchangeDetailPresenter extends BasePresenter<ExchangeDetailView> {

    public Activity activity;
    public HttpManager httpManager;

    public ExchangeDetailPresenter(Activity activity) {
        this.activity = activity;
        httpManager = HttpManager.getInstance();
    }

    public void getExchangeDetail(String id) {
        view.showLoadView();
        httpManager.execute(httpManager.create(ApiService.class).getMallOrderDetail(id), new HttpCallback<ExchangeDetailBean>() {
            @Override
            public void onSuccess(ExchangeDetailBean response) {
                view.dismissLoadView();
                if (response.getCode() == 0) {
                    // Only the data part reaches showDetail; the code and message are handled
                    // here.
                    view.showDetail(response.getData());
                } else {
                    ToastUtils.showShort(response.getMsg());
                }
            }

            // This onFailure is reached through the default onError of HttpCallback.
            @Override
            public void onFailure(String msg) {
                view.dismissLoadView();
                new DialogUtils.DialogBuilder(activity)
                        .setPrompt(null, "网络不太好， 请重试", () -> getExchangeDetail(id))
                        .show();
            }
        });
    }
}
