/*
 * Drives a textbook and chapter selection flow. Each public method sends one ApiService request
 * through the shared HttpManager and reports the result to an IncreaseBookView. The common shape
 * is to show the loading view and pass the response data to a dedicated view setter on a zero
 * result code, otherwise toast the server message, then dismiss the loading view. A network error
 * dismisses it and opens a confirm dialog that reruns the same method with the same arguments.
 * Every callback checks that view is non-null before using it. Several methods depart from this
 * shape in when the loading view is shown or hidden, as noted on each.
 */
package app.presenter;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.velriria.aistudent.base.BasePresenter;
import com.velriria.aistudent.base.BaseResponse;
import com.velriria.aistudent.bean.increase.IncreaseBean;
import com.velriria.aistudent.bean.increase.IncreaseChapterBean;
import com.velriria.aistudent.bean.increase.SetEditionGradeBean;
import com.velriria.aistudent.bean.increase.SubjectBasicBooksBean;
import com.velriria.aistudent.bean.knowledge.MakeTestBean;

import http.HttpCallback;
import http.HttpManager;

import dialog.DialogUtils;

import app.api.ApiService;

import contract.IncreaseBookView;

public class TextbookPresenter extends BasePresenter<IncreaseBookView>{
    /**
     * Used in this class only as the host for the retry dialogs.
     */
    public Activity activity;
    public HttpManager requester;

    public TextbookPresenter(Activity context){
        this.activity = context;
        requester = HttpManager.getInstance();
    }

    /**
     * Requests a chapter test for the given ids string and subject, and hands only the id of the
     * returned data to assessMakeTestC.
     */
    public void loadMakeTest(String mumeridString, String subject) {
        view.showLoadView();

        requester.request(requester.create(ApiService.class).makeChapterTest(mumeridString,subject),
                new HttpCallback<MakeTestBean>() {
                    @Override
                    public void onSuccess(MakeTestBean tag) {
                        if (tag.getCode() == 0) {
                            if (view!=null) {
                                view.assessMakeTestC(tag.getData().getId());
                            }
                        } else {
                            ToastUtils.showShort(tag.getMsg());
                        }
                        if (view!=null) {
                            view.dismissLoadView();
                        }
                    }

                    @Override
                    public void onError(String message) {
                        if (view!=null) {
                            view.dismissLoadView();
                        }
                        // The dialog is built on activity rather than on the view, so it is still
                        // shown when view is null.
                        new DialogUtils.DialogBuilder(activity).confirm(null,"网络不太好， 请重试",
                                ()-> retry(mumeridString,subject)).show();
                    }

                    private void retry(String mumeridString, String subject) {
                        loadMakeTest(mumeridString,subject);
                    }
                });
    }

    /**
     * Fetches chapter detail for tagId and version and passes the data to setBookChapterViewThree.
     */
    public void loadBookChapter(String tagId, String version) {
        view.showLoadView();

        requester.request(requester.create(ApiService.class).getChapterDetail(tagId, version), new HttpCallback<IncreaseChapterBean>() {
            @Override
            public void onSuccess(IncreaseChapterBean tag) {
                if (tag.getCode() == 0) {
                    if (view!=null) {
                        view.setBookChapterViewThree(tag.getData());
                    }
                } else {
                    ToastUtils.showShort(tag.getMsg());
                }
                if (view!=null) {
                    view.dismissLoadView();
                }
            }

            @Override
            public void onError(String message) {
                if (view!=null) {
                    view.dismissLoadView();
                }
                new DialogUtils.DialogBuilder(activity).confirm(null,"网络不太好， 请重试",
                        ()-> retry(tagId, version)).show();
            }

            private void retry(String tagId, String version) {
                loadBookChapter(tagId, version);
            }
        });
    }

    public void loadEditionBook(String semester, String version) {
        // StringUtils.isEmpty is true for both null and "", so either value returns here with only
        // a toast: no loading view, no request and no retry dialog. Only version is checked; an
        // empty semester is still sent.
        if (StringUtils.isEmpty(version)) {
            ToastUtils.showShort("请先选择学期");
            return;
        }
        view.showLoadView();

        requester.request(requester.create(ApiService.class).getEditions(semester, version),
                new HttpCallback<SetEditionGradeBean>() {
                    @Override
                    public void onSuccess(SetEditionGradeBean tag) {
                        if (tag.getCode() == 0) {
                            if (view!=null) {
                                view.setEditionBook(tag.getData());
                            }
                        } else {
                            ToastUtils.showShort(tag.getMsg());
                        }
                        if (view!=null) {
                            view.dismissLoadView();
                        }
                    }

                    @Override
                    public void onError(String message) {
                        if (view!=null) {
                            view.dismissLoadView();
                        }
                        // A retry goes back through the emptiness check on version before
                        // requesting again.
                        new DialogUtils.DialogBuilder(activity).confirm(null,"网络不太好， 请重试",
                                ()-> retry(semester, version)).show();
                    }

                    private void retry(String semester, String version) {
                        loadEditionBook(semester, version);
                    }
                });

    }

    /**
     * Uses the same SetEditionGradeBean response type as loadEditionBook but delivers the data to
     * setGradeBook instead of setEditionBook.
     */
    public void loadGradeBook(String tagId) {
        view.showLoadView();

        requester.request(requester.create(ApiService.class).getGrades(tagId), new HttpCallback<SetEditionGradeBean>() {
            @Override
            public void onSuccess(SetEditionGradeBean tag) {
                if (tag.getCode() == 0) {
                    if (view!=null) {
                        view.setGradeBook(tag.getData());
                    }

                } else {
                    ToastUtils.showShort(tag.getMsg());
                }
                if (view!=null) {
                    view.dismissLoadView();
                }
            }

            @Override
            public void onError(String message) {
                if (view!=null) {
                    view.dismissLoadView();
                }
                new DialogUtils.DialogBuilder(activity).confirm(null,"网络不太好， 请重试",
                        ()-> retry(tagId)).show();
            }

            private void retry(String tagId) {
                loadGradeBook(tagId);
            }
        });
    }

    public void loadSubjectBasicBooks(String courseId, String grade, String term) {
        view.showLoadView();

        requester.request(requester.create(ApiService.class).getBasicBooks(courseId, grade, term),
                new HttpCallback<SubjectBasicBooksBean>() {
                    @Override
                    public void onSuccess(SubjectBasicBooksBean tag) {
                        // On a zero code this method does not dismiss the loading view; only a
                        // non-zero code or a network error hides it here. After success the
                        // indicator stays on unless setSubjectBasicBook or later code hides it.
                        if (tag.getCode() == 0) {
                            if (view!=null) {
                                view.setSubjectBasicBook(tag.getData());
                            }
                        } else {
                            if (view!=null) {
                                view.dismissLoadView();
                            }
                            ToastUtils.showShort(tag.getMsg());
                        }

                    }

                    @Override
                    public void onError(String message) {
                        if (view!=null) {
                            view.dismissLoadView();
                        }
                        new DialogUtils.DialogBuilder(activity).confirm(null,"网络不太好， 请重试",
                                ()-> retry(courseId, grade, term)).show();
                    }

                    private void retry(String courseId, String grade, String term) {
                        loadSubjectBasicBooks(courseId, grade, term);
                    }
                });
    }

    /**
     * Unlike the other loaders this method never calls showLoadView, yet both callbacks call
     * dismissLoadView. It can therefore hide an indicator shown by an earlier call such as
     * loadSubjectBasicBooks.
     */
    public void loadSubjectsChapters(String courseId, String grade, String version, String categoryId) {

        requester.request(requester.create(ApiService.class).getChaptersBook( courseId,  grade,  version,  categoryId),
                new HttpCallback<IncreaseBean>() {
                    @Override
                    public void onSuccess(IncreaseBean tag) {
                        if (tag.getCode() == 0) {
                            if (view!=null) {
                                view.setSubjectsChaptersBook(tag.getData());
                            }
                        } else {
                            ToastUtils.showShort(tag.getMsg());
                        }
                        if (view!=null) {
                            view.dismissLoadView();
                        }
                    }

                    @Override
                    public void onError(String message) {
                        // Like the other error paths, this dismissal is guarded by a view
                        // check.
                        if (view!=null) {
                            view.dismissLoadView();
                        }
                        new DialogUtils.DialogBuilder(activity).confirm(null,"网络不太好， 请重试",
                                ()-> retry(courseId,  grade, version, categoryId)).show();
                    }

                    private void retry(String courseId, String grade, String version, String categoryId) {
                        // The retry also skips showLoadView, so nothing signals loading while the
                        // repeated request is in flight.
                        loadSubjectsChapters(courseId,  grade, version,  categoryId);
                    }
                });
    }


    /**
     * Sends the selected course, grade and term through setSubjectBooks. The response carries no
     * data, so success is reported through the no-argument setSubjectsBooksSuccess.
     */
    public void loadSubjectsBooks( String courseId, String grade,String term) {
        view.showLoadView();

        requester.request(requester.create(ApiService.class).setSubjectBooks( courseId,  grade, term),
                new HttpCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse tag) {
                // As in loadSubjectBasicBooks, a zero code leaves the loading view showing; only
                // the failure branches dismiss it.
                if (tag.getCode() == 0) {
                    if (view!=null) {
                        view.setSubjectsBooksSuccess();
                    }
                } else {
                    if (view!=null) {
                        view.dismissLoadView();
                    }
                    ToastUtils.showShort(tag.getMsg());
                }
            }

            @Override
            public void onError(String message) {
                if (view!=null) {
                    view.dismissLoadView();
                }
                // Confirming resubmits the same course, grade and term, which shows the loading
                // view again before the new request.
                new DialogUtils.DialogBuilder(activity).confirm(null,"网络不太好， 请重试",
                        ()-> retry(courseId, grade, term)).show();
            }

            private void retry(String courseId, String grade, String term) {
                loadSubjectsBooks(courseId, grade, term);
            }
        });
    }
}
