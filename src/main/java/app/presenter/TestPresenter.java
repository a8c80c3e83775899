/*
 * Serves a FinalReviewView with three calls: generating a final test, loading the final review
 * status, and submitting content for a student. The two load methods show the loader before the
 * request and dismiss it after any reply. A code-0 reply goes to the view, and any other code
 * toasts the server message. submitCommon has no loader step on its reply path. Every method
 * answers a transport error by dismissing the loader and opening a retry dialog that repeats the
 * same call with the same arguments.
 */
package app.presenter;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.velriria.aistudent.base.BasePresenter;
import com.velriria.aistudent.bean.increase.FinalMakeTestBean;
import com.velriria.aistudent.bean.increase.FinalReviewBean;
import com.velriria.aistudent.bean.test.CommonBean;

import app.api.ApiService;
import contract.FinalReviewView;
import dialog.DialogUtils;
import http.HttpCallback;
import http.HttpManager;

public class TestPresenter extends BasePresenter<FinalReviewView> {

    public Activity activity;
    public HttpManager requestManager;

    public TestPresenter(Activity activity) {
        this.activity = activity;
        this.requestManager = HttpManager.getInstance();
    }

    /**
     * needError is an int passed straight through to the server and reused by retry; it is not
     * checked or mapped here.
     */
    public void loadFinalMakeTest(String paperId, int needError) {
        view.showLoadView();
        requestManager.request(requestManager.create(ApiService.class).makeFinalTest(paperId, needError), new HttpCallback<FinalMakeTestBean>() {
            @Override
            public void onSuccess(FinalMakeTestBean info) {
                if (info.getCode() == 0) {
                    // The reply's data goes to showFinalError only on code 0; it is not checked
                    // for null.
                    view.showFinalError(info.getData());
                } else {
                    ToastUtils.showShort(info.getMsg());
                }
                view.dismissLoadView();
            }

            @Override
            public void onError(String errorMsg) {
                view.dismissLoadView();
                new DialogUtils.DialogBuilder(activity)
                        .confirm(null, "网络不太好， 请重试", () -> retry(paperId, needError))
                        .show();
            }

            private void retry(String paperId, int needError) {
                loadFinalMakeTest(paperId, needError);
            }
        });
    }

    /**
     * Loads the review status of one paper for one student.
     */
    public void loadFinalReview(String paperId, String studentId) {
        view.showLoadView();
        requestManager.request(requestManager.create(ApiService.class).getFinalReviewStatus(paperId, studentId), new HttpCallback<FinalReviewBean>() {
            @Override
            public void onSuccess(FinalReviewBean info) {
                if (info.getCode() == 0) {
                    // Unlike the other handlers, the whole reply bean is passed to the view, not
                    // just its data.
                    view.showFinalReview(info);
                } else {
                    ToastUtils.showShort(info.getMsg());
                }
                view.dismissLoadView();
            }

            @Override
            public void onError(String errorMsg) {
                view.dismissLoadView();
                new DialogUtils.DialogBuilder(activity)
                        .confirm(null, "网络不太好， 请重试", () -> retry(paperId, studentId))
                        .show();
            }

            // Calls loadFinalReview again, with the loader shown before the new request.
            private void retry(String paperId, String studentId) {
                loadFinalReview(paperId, studentId);
            }
        });
    }

    /**
     * The student id and contents are sent to the server as they stand.
     */
    public void submitCommon(String studentId, String contents) {
        // No load view is shown here. onSuccess calls onFinalReviewDone only when the response
        // code is 0; otherwise the server message is shown.
        requestManager.request(requestManager.create(ApiService.class).resetFinalReview(studentId, contents), new HttpCallback<CommonBean>() {
            @Override
            public void onSuccess(CommonBean info) {
                if (info.getCode() == 0) {
                    view.onFinalReviewDone();
                } else {
                    ToastUtils.showShort(info.getMsg());
                }
            }

            @Override
            public void onError(String errorMsg) {
                // The loader is dismissed here even though submitCommon never shows it, so the
                // view gets a dismiss call with no matching show.
                view.dismissLoadView();
                new DialogUtils.DialogBuilder(activity)
                        .confirm(null, "网络不太好， 请重试", () -> retry(studentId, contents))
                        .show();
            }

            // Sends the same contents again, so each confirm in the dialog submits them once more.
            private void retry(String studentId, String contents) {
                submitCommon(studentId, contents);
            }
        });
    }
}
