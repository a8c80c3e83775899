/*
 * Loads the teacher leave list filtered by a status string for a LeaveView. On code 0 the list
 * data is shown, on any other code a toast of the server message appears, and a failed request
 * brings up a retry prompt.
 */
package app.presenter;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.velriria.aistudent.base.BasePresenter;
import com.velriria.aistudent.bean.LeaveBean;

import app.api.ApiService;
import contract.LeaveView;
import http.HttpCallback;
import http.HttpManager;
import dialog.DialogUtils;

public class LeavePresenter extends BasePresenter<LeaveView> {
    public Activity activity;
    public HttpManager apiClient;

    public LeavePresenter(Activity activity) {
        this.activity = activity;
        this.apiClient = HttpManager.getInstance();
    }

    /**
     * 获取请假列表
     */
    public void loadLeave(String status) {
        view.showLoadView();
        // status is forwarded unchanged; any filtering is done by the request, not here.
        apiClient.execute(apiClient.create(ApiService.class).getTeacherLeaveList(status), new HttpCallback<LeaveBean>() {
            @Override
            public void onSuccess(LeaveBean response) {
                if (response.getCode() == 0) {
                    view.showLeaves(response.getData());
                } else {
                    ToastUtils.showShort(response.getMsg());
                }
                view.dismissLoadView();
            }

            @Override
            public void onError(String errorMsg) {
                view.dismissLoadView();
                // Loading is cleared first, then confirming the prompt calls loadLeave with the
                // same status and shows loading again.
                new DialogUtils.DialogBuilder(activity)
                        .setPrompt(null, "网络不太好， 请重试", () -> retry(status))
                        .show();
            }

            private void retry(String status) {
                loadLeave(status);
            }
        });
    }
}
