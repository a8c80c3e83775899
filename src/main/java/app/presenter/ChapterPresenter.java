/*
 * Drives the chapter assessment screens. Each public method shows the loading view, sends one
 * ApiService request through the shared HttpManager instance, and passes the response to the
 * ChapterView. A response code of 0 sends the data to a view method, and any other code shows the
 * server's message as a short toast. A network failure hides the loading view and opens a retry
 * dialog whose action calls the same public method with the same arguments, so each retry starts a
 * new request and a new loading cycle. The Activity is only used as the host of those dialogs.
 */
package app.presenter;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.velriria.aistudent.base.BasePresenter;
import com.velriria.aistudent.bean.increase.ChapterBean;
import com.velriria.aistudent.bean.increase.ChapterReportBean;
import com.velriria.aistudent.bean.knowledge.MakeTestBean;

import app.api.ApiService;
import contract.ChapterView;
import dialog.DialogUtils;
import http.HttpCallback;
import http.HttpManager;

public class ChapterPresenter extends BasePresenter<ChapterView> {
    public HttpManager httpManager;
    /**
     * The Activity that hosts the retry dialogs shown on network failure.
     */
    public Activity activity;

    public ChapterPresenter(Activity activity) {
        this.activity = activity;
        this.httpManager = HttpManager.getInstance();
    }

    public void loadChapters(String grade_id, String edition_id, String season) {
        // Shown before the request. On a code-0 response this method does not dismiss it; only the
        // error branch and the failure branch do.
        view.showLoadView();
        httpManager.execute(httpManager.create(ApiService.class).getChapterAssessCurve(grade_id, edition_id, season), new HttpCallback<ChapterBean>() {
            @Override
            public void onSuccess(ChapterBean chapterBean) {
                if (chapterBean.getCode() == 0) {
                    view.showChapterList(chapterBean.getData());
                } else {
                    view.dismissLoadView();
                    ToastUtils.showShort(chapterBean.getMsg());
                }
            }

            @Override
            public void onFailure(String msg) {
                view.dismissLoadView();
                new DialogUtils.DialogBuilder(activity)
                        .withRetry(null, "网络不太好， 请重试", () -> {
                            // Calling the outer method again shows the loading view and sends a
                            // new request. There is no retry limit, so each failure offers another
                            // dialog.
                            retry(grade_id, edition_id, season);
                        }).show();
            }

            private void retry(String grade_id, String edition_id, String season) {
                loadChapters(grade_id, edition_id, season);
            }
        });
    }

    public void createChapterTest(String subject_id, String chapter_id) {
        view.showLoadView();
        // the service takes the two ids in the reverse order
        httpManager.execute(httpManager.create(ApiService.class).makeChapterTest(chapter_id, subject_id), new HttpCallback<MakeTestBean>() {
            @Override
            public void onSuccess(MakeTestBean rs) {
                if (rs.getCode() == 0) {
                    // The id of the created test, read from the response data, is passed to
                    // showChapterError. The loading view is dismissed after either branch.
                    view.showChapterError(rs.getData().getId());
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
                            retry(subject_id, chapter_id);
                        }).show();
            }

            private void retry(String subject_id, String chapter_id) {
                createChapterTest(subject_id, chapter_id);
            }
        });
    }
    /**
     * Follows the same flow as createChapterTest, but builds the test from a chapter id and a
     * knowledge-point id, which are passed on in the order received.
     */
    public void createKnowledgeTest(String chapter_id,String knowledge_id){
        view.showLoadView();
        httpManager.execute(httpManager.create(ApiService.class).makeKnowledgeTest(chapter_id,knowledge_id), new HttpCallback<MakeTestBean>() {
            @Override
            public void onSuccess(MakeTestBean rs) {
                if (rs.getCode()==0){
                    view.showChapterError(rs.getData().getId());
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
                            retry(chapter_id,knowledge_id);
                        }).show();
            }

            private void retry(String chapter_id,String knowledge_id){
                createKnowledgeTest(chapter_id,knowledge_id);
            }

        });

    }

    /**
     * Fetches the chapter assessment report for a grade and an edition. Unlike loadChapters, it
     * dismisses the loading view on both response branches.
     */
    public void loadChapterReport(String grade_id, String edition_id) {
        view.showLoadView();
        httpManager.execute(httpManager.create(ApiService.class).getChapterAssessInfo(grade_id, edition_id), new HttpCallback<ChapterReportBean>() {
            @Override
            public void onSuccess(ChapterReportBean chapterReportBean) {
                if (chapterReportBean.getCode() == 0) {
                    view.showChapterReport(chapterReportBean.getData());
                } else {
                    ToastUtils.showShort(chapterReportBean.getMsg());
                }
                view.dismissLoadView();
            }

            @Override
            public void onFailure(String msg) {
                view.dismissLoadView();
                new DialogUtils.DialogBuilder(activity)
                        .withRetry(null, "网络不太好， 请重试", () -> {
                            retry(grade_id, edition_id);
                        }).show();
            }

            private void retry(String grade_id, String edition_id) {
                loadChapterReport(grade_id, edition_id);
            }
        });
    }
}
