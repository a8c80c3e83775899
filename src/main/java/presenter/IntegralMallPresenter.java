/*
 * Requests one page of mall items and passes the data to the view together with the refresh flag.
 * limit and page go to the server unchanged, while refresh is never sent and is only handed back
 * to showMallData. A non-zero code toasts the server's message. A network failure offers a retry
 * with the same three arguments.
 */
package presenter;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.velriria.aistudent.base.BasePresenter;
import com.velriria.aistudent.bean.intrgral.MallBean;

import app.api.ApiService;
import contract.IntegralMallView;
import dialog.DialogUtils;
import http.HttpCallback;
import http.HttpManager;

/**
 * Loads the mall home: balance, banner and one page of hot items.
 */
public class IntegralMallPresenter extends BasePresenter<IntegralMallView> {

    public Activity activity;
    public HttpManager httpManager;

    public IntegralMallPresenter(Activity activity) {
        this.activity = activity;
        httpManager = HttpManager.getInstance();
    }

    public void getMallData(int limit, int page, boolean refresh) {
        view.showLoadView();
        httpManager.execute(httpManager.create(ApiService.class).getMallItems(limit, page), new HttpCallback<MallBean>() {
            @Override
            public void onSuccess(MallBean response) {
                view.dismissLoadView();
                if (response.getCode() == 0) {
                    // The refresh flag captured when this request was made goes back with its
                    // data.
                    view.showMallData(response.getData(), refresh);
                } else {
                    ToastUtils.showShort(response.getMsg());
                }
            }

            @Override
            public void onFailure(String msg) {
                view.dismissLoadView();
                new DialogUtils.DialogBuilder(activity)
                        .setPrompt(null, "网络不太好， 请重试", () -> getMallData(limit, page, refresh))
                        .show();
            }
        });
    }
}
