/*
 * Fetches one page of knowledge points related to a knowledge id and shows either them or an empty
 * state. The load view is shown first and dismissed after success or failure. Success needs both
 * code 0 and non-null data; otherwise the server's message is toasted and showEmptyState gets the
 * refresh flag. A network error opens a retry dialog that calls again with all four arguments.
 */
package presenter;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.velriria.aistudent.base.BasePresenter;
import com.velriria.aistudent.bean.redesign.RelatedKnowledgePointsBean;

import contract.RelatedKnowledgePointView;

import dialog.DialogUtils;

import http.HttpCallback;
import http.HttpManager;

import app.api.ApiService;

/**
 * Knowledge points related to one weak point, one page at a time.
 */
public class RelatedKnowledgePointPresenter extends BasePresenter<RelatedKnowledgePointView> {

    public HttpManager apiClient;
    public Activity activity;

    public RelatedKnowledgePointPresenter(Activity activity) {
        this.activity = activity;
        apiClient = HttpManager.getInstance();
    }

    /**
     * The subject id is not sent; the server knows the subject from the knowledge id.
     */
    public void getRelatedKnowledgePoints(int knowledgeId, boolean isRefresh, String subjectId, int page) {
        view.showLoadView();
        apiClient.request(apiClient.create(ApiService.class).getRelatedKnowledgePoints(knowledgeId, page), new HttpCallback<RelatedKnowledgePointsBean>() {

            // Overrides onError itself, so HttpCallback's onFailure is never reached for this
            // request.
            @Override
            public void onError(String msg) {
                view.dismissLoadView();
                new DialogUtils.DialogBuilder(activity).setRetry(null, "网络不太好， 请重试", () -> {
                    getRelatedKnowledgePoints(knowledgeId, isRefresh, subjectId, page);
                }).show();
            }

            @Override
            public void onSuccess(RelatedKnowledgePointsBean bean) {
                // Code 0 with null data takes the else branch, which toasts the message and shows
                // the empty state.
                if (bean.getCode() == 0 && bean.getData() != null) {
                    view.showKnowledgePoints(bean.getData(), isRefresh);
                } else {
                    ToastUtils.showShort(bean.getMsg());
                    view.showEmptyState(isRefresh);
                }
                // Dismissed only after the view has been updated, in either branch.
                view.dismissLoadView();
            }
        });
    }
}
