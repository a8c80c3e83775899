/*
 * Loads the paper filter options and the paged list of student papers, and forwards the results to
 * a LibraryView. Both loaders follow the same pattern. They show the loading view and send the
 * ApiService call through the shared HttpManager. They pass data to the view only when the result
 * code is 0 and otherwise toast the server message, then dismiss the loading view. On a network
 * failure each shows a confirm dialog whose action repeats the same call with the same arguments.
 */
package app.presenter;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.velriria.aistudent.base.BasePresenter;
import com.velriria.aistudent.bean.Filter2Bean;
import com.velriria.aistudent.bean.LibraryBean;

import http.HttpCallback;
import http.HttpManager;

import dialog.DialogUtils;

import app.api.ApiService;

import contract.LibraryView;

public class LibraryPresenter extends BasePresenter<LibraryView> {

    public HttpManager requester;
    public Activity activity;

    public LibraryPresenter(Activity context) {
        this.activity = context;
        requester = HttpManager.getInstance();
    }

    public void loadFilters() {
        view.showLoadView();
        requester.request(requester.create(ApiService.class).getPaperFilter(), new HttpCallback<Filter2Bean>() {
            @Override
            public void onSuccess(Filter2Bean baseResponse) {
                if (baseResponse.getCode() == 0) {
                    if (view != null) {
                        // The whole Filter2Bean response is given to the view, not just an
                        // extracted list.
                        view.showFilter(baseResponse);
                    }
                } else {
                    ToastUtils.showShort(baseResponse.getMsg());
                }
                // Dismissal sits outside the code check, so the loading view is hidden whether the
                // server accepted or rejected the request.
                if (view != null) {
                    view.dismissLoadView();
                }
            }

            @Override
            public void onError(String message) {
                view.dismissLoadView();
                // The dialog is built on the stored Activity rather than on the view, and
                // confirming it reruns loadFilters with no state carried over.
                new DialogUtils.DialogBuilder(activity).confirm(null, "网络不太好， 请重试",
                        () -> retry()).show();
            }

            private void retry() {
                loadFilters();
            }
        });
    }

    public void loadLibrary(String grade, String major, String teachversion, String semester, int chapterType,
                            int propertyId, int pageIndex, boolean isSearch) {
        view.showLoadView();
        requester.request(requester.create(ApiService.class).getStudentPapers(grade, major, teachversion, semester, chapterType, propertyId, pageIndex),
                new HttpCallback<LibraryBean>() {
                    @Override
                    public void onSuccess(LibraryBean baseResponse) {
                        if (baseResponse.getCode() == 0) {
                            if (view != null) {
                                // isSearch is never sent to the server; it only travels through to
                                // showLibraryList, and a retry keeps the same flag.
                                view.showLibraryList(baseResponse.getList(), isSearch);
                            }
                        } else {
                            ToastUtils.showShort(baseResponse.getMsg());
                        }
                        if (view != null) {
                            view.dismissLoadView();
                        }
                    }

                    @Override
                    public void onError(String message) {
                        view.dismissLoadView();
                        // The retry replays the identical page request: a failed load of pageIndex
                        // 3 asks for page 3 again rather than starting over.
                        new DialogUtils.DialogBuilder(activity).confirm(null, "网络不太好， 请重试",
                                () -> retry(grade, major, teachversion, semester, chapterType, propertyId, pageIndex, isSearch)).show();
                    }

                    private void retry(String grade, String major, String teachversion, String semester, int chapterType,
                                       int propertyId, int pageIndex, boolean isSearch) {
                        loadLibrary(grade, major, teachversion, semester, chapterType, propertyId, pageIndex, isSearch);
                    }
                });
    }
}
