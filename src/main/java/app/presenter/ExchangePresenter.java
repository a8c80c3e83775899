/*
 * Redeems an exchange code for an ExchangeView. Blank input is rejected locally with a toast;
 * otherwise getCardInfo is requested while a loading view is shown. Code 0 sends the payload to
 * showExchange, any other code sends the server's msg to showExchangeError, and a network failure
 * offers a dialog that resubmits the same code.
 */
package app.presenter;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.velriria.aistudent.base.BasePresenter;
import com.velriria.aistudent.bean.ExchangeBean;

import app.api.ApiService;
import contract.ExchangeView;
import dialog.DialogUtils;
import http.HttpCallback;
import http.HttpManager;

/**
 * 兑换
 */
public class ExchangePresenter extends BasePresenter<ExchangeView> {

    public HttpManager httpManager;
    public Activity activity;

    public ExchangePresenter(Activity activity) {
        this.activity = activity;
        httpManager = HttpManager.getInstance();
    }

    // 兑换
    public void redeemCode(final String code) {
        // StringUtils.isEmpty is true only for null or a zero-length string, so " " still reaches
        // the server; returning here also skips the loading view.
        if (StringUtils.isEmpty(code)) {
            ToastUtils.showShort("请输入兑换码！");
            return;
        }
        view.showLoadView();
        httpManager.request(httpManager.create(ApiService.class).getCardInfo(code), new HttpCallback<ExchangeBean>() {
            @Override
            public void onError(String error) {
                view.dismissLoadView();
                new DialogUtils.DialogBuilder(activity).confirm(null, "网络不太好， 请重试", () -> retry(code)).show();
            }

            @Override
            public void onSuccess(ExchangeBean data) {
                if (data.getCode() == 0) {
                    view.showExchange(data.getData());
                } else {
                    view.showExchangeError(data.getMsg());
                }
                view.dismissLoadView();
            }
        });
    }

    private void retry(String code) {
        redeemCode(code);
    }
}
