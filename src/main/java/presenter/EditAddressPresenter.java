/*
 * Sends the address form to the server and tells the view when it has been saved. A null id saves
 * a new address; any other id changes the address with that id. The load view covers the request,
 * and a non-zero code toasts the server's message. A network failure offers a retry that resends
 * all seven arguments unchanged.
 */
package presenter;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.velriria.aistudent.base.BasePresenter;
import com.velriria.aistudent.bean.intrgral.AddressBean;

import app.api.ApiService;
import contract.EditAddressView;
import dialog.DialogUtils;
import http.HttpCallback;
import http.HttpManager;

/**
 * Saves a new address (id null) or changes an existing one.
 */
public class EditAddressPresenter extends BasePresenter<EditAddressView> {

    public Activity activity;
    public HttpManager httpManager;

    public EditAddressPresenter(Activity activity) {
        this.activity = activity;
        httpManager = HttpManager.getInstance();
    }

    public void submitAddress(String id, String cityCode, String cityName, String receiver, String phone, String postcode, String address) {
        view.showLoadView();
        // All fields go to saveAddress as given. Nothing is checked here, so empty fields reach
        // the server as they are.
        httpManager.execute(httpManager.create(ApiService.class).saveAddress(id, cityCode, cityName, receiver, phone, postcode, address), new HttpCallback<AddressBean>() {
            @Override
            public void onSuccess(AddressBean response) {
                view.dismissLoadView();
                if (response.getCode() == 0) {
                    // onSaveSuccess takes no data; the response body is not used on success.
                    view.onSaveSuccess();
                } else {
                    ToastUtils.showShort(response.getMsg());
                }
            }

            @Override
            public void onFailure(String msg) {
                view.dismissLoadView();
                new DialogUtils.DialogBuilder(activity)
                        .setPrompt(null, "网络不太好， 请重试", () -> submitAddress(id, cityCode, cityName, receiver, phone, postcode, address))
                        .show();
            }
        });
    }
}
