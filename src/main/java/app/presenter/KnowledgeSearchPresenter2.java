/*
 * Searches knowledge points for a student by keywords and type and shows the matches in a
 * SearchKnowledgeView. searchKnowledge shows the loader and sends all three values to the server.
 * On a reply it forwards the data (code 0) or toasts the server message, and it dismisses the
 * loader in either case. A transport error dismisses the loader and offers a retry dialog that
 * repeats the search with the same arguments.
 */
package app.presenter;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.velriria.aistudent.base.BasePresenter;
import com.velriria.aistudent.bean.error.SearchKnowledgeBean;

import app.api.ApiService;
import contract.SearchKnowledgeView;
import dialog.DialogUtils;
import http.HttpCallback;
import http.HttpManager;

public class KnowledgeSearchPresenter2 extends BasePresenter<SearchKnowledgeView> {

    public Activity activity;
    public HttpManager requestManager;

    public KnowledgeSearchPresenter2(Activity activity) {
        this.activity = activity;
        this.requestManager = HttpManager.getInstance();
    }

    /**
     * The keywords and type are passed on without any trimming or empty check, so an empty keyword
     * string still produces a request.
     */
    public void searchKnowledge(String studentId, String keywords, String type) {
        view.showLoadView();
        requestManager.request(requestManager.create(ApiService.class).searchKnowledgePoints(studentId, keywords, type), new HttpCallback<SearchKnowledgeBean>() {
            @Override
            public void onSuccess(SearchKnowledgeBean info) {
                if (info.getCode() == 0) {
                    // The result is passed to the view with no null or empty check, so the view
                    // has to handle a search with no matches.
                    view.showSearchResult(info.getData());
                } else {
                    ToastUtils.showShort(info.getMsg());
                }
                view.dismissLoadView();
            }

            @Override
            public void onError(String errorMsg) {
                view.dismissLoadView();
                new DialogUtils.DialogBuilder(activity)
                        .confirm(null, "网络不太好， 请重试", () -> retry(studentId, keywords, type))
                        .show();
            }

            // Re-runs searchKnowledge with the values captured at the first call, so a retry
            // searches the same keywords even if the user has since typed something else.
            private void retry(String studentId, String keywords, String type) {
                searchKnowledge(studentId, keywords, type);
            }
        });
    }
}
