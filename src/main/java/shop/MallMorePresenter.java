/*
 * Fetches the mall's category list and the items of one category for a MallMoreView. Each call
 * shows the view's loader, runs the ApiService call through HttpManager, and dismisses the loader
 * first on either outcome. A response code of 0 passes the data to the view, and any other code
 * only toasts the server's msg. A transport failure opens a prompt whose action repeats the same
 * call with the same arguments.
 */
package shop;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.velriria.aistudent.base.BasePresenter;
import com.velriria.aistudent.bean.intrgral.MallItemBean;
import com.velriria.aistudent.bean.intrgral.MallMoreBean;

import app.api.ApiService;
import shopview.MallMoreView;
import dialog.DialogUtils;
import http.HttpCallback;
import http.HttpManager;

/**
 * Loads the mall categories and the items of a category in the chosen order.
 */
public class MallMorePresenter extends BasePresenter<MallMoreView> {

    /**
     * Used only as the context for the retry dialog.
     */
    public Activity activity;
    public HttpManager httpManager;

    public MallMorePresenter(Activity activity) {
        this.activity = activity;
        httpManager = HttpManager.getInstance();
    }

    public void loadCategories() {
        view.showLoadView();
        httpManager.execute(httpManager.create(ApiService.class).getMallCategories(), new HttpCallback<MallMoreBean>() {
            @Override
            public void onSuccess(MallMoreBean response) {
                view.dismissLoadView();
                // Code 0 is the one success value; for example, a code of 1 never reaches the
                // view, and only its msg is toasted.
                if (response.getCode() == 0) {
                    view.showFilterPopup(response.getData());
                } else {
                    ToastUtils.showShort(response.getMsg());
                }
            }

            @Override
            public void onFailure(String msg) {
                view.dismissLoadView();
                // The retry action calls loadCategories again, so the loader shows again and a
                // second failure opens a new prompt; the failure text passed in is not shown.
                new DialogUtils.DialogBuilder(activity)
                        .setPrompt(null, "网络不太好， 请重试", () -> loadCategories())
                        .show();
            }
        });
    }

    public void loadProducts(String cateId, String sort) {
        view.showLoadView();
        httpManager.execute(httpManager.create(ApiService.class).getMallItemsByCategory(cateId, sort), new HttpCallback<MallItemBean>() {
            @Override
            public void onSuccess(MallItemBean response) {
                view.dismissLoadView();
                if (response.getCode() == 0) {
                    view.showProducts(response.getData());
                } else {
                    ToastUtils.showShort(response.getMsg());
                }
            }

            @Override
            public void onFailure(String msg) {
                view.dismissLoadView();
                // The lambda captures cateId and sort, so a retry asks for the same category in
                // the same order.
                new DialogUtils.DialogBuilder(activity)
                        .setPrompt(null, "网络不太好， 请重试", () -> loadProducts(cateId, sort))
                        .show();
            }
        });
    }
}
