/*
 * Backs a textbook and chapter selection screen: each public method sends at most one ApiService
 * request through the HttpManager singleton and forwards the reply to a matching IncreaseMenuView
 * callback. A response code of 0 means success; any other code shows the server message as a
 * toast. Network errors dismiss the loading view and open a confirm dialog on the stored activity
 * whose action calls the same method again with the captured arguments. The methods share no state
 * besides the view, client and activity, and the inherited view must be attached before any method
 * that calls showLoadView, since those calls have no null check.
 */
package app.presenter;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.velriria.aistudent.base.BaseResponse;
import com.velriria.aistudent.base.BasePresenter;
import com.velriria.aistudent.bean.increase.IncreaseBean;
import com.velriria.aistudent.bean.increase.IncreaseChapterBean;
import com.velriria.aistudent.bean.increase.MenuBean;
import com.velriria.aistudent.bean.increase.SetEditionGradeBean;
import com.velriria.aistudent.bean.increase.SubjectBasicBooksBean;
import com.velriria.aistudent.bean.knowledge.MakeTestBean;

import http.HttpCallback;
import http.HttpManager;

import app.api.ApiService;

import contract.IncreaseMenuView;

import dialog.DialogUtils;

public class CurriculumPresenter extends BasePresenter<IncreaseMenuView> {
    /**
     * Shared client from HttpManager.getInstance(); each load method calls
     * create(ApiService.class) on it to build its request.
     */
    public HttpManager apiClient;
    /**
     * Context for every retry dialog.
     */
    public Activity activity;

    public CurriculumPresenter(Activity activity) {
        this.activity = activity;
        this.apiClient = HttpManager.getInstance();
    }

    /**
     * 获取年级对应version
     */
    public void loadSubjectsBooks(String token, String gradeCode, String edition) {
        this.view.showLoadView();
        // setSubjectBooks takes the token, grade code and edition; the reply is a bare
        // BaseResponse, so success only triggers setSubjectsBooksSuccess with no data.
        apiClient.execute(apiClient.create(ApiService.class).setSubjectBooks(token,gradeCode,edition), new HttpCallback<BaseResponse>() {

            @Override
            public void onSuccess(BaseResponse data) {
                // On code 0 this callback leaves the loading view open; only a nonzero code
                // dismisses it, then toasts.
                if (data.getCode() == 0) {
                    if (view != null) {
                        view.setSubjectsBooksSuccess();
                    }
                } else {
                    view.dismissLoadView();
                    ToastUtils.showShort(data.getMsg());
                }
            }

            @Override
            public void onError(String desc) {
                if (view != null) {
                    view.dismissLoadView();
                }
                new DialogUtils.DialogBuilder(activity)
                        .asConfirm(null, "网络不太好， 请重试",
                                () -> retry(token, gradeCode, edition))
                        .show();
            }

            // Calls loadSubjectsBooks again with the captured token, grade code and edition,
            // showing the loading view anew.
            private void retry(String token, String gradeCode, String edition) {
                loadSubjectsBooks(token, gradeCode, edition);
            }
        });
    }

    /**
     * 获取章节下的课程
     */
    public void loadSubjectsChapters(String chapterId, String user_id, String bookId, String worker_id) {
        // loadSubjectsChapters shows no loading view of its own, yet dismisses one after either
        // code and on error, closing any loading view left open by an earlier call.
        apiClient.execute(apiClient.create(ApiService.class).getChaptersBook(chapterId, user_id, bookId, worker_id), new HttpCallback<IncreaseBean>() {

            @Override
            public void onSuccess(IncreaseBean data) {
                // Code 0 forwards the chapter data to setSubjectsChaptersBook; other codes toast,
                // and the dismiss below runs for both.
                if (data.getCode() == 0) {
                    if (view != null) {
                        view.setSubjectsChaptersBook(data.getData());
                    }
                } else {
                    ToastUtils.showShort(data.getMsg());
                }
                if (view != null) {
                    view.dismissLoadView();
                }
            }

            @Override
            public void onError(String desc) {
                view.dismissLoadView();
                new DialogUtils.DialogBuilder(activity)
                        .asConfirm(null, "网络不太好， 请重试",
                                () -> retry(chapterId, user_id, bookId, worker_id))
                        .show();
            }

            // Re-sends with the same four identifiers captured by the dialog lambda.
            private void retry(String chapterId, String user_id, String bookId, String worker_id) {
                loadSubjectsChapters(chapterId, user_id, bookId, worker_id);
            }
        });
    }

    /**
     * 获取树结构菜单
     */

    public void loadMenu(String gardId, String bookId, String worker_id, String edition) {
        // loadMenu neither shows nor, on success, dismisses a loading view; only its error path
        // dismisses one. gardId, bookId, worker_id and edition are passed to getMenu in that
        // order.
        apiClient.execute(apiClient.create(ApiService.class).getMenu(gardId, bookId, worker_id, edition), new HttpCallback<MenuBean>() {
            @Override
            public void onSuccess(MenuBean data) {
                if (data.getCode() == 0) {
                    if (view != null) {
                        // The payload goes to setRecyclerTopData.
                        view.setRecyclerTopData(data.getData());
                    }
                } else {
                    ToastUtils.showShort(data.getMsg());
                }
            }

            @Override
            public void onError(String desc) {
                if (view != null) {
                    view.dismissLoadView();
                }
                new DialogUtils.DialogBuilder(activity)
                        .asConfirm(null, "网络不太好， 请重试",
                                () -> retry(gardId, bookId, worker_id, edition))
                        .show();
            }

            // Each retry calls loadMenu with the same arguments; as loadMenu shows no loading
            // view, the retried request runs without one.
            private void retry(String gardId, String bookId, String worker_id, String edition) {
                loadMenu(gardId, bookId, worker_id, edition);
            }
        });
    }

    /**
     * 获取年级教材
     */
    public void loadGradeBooks(String itemId) {
        this.view.showLoadView();
        // getGrades is queried by itemId alone; the reply goes to setGradeBook, and the loading
        // view closes after either code.
        apiClient.execute(apiClient.create(ApiService.class).getGrades(itemId), new HttpCallback<SetEditionGradeBean>() {

            @Override
            public void onSuccess(SetEditionGradeBean data) {
                if (data.getCode() == 0) {
                    if (view != null) {
                        view.setGradeBook(data.getData());
                    }
                } else {
                    ToastUtils.showShort(data.getMsg());
                }
                if (view != null) {
                    view.dismissLoadView();
                }
            }

            @Override
            public void onError(String desc) {
                if (view != null) {
                    view.dismissLoadView();
                }
                new DialogUtils.DialogBuilder(activity)
                        .asConfirm(null, "网络不太好， 请重试",
                                () -> retry(itemId))
                        .show();
            }

            // Re-sends getGrades with the same itemId.
            private void retry(String itemId) {
                loadGradeBooks(itemId);
            }
        });
    }

    /**
     * 获取教材
     */
    public void loadEditionBooks(String itemId, String editionId) {
        // When StringUtils.isEmpty(editionId) holds, the user is asked to choose a term first. No request is
        // sent and no loading view is shown, so a retry of this method can stop here too.
        if (StringUtils.isEmpty(editionId)) {
            ToastUtils.showShort("请先选择学期");
            return;
        }
        this.view.showLoadView();
        // getEditions receives both ids and returns the same SetEditionGradeBean type as
        // getGrades, but its data goes to setEditionBook instead.
        apiClient.execute(apiClient.create(ApiService.class).getEditions(itemId, editionId), new HttpCallback<SetEditionGradeBean>() {

            @Override
            public void onSuccess(SetEditionGradeBean data) {
                if (data.getCode() == 0) {
                    if (view != null) {
                        view.setEditionBook(data.getData());
                    }
                } else {
                    ToastUtils.showShort(data.getMsg());
                }
                // Closes the loading view after both branches, once the book data or the toast has
                // been delivered.
                view.dismissLoadView();
            }

            @Override
            public void onError(String desc) {
                if (view != null) {
                    view.dismissLoadView();
                }
                new DialogUtils.DialogBuilder(activity)
                        .asConfirm(null, "网络不太好， 请重试",
                                () -> retry(itemId, editionId))
                        .show();
            }

            // editionId already passed the emptiness check on the first call, so a retry goes
            // straight to the request with the same value.
            private void retry(String itemId, String editionId) {
                loadEditionBooks(itemId, editionId);
            }
        });
    }

    /**
     * 获取章节下的课程
     */
    public void loadIncreaseChapter(String token, String chapterId) {
        this.view.showLoadView();
        // getChapterDetail takes the token and chapter id; the detail goes to
        // setBookChapterViewThree and the loading view closes after either code.
        apiClient.execute(apiClient.create(ApiService.class).getChapterDetail(token, chapterId), new HttpCallback<IncreaseChapterBean>() {

            @Override
            public void onSuccess(IncreaseChapterBean data) {
                if (data.getCode() == 0) {
                    if (view != null) {
                        view.setBookChapterViewThree(data.getData());
                    }
                } else {
                    ToastUtils.showShort(data.getMsg());
                }
                if (view != null) {
                    view.dismissLoadView();
                }
            }

            @Override
            public void onError(String desc) {
                if (view != null) {
                    view.dismissLoadView();
                }
                new DialogUtils.DialogBuilder(activity)
                        .asConfirm(null, "网络不太好， 请重试",
                                () -> retry(token, chapterId))
                        .show();
            }

            // Repeats loadIncreaseChapter with the same token and chapter id.
            private void retry(String token, String chapterId) {
                loadIncreaseChapter(token, chapterId);
            }
        });
    }

    /**
     * Requests makeChapterTest for the given token and id and, on code 0, forwards only the id
     * read from the payload to assessMakeTestC.
     */
    public void loadMakeTest(String token, String id) {
        this.view.showLoadView();
        apiClient.execute(apiClient.create(ApiService.class).makeChapterTest(token, id), new HttpCallback<MakeTestBean>() {

            @Override
            public void onSuccess(MakeTestBean data) {
                if (data.getCode() == 0) {
                    if (view != null) {
                        // getData() must be non-null whenever the code is 0, because getId() is
                        // called on it directly.
                        view.assessMakeTestC(data.getData().getId());
                    }
                } else {
                    ToastUtils.showShort(data.getMsg());
                }
                if (view != null) {
                    view.dismissLoadView();
                }
            }

            @Override
            public void onError(String desc) {
                if (view != null) {
                    view.dismissLoadView();
                }
                new DialogUtils.DialogBuilder(activity)
                        .asConfirm(null, "网络不太好， 请重试",
                                () -> retry(token, id))
                        .show();
            }

            // Retries re-send the same token and id, so confirming the dialog repeats the request
            // unchanged.
            private void retry(String token, String id) {
                loadMakeTest(token, id);
            }
        });
    }

    /**
     * 获取基本版教材
     */
    public void loadSubjectBasicBooks(String token, String grade, String edition) {
        this.view.showLoadView();
        // getBasicBooks takes token, grade and edition; on code 0 the books go to
        // setSubjectBasicBook and, as in loadSubjectsBooks, this callback leaves the loading view
        // open, dismissing it only before a nonzero-code toast.
        apiClient.execute(apiClient.create(ApiService.class).getBasicBooks(token, grade, edition), new HttpCallback<SubjectBasicBooksBean>() {

            @Override
            public void onSuccess(SubjectBasicBooksBean data) {
                if (data.getCode() == 0) {
                    if (view != null) {
                        view.setSubjectBasicBook(data.getData());
                    }
                } else {
                    view.dismissLoadView();
                    ToastUtils.showShort(data.getMsg());
                }
            }

            @Override
            public void onError(String desc) {
                if (view != null) {
                    view.dismissLoadView();
                }
                new DialogUtils.DialogBuilder(activity)
                        .asConfirm(null, "网络不太好， 请重试",
                                () -> retry(token, grade, edition))
                        .show();
            }

            // Calls loadSubjectBasicBooks again, which shows the loading view before re-sending.
            private void retry(String token, String grade, String edition) {
                loadSubjectBasicBooks(token, grade, edition);
            }
        });
    }
}
