/*
 * Submits a task result identified by id, errorId and reportUrl and shows the returned data.
 * Separately, it requests a point count from calculateCredits. Requests go through the HttpManager
 * instance. Code 0 means success, and other codes show the server message as a toast.
 */
package app.presenter;

import android.app.Activity;

import app.api.ApiService;
import contract.TaskResultView;

import com.blankj.utilcode.util.ToastUtils;
import com.velriria.aistudent.base.BasePresenter;
import com.velriria.aistudent.bean.learning.FinishTaskBean;
import com.velriria.aistudent.bean.task.TaskResultBean;

import dialog.DialogUtils;

import http.HttpCallback;
import http.HttpManager;

public class TaskFinishPresenter extends BasePresenter<TaskResultView> {
    public Activity activity;
    public HttpManager requestManager;

    public TaskFinishPresenter(Activity activity) {
        this.activity = activity;
        requestManager = HttpManager.getInstance();
    }

    public void submitTaskResult(final String id, final String errorId, final String reportUrl) {
        // Both callbacks dismiss the loading view; on failure it is closed before the retry
        // dialog. A confirmed retry calls this method again with the same three values.
        view.showLoadView();
        requestManager.request(requestManager.create(ApiService.class).getHomeworkInfo(id, errorId, reportUrl), new HttpCallback<TaskResultBean>() {
            @Override
            public void onFailure(String message) {
                view.dismissLoadView();
                new DialogUtils.Builder(activity).confirm(null, "网络不太好， 请重试", () -> retry(id, errorId, reportUrl)).show();
            }

            private void retry(String id, String errorId, String reportUrl) {
                submitTaskResult(id, errorId, reportUrl);
            }

            @Override
            public void onSuccess(TaskResultBean taskResultData) {
                if (taskResultData.getCode() == 0) {
                    view.showTaskResult(taskResultData.getData());
                } else {
                    ToastUtils.showShort(taskResultData.getMsg());
                }
                view.dismissLoadView();
            }
        });
    }

    /**
     * Failures are ignored with no dialog or toast, so nothing is retried.
     */
    public void reportTaskFinished() {
        requestManager.request(requestManager.create(ApiService.class).calculateCredits(), new HttpCallback<FinishTaskBean>() {
            @Override
            public void onFailure(String message) {

            }

            @Override
            public void onSuccess(FinishTaskBean finishTaskData) {
                if (finishTaskData.getCode() == 0) {
                    // The string point_num is parsed only for the comparison, and the original
                    // string is passed on. For example, "2" shows "2" and "0" shows nothing.
                    if (Integer.parseInt(finishTaskData.getPoint_num()) > 0) {
                        view.showTaskError(finishTaskData.getPoint_num());
                    }
                } else {
                    ToastUtils.showShort(finishTaskData.getMsg());
                }
            }
        });
    }

}
