/*
 * Drives chapter learning actions for a ChapterReportView: reporting a finished task for credits,
 * loading a chapter's assessment report, and generating chapter and knowledge tests. The three
 * user-facing calls show and dismiss the loader and offer a retry dialog on network failure. The
 * credit report runs with no loader or dialog. On code 0 the view receives part of the response;
 * other codes toast the server message.
 */
package app.presenter;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.velriria.aistudent.base.BasePresenter;
import com.velriria.aistudent.bean.increase.ChapterReportBean;
import com.velriria.aistudent.bean.knowledge.MakeTestBean;
import com.velriria.aistudent.bean.learning.FinishTaskBean;

import contract.ChapterReportView;

import dialog.DialogUtils;

import http.HttpCallback;
import http.HttpManager;

import app.api.ApiService;

public class LearningPresenter extends BasePresenter<ChapterReportView> {
    public HttpManager client;
    public Activity activity;

    public LearningPresenter(Activity activity) {
        this.activity = activity;
        client = HttpManager.getInstance();
    }

    /**
     * Fire-and-forget: no loader is shown, and network failures are ignored, so nothing is
     * retried.
     */
    public void reportFinishTask() {
        client.execute(client.create(ApiService.class).calculateCredits(), new HttpCallback<FinishTaskBean>() {
            @Override
            public void onSuccess(FinishTaskBean response) {
                if(response.getCode() == 0){
                    // point_num arrives as a string and is parsed only for the sign check, while
                    // the view still receives the original string. For example, "5" shows the
                    // title with "5", and "0" shows nothing.
                    int pointNum = Integer.parseInt(response.getPoint_num());
                    if (pointNum > 0) {
                        view.showChapterTitle(response.getPoint_num());
                    }
                }else {
                    ToastUtils.showShort(response.getMsg());
                }
            }

            @Override
            public void onFailure(String failure) {
            }
        });
    }

    public void loadChapterReport(String subjectId, String chapter){
        view.showLoadView();
        client.execute(client.create(ApiService.class).getChapterAssessInfo(subjectId, chapter), new HttpCallback<ChapterReportBean>() {
            @Override
            public void onSuccess(ChapterReportBean response) {
                if (response.getCode() == 0) {
                    // A successful reply with no data shows nothing, but the loader is still
                    // dismissed below.
                    if(response.getData() != null)
                        view.showChapterReport(response.getData());
                } else {
                    ToastUtils.showShort(response.getMsg());
                }
                view.dismissLoadView();
            }

            @Override
            public void onFailure(String failure) {
                view.dismissLoadView();
                new DialogUtils.DialogBuilder(activity).confirm(null, "网络不太好， 请重试", ()->retry(subjectId, chapter)).show();
            }

            // The retry reuses subjectId and chapter from the failed call.
            private void retry(String subjectId, String chapter) {
                loadChapterReport(subjectId, chapter);
            }
        });
    }

    public void loadMakeTest(String subjectId, String chapter){
        view.showLoadView();
        client.execute(client.create(ApiService.class).makeChapterTest(subjectId, chapter), new HttpCallback<MakeTestBean>() {
            @Override
            public void onSuccess(MakeTestBean response) {
                if (response.getCode() == 0) {
                    // Only the generated test's id is forwarded, to assessMakeTestC.
                    view.assessMakeTestC(response.getData().getId());
                } else {
                    ToastUtils.showShort(response.getMsg());
                }
                view.dismissLoadView();
            }

            @Override
            public void onFailure(String failure) {
                view.dismissLoadView();
                new DialogUtils.DialogBuilder(activity).confirm(null, "网络不太好， 请重试", ()->retry(subjectId, chapter)).show();
            }

            private void retry(String subjectId, String chapter) {
                loadMakeTest(subjectId, chapter);
            }
        });
    }

    /**
     * Calls a different endpoint from loadMakeTest and sends the new test's id to showTip instead
     * of assessMakeTestC.
     */
    public void submitMakeTest(String id, String type) {
        view.showLoadView();
        client.execute(client.create(ApiService.class).makeKnowledgeTest(id, type), new HttpCallback<MakeTestBean>() {
            @Override
            public void onSuccess(MakeTestBean response) {
                if (response.getCode() == 0) {
                    view.showTip(response.getData().getId());
                } else {
                    ToastUtils.showShort(response.getMsg());
                }
                view.dismissLoadView();
            }

            @Override
            public void onFailure(String failure) {
                view.dismissLoadView();
                new DialogUtils.DialogBuilder(activity).confirm(null, "网络不太好， 请重试", ()->retry(id, type)).show();
            }

            private void retry(String id, String type) {
                submitMakeTest(id, type);
            }
        });
    }
}
