/*
 * Handles the newbie task flow for a TaskView: it loads the task list and marks a single task as
 * finished. Each method shows the loader, sends its request, and on a reply either updates the
 * view (code 0) or toasts the server message, dismissing the loader afterwards. A transport error
 * dismisses the loader and opens a dialog whose confirm action repeats the same call. A finished
 * task reports the points returned by the server to the view.
 */
package app.presenter;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.velriria.aistudent.base.BasePresenter;
import com.velriria.aistudent.bean.learning.FinishTaskBean;
import com.velriria.aistudent.bean.learning.NewTaskBean;

import app.api.ApiService;
import dialog.DialogUtils;
import http.HttpCallback;
import http.HttpManager;
import task.TaskView;

public class TaskPresenter extends BasePresenter<TaskView> {

    public Activity activity;
    public HttpManager requestManager;

    public TaskPresenter(Activity activity) {
        this.activity = activity;
        this.requestManager = HttpManager.getInstance();
    }

    /**
     * Takes no arguments, so the request depends only on what the HttpManager sends with each
     * call.
     */
    public void loadNewTask() {
        view.showLoadView();
        requestManager.request(requestManager.create(ApiService.class).getNewbieTasks(), new HttpCallback<NewTaskBean>() {
            @Override
            public void onSuccess(NewTaskBean info) {
                if (info.getCode() == 0) {
                    view.showNewTasks(info.getData());
                } else {
                    ToastUtils.showShort(info.getMsg());
                }
                view.dismissLoadView();
            }

            @Override
            public void onError(String errorMsg) {
                view.dismissLoadView();
                new DialogUtils.DialogBuilder(activity)
                        .confirm(null, "网络不太好， 请重试", () -> retry())
                        .show();
            }

            // Calls loadNewTask again, which shows the loader before the new request.
            private void retry() {
                loadNewTask();
            }
        });
    }

    /**
     * Finishing a task passes the reply's point_num to onTaskFinished, so the view learns how many
     * points the server gave for this task.
     */
    public void finishTask(String taskId) {
        view.showLoadView();
        // The manager comes from HttpManager.getInstance() at call time here, not from the
        // requestManager field set in the constructor.
        HttpManager.getInstance().request(HttpManager.getInstance().create(ApiService.class).finishTask(taskId), new HttpCallback<FinishTaskBean>() {
            @Override
            public void onSuccess(FinishTaskBean info) {
                if (info.getCode() == 0) {
                    view.onTaskFinished(info.getPoint_num());
                } else {
                    ToastUtils.showShort(info.getMsg());
                }
                view.dismissLoadView();
            }

            @Override
            public void onError(String errorMsg) {
                view.dismissLoadView();
                new DialogUtils.DialogBuilder(activity)
                        .confirm(null, "网络不太好， 请重试", () -> retry(taskId))
                        .show();
            }

            // Sends the finish request again for the same task id; each confirm produces one more
            // request.
            private void retry(String taskId) {
                finishTask(taskId);
            }
        });
    }
}
