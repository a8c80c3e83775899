/*
 * Runs a knowledge-point search for a KnowledgeSearchView. Because the class implements
 * SubmitView, a caller that submits a query calls showSubmitResult on this presenter. That method
 * sends the content, type id and subject id to the evaluation search endpoint. On code 0 it gives
 * the returned list to showKnowledgeList; otherwise it shows the server message as a toast.
 */
package app.presenter;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.velriria.aistudent.base.BasePresenter;
import com.velriria.aistudent.bean.knowledge.KnowledgeSearchBean;

import app.api.ApiService;
import contract.KnowledgeSearchView;
import contract.SubmitView;
import dialog.DialogUtils;
import http.HttpCallback;
import http.HttpManager;

/**
 * 知识点搜索接口
 */
public class KnowledgeSearchPresenter extends BasePresenter<KnowledgeSearchView> implements SubmitView {
    public HttpManager httpManager;
    public Activity activity;

    public KnowledgeSearchPresenter(Activity activity) {
        this.activity = activity;
        this.httpManager = HttpManager.getInstance();
    }

    /**
     * This method sends the search request rather than displaying a result. It dismisses the
     * loading view after either response branch. A network failure offers a retry that calls
     * showSubmitResult again with the same three arguments.
     */
    @Override
    public void showSubmitResult(String content, String type_id, String subject_id) {

        view.showLoadView();
        httpManager.execute(httpManager.create(ApiService.class).searchKnowledgePointEvaluation(content, type_id, subject_id), new HttpCallback<KnowledgeSearchBean>() {
            @Override
            public void onSuccess(KnowledgeSearchBean knowledgeSearchBean) {
                if (knowledgeSearchBean.getCode() == 0) {
                    view.showKnowledgeList(knowledgeSearchBean.getData());
                } else {
                    ToastUtils.showShort(knowledgeSearchBean.getMsg());
                }
                view.dismissLoadView();
            }

            @Override
            public void onFailure(String msg) {
                view.dismissLoadView();
                new DialogUtils.DialogBuilder(activity)
                        .withRetry(null, "网络不太好， 请重试", () -> {
                            retry(content, type_id, subject_id);
                        }).show();
            }

            private void retry(String content, String type_id, String subject_id) {
                showSubmitResult(content, type_id, subject_id);
            }
        });

    }
}
