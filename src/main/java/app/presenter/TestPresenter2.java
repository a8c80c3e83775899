/*
 * Drives two requests for an ImproveView. requestMakeTest creates a chapter test and passes the
 * new test's id to assessMakeTestC. requestImprove fetches chapter book data for showImprove. Both
 * show loading first and dismiss it afterward. Both toast the server message when the code is not
 * 0, and on network failure both offer a confirm dialog that repeats the same call with the same
 * type and id.
 */
package app.presenter;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.velriria.aistudent.base.BasePresenter;
import com.velriria.aistudent.bean.increase.ImproveBean;
import com.velriria.aistudent.bean.knowledge.MakeTestBean;

import contract.ImproveView;

import app.api.ApiService;

import dialog.DialogUtils;

import http.HttpCallback;
import http.HttpManager;

public class TestPresenter2 extends BasePresenter<ImproveView> {
    public Activity activity;
    public HttpManager client;

    public TestPresenter2(Activity activity) {
        this.activity = activity;
        client = HttpManager.getInstance();
    }
    public void requestMakeTest(String type,String id){
        view.showLoadView();
        // type and id go to makeChapterTest in that order, and on retry they are passed back
        // unchanged.
        client.request(client.create(ApiService.class).makeChapterTest(type,id), new HttpCallback<MakeTestBean>() {
            @Override
            public void onError(String msg) {

                view.dismissLoadView();
                new DialogUtils.DialogBuilder(activity).confirm(null, "网络不太好， 请重试", () -> retry(type,id)). show();
            }

            @Override
            public void onSuccess(MakeTestBean response) {
                if (response.getCode() == 0) {
                    // Only the id field of the returned data reaches the view.
                    view.assessMakeTestC(response.getData().getId());
                } else {
                    ToastUtils.showShort(response.getMsg());
                }
                view.dismissLoadView();
            }

            private void retry(String type,String id) {
                // Calling the outer method builds a new request and callback instead of reusing
                // this one.
                requestMakeTest(type,id);
            }
        });
    }
    public void requestImprove(String type,String id){
        view.showLoadView();
        client.request(client.create(ApiService.class).getChapterBook(type,id), new HttpCallback<ImproveBean>() {
            @Override
            public void onError(String msg) {
                // In this method every view call checks for null first; the retry dialog still
                // uses activity even when view is null.
                if (view != null) {
                    view.dismissLoadView();
                }
                new DialogUtils.DialogBuilder(activity).confirm(null, "网络不太好， 请重试", () -> retry(type,id)). show();
            }

            @Override
            public void onSuccess(ImproveBean response) {
                if (response.getCode() == 0) {
                    // The toast on a nonzero code does not depend on view, so it shows even when
                    // view is null.
                    if (view != null) {

                        view.showImprove(response.getData());
                    }
                } else {
                    ToastUtils.showShort(response.getMsg());
                }
                if (view != null) {
                    view.dismissLoadView();
                }
            }

            private void retry(String type,String id) {
                // This reruns requestImprove with the same type and id, which shows loading again
                // before the new request.
                requestImprove(type,id);
            }
        });
    }
}
