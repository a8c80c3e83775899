/*
 * Loads a student's diagnose list for one semester and hands it to a DiagnoseListView. The single
 * method follows a fixed order: show the loader, request, then on a reply pass the data to the
 * view (code 0) or toast the server message, and dismiss the loader afterwards. A transport error
 * dismisses the loader and offers a retry dialog that repeats the request with the same two ids.
 */
package app.presenter;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.velriria.aistudent.base.BasePresenter;
import com.velriria.aistudent.bean.DiagnoseListBean;

import app.api.ApiService;
import contract.DiagnoseListView;
import dialog.DialogUtils;
import http.HttpCallback;
import http.HttpManager;

public class DiagnosePresenter extends BasePresenter<DiagnoseListView> {

    public Activity activity;
    public HttpManager requestManager;

    public DiagnosePresenter(Activity activity) {
        this.activity = activity;
        this.requestManager = HttpManager.getInstance();
    }

    /**
     * Both ids are captured by the callback and reused as they stand by retry, so a retried
     * request always targets the same semester and student pair.
     */
    public void loadDiagnose(String semesterId, String studentId) {
        view.showLoadView();
        requestManager.request(requestManager.create(ApiService.class).getDiagnoseList(semesterId, studentId), new HttpCallback<DiagnoseListBean>() {
            @Override
            public void onSuccess(DiagnoseListBean info) {
                if (info.getCode() == 0) {
                    view.showDiagnoseList(info.getData());
                } else {
                    ToastUtils.showShort(info.getMsg());
                }
                view.dismissLoadView();
            }

            @Override
            public void onError(String errorMsg) {
                view.dismissLoadView();
                new DialogUtils.DialogBuilder(activity)
                        .confirm(null, "网络不太好， 请重试", () -> retry(semesterId, studentId))
                        .show();
            }

            // Re-enters loadDiagnose, which shows the loader again before the new request goes
            // out.
            private void retry(String semesterId, String studentId) {
                loadDiagnose(semesterId, studentId);
            }
        });
    }
}
