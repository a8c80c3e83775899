/*
 * Runs the address list screen's three requests: loading the list, making one address the default
 * and deleting one. Each shows the load view before sending and dismisses it on every outcome. A
 * server code of 0 calls the matching view method, and any other code toasts the server's message.
 * A network failure opens a dialog whose retry repeats the same call with the same id. The three
 * calls share no state beyond the view and client.
 */
package shop;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.velriria.aistudent.base.BasePresenter;
import com.velriria.aistudent.base.BaseResponse;
import com.velriria.aistudent.bean.intrgral.AddressBean;

import app.api.ApiService;
import shopview.AddressView;
import dialog.DialogUtils;
import http.HttpCallback;
import http.HttpManager;

/**
 * Lists the user's addresses, sets the default one and deletes one.
 */
public class AddressPresenter extends BasePresenter<AddressView> {

    public Activity activity;
    public HttpManager httpManager;

    public AddressPresenter(Activity activity) {
        this.activity = activity;
        httpManager = HttpManager.getInstance();
    }

    public void loadAddressList() {
        view.showLoadView();
        // Uses the same getUserAddress endpoint as MallConfirmPresenter.getAddressList; only the
        // data list reaches showAddressList.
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
                        .setPrompt(null, "网络不太好， 请重试", () -> loadAddressList())
                        .show();
            }
        });
    }

    public void setDefaultAddress(String id) {
        view.showLoadView();
        // activateAddress is the call that makes the address with this id the default.
        httpManager.execute(httpManager.create(ApiService.class).activateAddress(id), new HttpCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                view.dismissLoadView();
                if (response.getCode() == 0) {
                    // onSetDefaultSuccess carries no data, and the list is not reloaded here.
                    view.onSetDefaultSuccess();
                } else {
                    ToastUtils.showShort(response.getMsg());
                }
            }

            @Override
            public void onFailure(String msg) {
                view.dismissLoadView();
                new DialogUtils.DialogBuilder(activity)
                        .setPrompt(null, "网络不太好， 请重试", () -> setDefaultAddress(id))
                        .show();
            }
        });
    }

    public void deleteAddress(String id) {
        view.showLoadView();
        // The id is sent as given; a null id is not checked before the request.
        httpManager.execute(httpManager.create(ApiService.class).deleteAddress(id), new HttpCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                view.dismissLoadView();
                if (response.getCode() == 0) {
                    // onDeleteSuccess carries no data, and no reload follows here.
                    view.onDeleteSuccess();
                } else {
                    ToastUtils.showShort(response.getMsg());
                }
            }

            // All three onFailure overrides in this presenter are reached through HttpCallback's
            // default onError.
            @Override
            public void onFailure(String msg) {
                view.dismissLoadView();
                new DialogUtils.DialogBuilder(activity)
                        .setPrompt(null, "网络不太好， 请重试", () -> deleteAddress(id))
                        .show();
            }
        });
    }
}
