/*
 * Fetches one mall item using its id and the width the description should fit, then hands the data
 * to showDetail. The load view covers the request, and a code other than 0 toasts the server's
 * message. A network failure offers a retry with the same id and width.
 */
package presenter;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.velriria.aistudent.base.BasePresenter;
import com.velriria.aistudent.bean.intrgral.MallDetailBean;

import app.api.ApiService;
import contract.MallDetailView;
import dialog.DialogUtils;
import http.HttpCallback;
import http.HttpManager;

/**
 * Loads one mall item; width is the screen width the description's images are sized for.
 */
public class MallDetailPresenter extends BasePresenter<MallDetailView> {

    public Activity activity;
    public HttpManager httpManager;

    public MallDetailPresenter(Activity activity) {
        this.activity = activity;
        httpManager = HttpManager.getInstance();
    }

    public void getGoodsDetail(String id, int width) {
        view.showLoadView();
        // width is passed through unchanged; the presenter does not convert or check it.
        httpManager.execute(httpManager.create(ApiService.class).getMallDetail(id, width), new HttpCallback<MallDetailBean>() {
            @Override
            public void onSuccess(MallDetailBean response) {
                view.dismissLoadView();
                if (response.getCode() == 0) {
                    view.showDetail(response.getData());
                } else {
                    ToastUtils.showShort(response.getMsg());
                }
            }

            @Override
            public void onFailure(String msg) {
                // Reached through the default onError of HttpCallback.
                view.dismissLoadView();
                new DialogUtils.DialogBuilder(activity)
                        .setPrompt(null, "网络不太好， 请重试", () -> getGoodsDetail(id, width))
                        .show();
            }
        });
    }
}
