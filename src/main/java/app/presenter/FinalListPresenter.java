/*
 * Fetches a student's final list and shows it in a FinalListView. The flow is: show the loader,
 * request through the shared HttpManager, then on a reply forward the list (code 0) or toast the
 * server message and dismiss the loader. A transport error dismisses the loader and offers a retry
 * dialog that calls the same load with the same student id.
 */
package app.presenter;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.velriria.aistudent.base.BasePresenter;
import com.velriria.aistudent.bean.increase.FinalListBean;

import app.api.ApiService;
import contract.FinalListView;
import dialog.DialogUtils;
import http.HttpCallback;
import http.HttpManager;

public class FinalListPresenter extends BasePresenter<FinalListView> {

    public Activity activity;
    public HttpManager requestManager;

    public FinalListPresenter(Activity activity) {
        this.activity = activity;
        this.requestManager = HttpManager.getInstance();
    }

    public void loadFinalList(String studentId) {
        view.showLoadView();
        requestManager.request(requestManager.create(ApiService.class).getFinalList(studentId), new HttpCallback<FinalListBean>() {
            @Override
            public void onSuccess(FinalListBean info) {
                if (info.getCode() == 0) {
                    // This response is read through getList rather than getData; the list goes to
                    // the view with no null or empty check, so an empty list is passed on as it
                    // is.
                    view.showFinalList(info.getList());
                } else {
                    ToastUtils.showShort(info.getMsg());
                }
                view.dismissLoadView();
            }

            @Override
            public void onError(String errorMsg) {
                view.dismissLoadView();
                new DialogUtils.DialogBuilder(activity)
                        .confirm(null, "网络不太好， 请重试", () -> retry(studentId))
                        .show();
            }

            // Calls the outer loadFinalList, which shows the loader again and sends a fresh
            // request.
            private void retry(String studentId) {
                loadFinalList(studentId);
            }
        });
    }
}
