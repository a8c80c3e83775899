/*
 * Requests one test's report for the current user, passes it to the view, and offers a retry
 * dialog when the request fails.
 */
package presenter;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.velriria.aistudent.base.BasePresenter;
import com.velriria.aistudent.bean.test.TestReportListBean;

import views.TestReportView;

import dialog.DialogUtils;

import http.HttpCallback;
import http.HttpManager;

import storage.SpHelper;

import app.api.ApiService;

public class TestReportPresenter extends BasePresenter<TestReportView> {

    public HttpManager apiClient;
    public Activity activity;

    public TestReportPresenter(Activity activity) {
        this.activity = activity;
        apiClient = HttpManager.getInstance();
    }

    public void loadTestReport(int classId, String testId) {
        view.showLoadView();
        // The stored user id and testId are both parsed with Integer.valueOf. A non-numeric value
        // throws NumberFormatException after showLoadView has run and before any request is sent.
        int user_id = Integer.valueOf(SpHelper.getInstance().getString("user_id"));
        apiClient.request(apiClient.create(ApiService.class).getExamReport(classId, Integer.valueOf(testId), user_id), new HttpCallback<TestReportListBean>() {

            @Override
            public void onError(String msg) {
                view.dismissLoadView();
                // The retry repeats the call with the same class and test ids, and the user id is
                // read again from preferences.
                new DialogUtils.DialogBuilder(activity).setRetry(null, "网络不太好， 请重试", () -> {
                    retry(classId, testId);
                }).show();
            }

            private void retry(int classId, String testId) {
                loadTestReport(classId, testId);
            }

            @Override
            public void onSuccess(TestReportListBean bean) {
                // Code 0 shows the report and -2 shows the server message. Other codes show
                // nothing, and loading is dismissed in every case.
                if (bean.getCode() == 0) {
                    view.showReport(bean.getData());
                } else if (bean.getCode() == -2) {
                    ToastUtils.showShort(bean.getMsg());
                }
                view.dismissLoadView();
            }
        });
    }
}
