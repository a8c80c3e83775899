/*
 * Handles the diagnostic exam flow for a DiagnoseExamView. loadDiagnoseExam fetches an exam for a
 * subject, and startCreate asks the server to create a diagnosis and receives its id and URL. Both
 * follow the same cycle: show the loading view, send one ApiService request through the shared
 * HttpManager, pass the data to the view on code 0 or show the server message as a toast
 * otherwise, then dismiss the loading view after either branch. A network failure dismisses the
 * loading view and opens a retry dialog that runs the same method again with the same arguments.
 */
package app.presenter;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.velriria.aistudent.base.BasePresenter;
import com.velriria.aistudent.bean.DiagnoseExamBean;
import com.velriria.aistudent.bean.StartCreateBean;

import app.api.ApiService;
import contract.DiagnoseExamView;
import dialog.DialogUtils;
import http.HttpCallback;
import http.HttpManager;

public class ExamPresenter extends BasePresenter<DiagnoseExamView> {
    public HttpManager httpManager;
    public Activity activity;

    public ExamPresenter(Activity activity) {
        this.activity = activity;
        this.httpManager = HttpManager.getInstance();
    }

    public void loadDiagnoseExam(String subject_id) {
        view.showLoadView();
        httpManager.execute(httpManager.create(ApiService.class).getDiagnoseExam(subject_id), new HttpCallback<DiagnoseExamBean>() {
            @Override
            public void onSuccess(DiagnoseExamBean rs) {
                if (rs.getCode() == 0) {
                    view.showExam(rs.getData());
                } else {
                    ToastUtils.showShort(rs.getMsg());
                }
                view.dismissLoadView();
            }

            @Override
            public void onFailure(String msg) {
                view.dismissLoadView();
                new DialogUtils.DialogBuilder(activity)
                        .withRetry(null, "网络不太好， 请重试", () -> {
                            retry(subject_id);
                        }).show();
            }

            private void retry(String subject_id) {
                loadDiagnoseExam(subject_id);
            }
        });
    }

    /**
     * All six strings are passed unchanged, in this order, to createDiagnose. The failure callback
     * keeps them, so a retry sends exactly the same request.
     */
    public void startCreate(String title, String subject_id, String grade_id, String edition_id, String chapter_id, String type) {
        view.showLoadView();
        httpManager.execute(httpManager.create(ApiService.class).createDiagnose(title, subject_id, grade_id, edition_id, chapter_id, type), new HttpCallback<StartCreateBean>() {
            @Override
            public void onSuccess(StartCreateBean createBean) {
                if (createBean.getCode() == 0) {
                    // The id and the URL come from the same data object and are passed together to
                    // showExamResult.
                    view.showExamResult(createBean.getData().getId(), createBean.getData().getUrl());
                } else {
                    ToastUtils.showShort(createBean.getMsg());
                }
                view.dismissLoadView();
            }

            @Override
            public void onFailure(String msg) {
                view.dismissLoadView();
                new DialogUtils.DialogBuilder(activity)
                        .withRetry(null, "网络不太好， 请重试", () -> {
                            retry(title, subject_id, grade_id, edition_id, chapter_id, type);
                        }).show();
            }

            private void retry(String title, String subject_id, String grade_id, String edition_id, String chapter_id, String type) {
                startCreate(title, subject_id, grade_id, edition_id, chapter_id, type);
            }
        });
    }
}
