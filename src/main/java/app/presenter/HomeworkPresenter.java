/*
 * Drives a HomeworkView with two server calls: loading a homework list and generating a test for
 * one homework. Each method shows the loader before its request and dismisses it when the reply
 * arrives. A code-0 reply updates the view; any other code toasts the server message. A transport
 * error dismisses the loader and opens a retry dialog that repeats the same call with the same
 * arguments. The list load changes the returned class list before the view sees it.
 */
package app.presenter;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.velriria.aistudent.base.BasePresenter;
import com.velriria.aistudent.bean.HomeworkBean;
import com.velriria.aistudent.bean.knowledge.MakeTestBean;

import app.api.ApiService;
import contract.HomeworkView;
import dialog.DialogUtils;
import http.HttpCallback;
import http.HttpManager;

public class HomeworkPresenter extends BasePresenter<HomeworkView> {

    public Activity activity;
    public HttpManager requestManager;

    public HomeworkPresenter(Activity activity) {
        this.activity = activity;
        this.requestManager = HttpManager.getInstance();
    }

    /**
     * isRefresh is not sent to the server; it is held by the callback and passed to showHomework
     * unchanged, and a retry keeps the same value.
     */
    public void loadHomework(String classId, String studentId, String flag, String subjectId, boolean isRefresh) {
        view.showLoadView();
        requestManager.request(requestManager.create(ApiService.class).getHomeworkList(classId, studentId, flag, subjectId), new HttpCallback<HomeworkBean>() {
            @Override
            public void onSuccess(HomeworkBean info) {
                if (info.getCode() == 0) {
                    // A default-constructed ClassesBean is appended to the end of the returned
                    // classes list. The view therefore always gets one more class entry than the
                    // server sent: a reply with 3 classes reaches showHomework with 4, the last
                    // one blank. getClasses must not return null here, or the add throws.
                    HomeworkBean.DataBean.ClassesBean classesBean = new HomeworkBean.DataBean.ClassesBean();
                    info.getData().getClasses().add(classesBean);
                    view.showHomework(info.getData(), isRefresh);
                } else {
                    ToastUtils.showShort(info.getMsg());
                }
                view.dismissLoadView();
            }

            @Override
            public void onError(String errorMsg) {
                view.dismissLoadView();
                new DialogUtils.DialogBuilder(activity)
                        .confirm(null, "网络不太好， 请重试", () -> retry(classId, studentId, flag, subjectId, isRefresh))
                        .show();
            }

            private void retry(String classId, String studentId, String flag, String subjectId, boolean isRefresh) {
                loadHomework(classId, studentId, flag, subjectId, isRefresh);
            }
        });
    }

    /**
     * Asks the server to build a test for a homework and passes the url from the reply data to
     * showHomeworkError; on code 0 the data is read with no null check.
     */
    public void makeTest(String homeworkId, String studentId) {
        view.showLoadView();
        requestManager.request(requestManager.create(ApiService.class).makeHomeworkTest(homeworkId, studentId), new HttpCallback<MakeTestBean>() {
            @Override
            public void onSuccess(MakeTestBean info) {
                if (info.getCode() == 0) {
                    view.showHomeworkError(info.getData().getUrl());
                } else {
                    ToastUtils.showShort(info.getMsg());
                }
                view.dismissLoadView();
            }

            @Override
            public void onError(String errorMsg) {
                view.dismissLoadView();
                new DialogUtils.DialogBuilder(activity)
                        .confirm(null, "网络不太好， 请重试", () -> retry(homeworkId, studentId))
                        .show();
            }

            // Runs makeTest again with the captured ids, showing the loader again before the new
            // request.
            private void retry(String homeworkId, String studentId) {
                makeTest(homeworkId, studentId);
            }
        });
    }
}
