/*
 * Supplies the textbook selection and wrong-question entry screen behind IncreaseView. The loaders
 * take growing sets of ids: grades for an edition, editions for an edition and grade, basic books
 * for a subject, and chapters for a book. submitIncrease posts the filled-in question, uploadFile
 * sends a file as a multipart body, and loadErrorTypes fetches error categories for a subject.
 * Each method shows the loading view, makes one ApiService call through the shared HttpManager,
 * and calls a view method on code 0 or shows the server message as a toast otherwise. On a network
 * failure it opens a retry dialog that runs the same method again with the same arguments.
 */
package app.presenter;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.velriria.aistudent.base.BasePresenter;
import com.velriria.aistudent.base.BaseResponse;
import com.velriria.aistudent.bean.UpdateFileBean;
import com.velriria.aistudent.bean.error.ErrorTypeBean;
import com.velriria.aistudent.bean.increase.IncreaseBean;
import com.velriria.aistudent.bean.increase.SetEditionGradeBean;
import com.velriria.aistudent.bean.increase.SubjectBasicBooksBean;

import java.io.File;

import app.api.ApiService;
import contract.IncreaseView;
import dialog.DialogUtils;
import http.HttpCallback;
import http.HttpManager;
import util.AppDirs;

public class TextbookPresenter2 extends BasePresenter<IncreaseView> {
    public HttpManager httpManager;
    public Activity activity;

    public TextbookPresenter2(Activity activity) {
        this.activity = activity;
        this.httpManager = HttpManager.getInstance();
    }

    public void loadEditionBooks(String edition_id, String grade_id) {
        // This check runs before showLoadView. An empty or null grade id only shows a prompt to
        // pick a term first, and no request is sent and no loading view appears.
        // StringUtils.isEmpty treats both null and the empty string as empty.
        if (StringUtils.isEmpty(grade_id)) {
            ToastUtils.showShort("请先选择学期");
            return;
        }
        view.showLoadView();
        httpManager.execute(httpManager.create(ApiService.class).getEditions(edition_id, grade_id), new HttpCallback<SetEditionGradeBean>() {
            @Override
            public void onSuccess(SetEditionGradeBean setEditionGradeBean) {
                if (setEditionGradeBean.getCode() == 0) {
                    // getEditions and getGrades both return SetEditionGradeBean. Here the data
                    // goes to setEditionBook; in loadGradeBooks it goes to setGradeBook.
                    view.setEditionBook(setEditionGradeBean.getData());
                } else {
                    ToastUtils.showShort(setEditionGradeBean.getMsg());
                }
                view.dismissLoadView();
            }

            @Override
            public void onFailure(String msg) {
                view.dismissLoadView();
                new DialogUtils.DialogBuilder(activity)
                        .withRetry(null, "网络不太好， 请重试", () -> {
                            retry(edition_id, grade_id);
                        }).show();
            }

            private void retry(String edition_id, String grade_id) {
                loadEditionBooks(edition_id, grade_id);
            }

        });

    }

    /**
     * Unlike loadEditionBooks, this method checks no id before sending the request.
     */
    public void loadGradeBooks(String edition_id) {
        view.showLoadView();
        httpManager.execute(httpManager.create(ApiService.class).getGrades(edition_id), new HttpCallback<SetEditionGradeBean>() {
            @Override
            public void onSuccess(SetEditionGradeBean setEditionGradeBean) {
                if (setEditionGradeBean.getCode() == 0) {
                    view.setGradeBook(setEditionGradeBean.getData());
                } else {
                    ToastUtils.showShort(setEditionGradeBean.getMsg());
                }
                view.dismissLoadView();
            }

            @Override
            public void onFailure(String msg) {
                view.dismissLoadView();
                new DialogUtils.DialogBuilder(activity)
                        .withRetry(null, "网络不太好， 请重试", () -> {
                            retry(edition_id);
                        }).show();
            }

            private void retry(String edition_id) {
                loadGradeBooks(edition_id);
            }

        });
    }

    public void loadSubjectBooks(String edition_id, String grade_id, String subject_id) {
        view.showLoadView();
        httpManager.execute(httpManager.create(ApiService.class).getBasicBooks(edition_id, grade_id, subject_id), new HttpCallback<SubjectBasicBooksBean>() {
            @Override
            public void onSuccess(SubjectBasicBooksBean subjectBasicBooksBean) {
                if (subjectBasicBooksBean.getCode() == 0) {
                    view.showSubjectBook(subjectBasicBooksBean.getData());
                } else {
                    // Only this loader calls hideIncrease on the view before the toast when the
                    // code is non-zero.
                    view.hideIncrease();
                    ToastUtils.showShort(subjectBasicBooksBean.getMsg());
                }
                view.dismissLoadView();
            }

            @Override
            public void onFailure(String msg) {
                view.dismissLoadView();
                new DialogUtils.DialogBuilder(activity)
                        .withRetry(null, "网络不太好， 请重试", () -> {
                            retry(edition_id, grade_id, subject_id);
                        }).show();
            }

            private void retry(String edition_id, String grade_id, String subject_id) {
                loadSubjectBooks(edition_id, grade_id, subject_id);
            }
        });
    }

    /**
     * The argument order differs from loadSubjectBooks: the grade id comes first and the edition
     * id second, both here and in the getChaptersBook call.
     */
    public void loadSubjectChapters(String grade_id, String edition_id, String subject_id, String book_id) {
        view.showLoadView();
        httpManager.execute(httpManager.create(ApiService.class).getChaptersBook(grade_id, edition_id, subject_id, book_id), new HttpCallback<IncreaseBean>() {
            @Override
            public void onSuccess(IncreaseBean increaseBean) {
                if (increaseBean.getCode() == 0) {
                    view.setSubjectsChaptersBook(increaseBean.getData());
                } else {
                    ToastUtils.showShort(increaseBean.getMsg());
                }
                view.dismissLoadView();
            }

            @Override
            public void onFailure(String msg) {
                view.dismissLoadView();
                new DialogUtils.DialogBuilder(activity)
                        .withRetry(null, "网络不太好， 请重试", () -> {
                            retry(grade_id, edition_id, subject_id, book_id);
                        }).show();
            }

            private void retry(String grade_id, String edition_id, String subject_id, String book_id) {
                loadSubjectChapters(grade_id, edition_id, subject_id, book_id);
            }

        });
    }

    /**
     * The ten strings go to pushWrongQuestion in the order received. A code-0 reply calls
     * showIncreaseEmpty, and a retry sends all ten again unchanged.
     */
    public void submitIncrease(String color, String is_edition, String subject_id, String book_id, String chapter_id, String examination, String diagnosis, String analyze, String degree, String remarks) {
        view.showLoadView();
        httpManager.execute(httpManager.create(ApiService.class).pushWrongQuestion(color, is_edition, subject_id, book_id, chapter_id, examination, diagnosis, analyze, degree, remarks), new HttpCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                if (baseResponse.getCode() == 0) {
                    view.showIncreaseEmpty();
                } else {
                    ToastUtils.showShort(baseResponse.getMsg());
                }
                view.dismissLoadView();
            }

            @Override
            public void onFailure(String msg) {
                view.dismissLoadView();
                new DialogUtils.DialogBuilder(activity)
                        .withRetry(null, "网络不太好， 请重试", () -> {
                            retry(color, is_edition, subject_id, book_id, chapter_id, examination, diagnosis, analyze, degree, remarks);
                        }).show();
            }

            private void retry(String color, String is_edition, String subject_id, String book_id, String chapter_id, String examination, String diagnosis, String analyze, String degree, String remarks) {
                submitIncrease(color, is_edition, subject_id, book_id, chapter_id, examination, diagnosis, analyze, degree, remarks);
            }
        });
    }

    /**
     * is_iamge is not sent to the server. It only travels back to showIncreaseFile together with
     * the whole response bean.
     */
    public void uploadFile(File file, boolean is_iamge) {
        view.showLoadView();
        // AppDirs.toMultipartBody wraps the file for the upload call. A retry calls uploadFile
        // again, so the body is rebuilt from the same File object.
        httpManager.execute(httpManager.create(ApiService.class).uploadImage(AppDirs.toMultipartBody(file)), new HttpCallback<UpdateFileBean>() {
            @Override
            public void onSuccess(UpdateFileBean updateFileBean) {
                if (updateFileBean.getCode() == 0) {
                    // On code 0 this method does not dismiss the loading view; only the error
                    // branch and the failure branch close it.
                    view.showIncreaseFile(updateFileBean, is_iamge);
                } else {
                    view.dismissLoadView();
                    ToastUtils.showShort(updateFileBean.getMsg());
                }
            }

            @Override
            public void onFailure(String msg) {
                view.dismissLoadView();
                new DialogUtils.DialogBuilder(activity)
                        .withRetry(null, "网络不太好， 请重试", () -> {
                            retry(file, is_iamge);
                        }).show();
            }

            private void retry(File file, boolean is_iamge) {
                uploadFile(file, is_iamge);
            }
        });
    }

    public void loadErrorTypes(String subject_id) {
        view.showLoadView();
        httpManager.execute(httpManager.create(ApiService.class).getErrorTypes(subject_id), new HttpCallback<ErrorTypeBean>() {
            @Override
            public void onSuccess(ErrorTypeBean errorTypeBean) {
                if (errorTypeBean.getCode() == 0) {
                    // The whole ErrorTypeBean is passed on, not just its data, unlike the other
                    // loaders in this class.
                    view.showErrorType(errorTypeBean);
                } else {
                    ToastUtils.showShort(errorTypeBean.getMsg());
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
                loadErrorTypes(subject_id);
            }
        });
    }
}
