/*
 * Loads a test list for an id and passes it to a TestListView. requestTestList shows loading, then
 * calls the getFinalTestList endpoint through HttpManager. On success with code 0 the data goes to
 * the view; any other code shows the server message as a toast. A failed call offers a confirm
 * dialog that runs the same request again.
 */
package app.presenter;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.velriria.aistudent.base.BasePresenter;
import com.velriria.aistudent.bean.testListBean;

import http.HttpCallback;
import http.HttpManager;

import app.api.ApiService;

import contract.TestListView;

import dialog.DialogUtils;

public class TestListPresenter extends BasePresenter<TestListView> {
    public Activity activity;
    public HttpManager client;

    public TestListPresenter(Activity activity) {
        this.activity = activity;
        // HttpManager is obtained through getInstance.
        client = HttpManager.getInstance();
    }

    public void requestTestList(String id) {
        view.showLoadView();
        client.request(client.create(ApiService.class).getFinalTestList(id), new HttpCallback<testListBean>() {
            @Override
            public void onError(String msg) {

                view.dismissLoadView();
                // The confirm action calls requestTestList again with the same id, so each retry
                // shows loading again and gets a fresh callback.
                new DialogUtils.DialogBuilder(activity).confirm(null, "网络不太好， 请重试", () -> retry(id)). show();
            }

            @Override
            public void onSuccess(testListBean response) {
                if (response.getCode() == 0) {
                    view.showTestList(response.getData());
                } else {
                    ToastUtils.showShort(response.getMsg());
                }
                // Loading is dismissed on both the success and the error-code path.
                view.dismissLoadView();
            }

            private void retry(String id) {
                requestTestList(id);
            }
        });
    }
}
