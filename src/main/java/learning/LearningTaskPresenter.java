/*
 * Loads the newbie task list and marks single tasks as finished, reporting each result to the
 * attached view. The presenter also holds three parallel arrays of nine entries each: icons,
 * titles and descriptions for the task entries. Both requests follow the same pattern. A code of 0
 * counts as success, any other code shows the response message as a toast, and a network failure
 * closes the loading view and opens a retry dialog. The tasks list starts empty in the
 * constructor.
 */
package learning;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.velriria.aistudent.R;
import com.velriria.aistudent.base.BasePresenter;
import com.velriria.aistudent.bean.learning.FinishTaskBean;
import com.velriria.aistudent.bean.learning.LearningBean;
import com.velriria.aistudent.bean.learning.NewTaskBean;

import contract.LearningBeanStrategyView;

import dialog.DialogUtils;

import http.HttpCallback;
import http.HttpManager;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiService;

public class LearningTaskPresenter extends BasePresenter<LearningBeanStrategyView> {

    public Activity activity;
    public List<LearningBean> tasks;

    /**
     * The entry at each index lines up with the titles and descriptions at the same index. All
     * three arrays must keep the same length and order.
     */
    public int[] iconIds = {
            R.drawable.learning_new_task,
            R.drawable.learning_sign_in,
            R.drawable.learning_zhineng,
            R.drawable.learning_synch,
            R.drawable.learning_work,
            R.drawable.learning_examination,
            R.drawable.learning_error,
            R.drawable.learning_video,
            R.drawable.learning_see
    };

    public String[] titles = {
            "新手任务",
            "签到",
            "阶段智能测评系统",
            "同步学习与综合提升",
            "完成作业",
            "参加考试或试卷练习",
            "错题本斩题",
            "视频学习",
            "题目有误"
    };

    public String[] descriptions = {
            "完成新手任务获得学习豆",
            "每日签到可获得学习豆",
            "可获得学习豆",
            "可获得学习豆",
            "可获得学习豆",
            "可获得学习豆",
            "可获得学习豆",
            "观看讲解视频、学的越多获豆越多",
            "报错获得学习豆"
    };
    public HttpManager apiClient;

    public LearningTaskPresenter(Activity activity) {
        this.activity = activity;
        tasks = new ArrayList<>();
        apiClient = HttpManager.getInstance();
    }

    /**
     * Shows the loading view, and both callbacks dismiss it. Confirming the failure dialog calls
     * this method again.
     */
    public void loadNewTasks() {
        view.showLoadView();
        apiClient.execute(apiClient.create(ApiService.class).getNewbieTasks(), new HttpCallback<NewTaskBean>() {
            @Override
            public void onSuccess(NewTaskBean response) {
                if (response.getCode() == 0) {
                    view.showTaskList(response.getData());
                } else {
                    ToastUtils.showShort(response.getMsg());
                }
                view.dismissLoadView();
            }

            @Override
            public void onFailure(String msg) {
                view.dismissLoadView();
                DialogUtils.DialogBuilder db = new DialogUtils.DialogBuilder(activity);
                db.asConfirm(null, "网络不太好， 请重试", () -> {
                    retry();
                }).show();
            }

            private void retry() {
                loadNewTasks();
            }
        });
    }

    /**
     * The request is built from HttpManager.getInstance() directly instead of the apiClient field.
     */
    public void finishTask(String id) {
        view.showLoadView();
        HttpManager.getInstance().execute(HttpManager.getInstance().create(ApiService.class).finishTask(id), new HttpCallback<FinishTaskBean>() {
            @Override
            public void onSuccess(FinishTaskBean response) {
                if (response.getCode() == 0) {
                    // On success, the point count from the response is shown to the user in a
                    // completion popup.
                    view.showCompletePopup(response.getPoint_num());
                } else {
                    ToastUtils.showShort(response.getMsg());
                }
                view.dismissLoadView();
            }

            @Override
            public void onFailure(String msg) {
                view.dismissLoadView();
                DialogUtils.DialogBuilder db = new DialogUtils.DialogBuilder(activity);
                db.asConfirm(null, "网络不太好， 请重试", () -> {
                    // The retry finishes the same task id again, which shows the loading view
                    // again through finishTask.
                    retry(id);
                }).show();
            }


            private void retry(String id) {
                finishTask(id);
            }
        });
    }

}
