/*
 * Backs the order confirm screen with two independent requests: the user's saved addresses, and
 * the exchange of one item for an address with a remark. Both show the load view first and dismiss
 * it on every outcome. Both toast the server's message when the code is not 0. On a network
 * failure, both open a dialog whose retry repeats the same call with the same arguments.
 */
package presenter;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.velriria.aistudent.base.BasePresenter;
import com.velriria.aistudent.bean.intrgral.AddressBean;
import com.velriria.aistudent.bean.intrgral.MallBuyBean;

import app.api.ApiService;
import contract.MallConfirmView;
import dialog.DialogUtils;
import http.HttpCallback;
import http.HttpManager;

/**
 * Lists the saved addresses to pick from and submits the exchange of one item.
 */
public class MallConfirmPresenter extends BasePresenter<MallConfirmView> {

    public Activity activity;
    public HttpManager httpManager;

    public MallConfirmPresenter(Activity activity) {
        this.activity = activity;
        httpManager = HttpManager.getInstance();
    }

    public void getAddressList() {
        view.showLoadView();
        // Uses the same getUserAddress endpoint as AddressPresenter.loadAddressList; only the data
        // list reaches the view.
        httpManager.execute(httpManager.create(ApiService.class).getUserAddress(), new HttpCallback<AddressBean>() {
            @Override
            public void onSuccess(AddressBean response) {
                view.dismissLoadView();
                if (response.getCode() == 0) {
                    view.showAddressList(response.getData());
                } else {
                    ToastUtils.showShort(response.getMsg());
                }
            }

            @Override
            public void onFailure(String msg) {
                view.dismissLoadView();
                new DialogUtils.DialogBuilder(activity)
                        .setPrompt(null, "网络不太好， 请重试", () -> getAddressList())
                        .show();
            }
        });
    }

    public void exchangeGoods(String itemId, String addressId, String remark) {
        view.showLoadView();
        // itemId, addressId and remark are passed as given; a null addressId is not checked, so
        // the call is still sent.
        httpManager.execute(httpManager.create(ApiService.class).buyMallItem(itemId, addressId, remark), new HttpCallback<MallBuyBean>() {
            @Override
            public void onSuccess(MallBuyBean response) {
                view.dismissLoadView();
                if (response.getCode() == 0) {
                    // Only the data part of the response reaches onExchangeSuccess.
                    view.onExchangeSuccess(response.getData());
                } else {
                    ToastUtils.showShort(response.getMsg());
                }
            }

            // Reached through the default onError. The dialog's retry calls exchangeGoods with the
            // same item, address and remark.
            @Override
            public void onFailure(String msg) {
                view.dismissLoadView();
                new DialogUtils.DialogBuilder(activity)
                        .setPrompt(null, "网络不太好， 请重试", () -> exchangeGoods(itemId, addressId, remark))
                        .show();
            }
        });
    }
}
