/*
 * Loads the complaint types for a ComplainTypeView. It shows the loading view and requests the
 * types through the shared HttpManager. On code 0 it passes the data to showComplainTypes;
 * otherwise it shows the server message as a toast. On a network failure, a retry dialog hosted by
 * the Activity runs loadComplainTypes again.
 */
package app.presenter;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.velriria.aistudent.base.BasePresenter;
import com.velriria.aistudent.bean.complainTypeBean;

import app.api.ApiService;
import contract.ComplainTypeView;
import dialog.DialogUtils;
import http.HttpCallback;
import http.HttpManager;

public class ComplainPresenter extends BasePresenter<ComplainTypeView> {
    public HttpManager httpManager;
    public Activity activity;

    public ComplainPresenter(Activity activity) {
        this.activity = activity;
        this.httpManager = HttpManager.getInstance();
    }

    public void loadComplainTypes() {
        view.showLoadView();
        httpManager.execute(httpManager.create(ApiService.class).getComplainTypes(), new HttpCallback<complainTypeBean>() {
            @Override
            public void onSuccess(complainTypeBean complainTypeBean) {
                if (complainTypeBean.getCode() == 0) {
                    view.showComplainTypes(complainTypeBean.getData());
                } else {
                    ToastUtils.showShort(complainTypeBean.getMsg());
                }
                view.dismissLoadView();
            }

            @Override
            public void onFailure(String msg) {
                new DialogUtils.DialogBuilder(activity)
                        .withRetry(null, "网络不太好， 请重试", () -> {
                            // The retry calls loadComplainTypes again, which calls showLoadView
                            // once more before the new request.
                            retry();
                        }).show();
            }

            private void retry() {
                loadComplainTypes();
            }
        });
    }
}
