/*
 * Fetches the textbook choices for an EditionGradeView and saves the chosen subject books: the
 * menu, the editions for a term, the grades, and the basic books for an edition, grade and
 * subject. Each public method builds a request from the ApiService interface, runs it through the
 * shared HttpManager, and handles the reply in an anonymous HttpCallback. A reply code of 0 passes
 * the data to the view, and any other code shows the server message as a short toast. On a
 * transport failure the loading view is dismissed and a dialog is shown. The dialog's action calls
 * the same method again with the same arguments, so each retry sends a new request.
 */
package app.presenter;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.velriria.aistudent.base.BaseResponse;
import com.velriria.aistudent.base.BasePresenter;
import com.velriria.aistudent.bean.increase.MenuBean;
import com.velriria.aistudent.bean.increase.SetEditionGradeBean;
import com.velriria.aistudent.bean.increase.SubjectBasicBooksBean;

import dialog.DialogUtils;

import http.HttpCallback;
import http.HttpManager;

import app.api.ApiService;

import contract.EditionGradeView;

public class BookPresenter extends BasePresenter<EditionGradeView> {
    /**
     * Host activity, used here only as the context for the failure dialog builder.
     */
    public Activity activity;
    /**
     * HttpManager singleton taken at construction; it creates the ApiService proxy for each call
     * and executes the request.
     */
    public HttpManager httpManager;

    public BookPresenter(Activity activity) {
        this.activity = activity;
        httpManager = HttpManager.getInstance();
    }

    /**
     * Requests the menu for a subject, grade, edition and term and passes the result to
     * setRecyclerTopData. It does not show the loading view itself, but every outcome dismisses
     * it. Each view access is null-checked, so when view is null the view calls are skipped and
     * the toast or dialog still appears.
     */
    public void loadMenu(String subject_id, String grade_id, String edition_id, String term) {
        httpManager.execute(httpManager.create(ApiService.class).getMenu(subject_id, grade_id, edition_id, term), new HttpCallback<MenuBean>() {
            @Override
            public void onSuccess(MenuBean node) {
                if (node.getCode() == 0) {
                    if (view != null) {
                        view.setRecyclerTopData(node.getData());
                    }
                } else {
                    ToastUtils.showShort(node.getMsg());
                }
                // Runs after both code branches, so the loading view is dismissed whether data or
                // a toast was shown.
                if (view != null) {
                    view.dismissLoadView();
                }
            }

            @Override
            public void onFailure(String msg) {
                if (view != null) {
                    view.dismissLoadView();
                }
                // The dialog action captures the original four arguments. For example, a failed
                // call for term "1" retries with term "1" again, not with any later selection.
                new DialogUtils.DialogBuilder(activity).setMessage(null,
                        "网络不太好， 请重试", () -> retry(subject_id, grade_id, edition_id, term)).show();
            }

            // This helper only re-enters loadMenu. Its parameters have the same names as, and
            // shadow, the outer method's arguments.
            private void retry(String subject_id, String grade_id, String edition_id, String term) {
                loadMenu(subject_id, grade_id, edition_id, term);
            }
        });
    }

    /**
     * Loads the editions for a subject within a term and passes them to setEditionBook.
     */
    public void loadEditionBooks(String subject_id, String term) {
        // Checked before showLoadView, so when StringUtils.isEmpty(term) is true nothing is shown and no request
        // is sent.
        if (StringUtils.isEmpty(term)) {
            ToastUtils.showShort("请先选择学期");
            return;
        }

        // Shown only after the term guard passes. Each path through the callback below dismisses
        // it again.
        view.showLoadView();
        httpManager.execute(httpManager.create(ApiService.class).getEditions(subject_id, term), new HttpCallback<SetEditionGradeBean>() {
            @Override
            public void onSuccess(SetEditionGradeBean bean) {
                if (bean.getCode() == 0) {
                    view.setEditionBook(bean.getData());
                } else {
                    ToastUtils.showShort(bean.getMsg());
                }

                view.dismissLoadView();
            }

            @Override
            public void onFailure(String msg) {
                view.dismissLoadView();
                new DialogUtils.DialogBuilder(activity).setMessage(null,
                        "网络不太好， 请重试", () -> retry(subject_id, term)).show();
            }

            private void retry(String subject_id, String term) {
                loadEditionBooks(subject_id, term);
            }
        });
    }

    /**
     * Loads the grades for a subject and passes them to setGradeBook. It follows the same pattern
     * as the edition loader (data on code 0, a toast otherwise, then dismiss) but has no term
     * guard.
     */
    public void loadGradeBooks(String subject_id) {
        view.showLoadView();
        httpManager.execute(httpManager.create(ApiService.class).getGrades(subject_id), new HttpCallback<SetEditionGradeBean>() {
            @Override
            public void onSuccess(SetEditionGradeBean bean) {
                if (bean.getCode() == 0) {
                    view.setGradeBook(bean.getData());
                } else {
                    ToastUtils.showShort(bean.getMsg());
                }
                view.dismissLoadView();
            }

            @Override
            public void onFailure(String msg) {
                view.dismissLoadView();
                new DialogUtils.DialogBuilder(activity).setMessage(null,
                        "网络不太好， 请重试", () -> retry(subject_id)).show();
            }

            private void retry(String subject_id) {
                loadGradeBooks(subject_id);
            }
        });
    }


    /**
     * Loads the basic books for an edition, grade and subject. On code 0 only setSubjectBasicBook
     * is called. The non-zero branch and the failure branch are the two that call dismissLoadView
     * here.
     */
    public void loadSubjectBasicBooks(String edition_id, String grade_id, String subject_id) {
        view.showLoadView();
        httpManager.execute(httpManager.create(ApiService.class).getBasicBooks(edition_id, grade_id, subject_id), new HttpCallback<SubjectBasicBooksBean>() {
            @Override
            public void onSuccess(SubjectBasicBooksBean bean) {
                if (bean.getCode() == 0) {

                    if (view != null) {
                        view.setSubjectBasicBook(bean.getData());
                    }
                } else {
                    if (view != null) {
                        view.dismissLoadView();
                    }
                    ToastUtils.showShort(bean.getMsg());
                }
            }

            @Override
            public void onFailure(String msg) {
                if (view != null) {
                    view.dismissLoadView();
                }
                new DialogUtils.DialogBuilder(activity).setMessage(null,
                        "网络不太好， 请重试", () -> retry(edition_id, grade_id, subject_id)).show();
            }

            private void retry(String edition_id, String grade_id, String subject_id) {
                loadSubjectBasicBooks(edition_id, grade_id, subject_id);
            }
        });

    }

    /**
     * Sends the chosen subject, edition and grade through setSubjectBooks. The reply is read only
     * for its code and message, so success is reported by setSubjectsBooksSuccess with no data.
     */
    public void loadSubjectsBooks(String subject_id, String edition_id, String grade_id) {
        view.showLoadView();
        httpManager.execute(httpManager.create(ApiService.class).setSubjectBooks(subject_id, edition_id, grade_id), new HttpCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                if (response.getCode() == 0) {
                    view.setSubjectsBooksSuccess();
                } else {
                    ToastUtils.showShort(response.getMsg());
                }
                view.dismissLoadView();
            }

            @Override
            public void onFailure(String msg) {
                view.dismissLoadView();
                new DialogUtils.DialogBuilder(activity).setMessage(null,
                        "网络不太好， 请重试", () -> retry(subject_id, edition_id, grade_id)).show();
            }

            private void retry(String subject_id, String edition_id, String grade_id) {
                loadSubjectsBooks(subject_id, edition_id, grade_id);
            }

        });
    }

}
