/*
 * Queries knowledge items filtered by subject, stage and keyword for a GrowUpKnowledgeView,
 * showing a loader during the request. On code 0 the response data goes to showGrowUpList with the
 * caller's refresh flag; any other code toasts the server message. A network failure dismisses the
 * loader and opens a confirm dialog that repeats the query with the same filters.
 */
package app.presenter;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.velriria.aistudent.base.BasePresenter;
import com.velriria.aistudent.bean.learning.GrowUpKnowledgeBean;

import contract.GrowUpKnowledgeView;

import dialog.DialogUtils;

import http.HttpCallback;
import http.HttpManager;

import app.api.ApiService;

public class GrowUpPresenter extends BasePresenter<GrowUpKnowledgeView>{

    public HttpManager client;
    public Activity activity;

    public GrowUpPresenter(Activity activity) {
        this.activity = activity;
        client = HttpManager.getInstance();
    }

    public void loadGrowUpKnowledge(String subjectId, String stageId, String keyword, boolean refresh) {
        view.showLoadView();
        client.execute(client.create(ApiService.class).getGrowUpKnowledge(subjectId, stageId, keyword), new HttpCallback<GrowUpKnowledgeBean>(){
            @Override
            public void onSuccess(GrowUpKnowledgeBean response) {
                if (response.getCode() == 0) {
                    view.showGrowUpList(response.getData(), refresh);
                } else {
                    ToastUtils.showShort(response.getMsg());
                }
                view.dismissLoadView();
            }

            @Override
            public void onFailure(String failure) {
                view.dismissLoadView();
                new DialogUtils.DialogBuilder(activity).confirm(null, "网络不太好， 请重试", ()->retry(subjectId, stageId, keyword, refresh)).show();
            }

            // Calls back into loadGrowUpKnowledge, so the retried reply is delivered with the same
            // refresh flag as the first attempt.
            private void retry(String subjectId, String stageId, String keyword, boolean refresh) {
                loadGrowUpKnowledge(subjectId, stageId, keyword, refresh);
            }
        });
    }
}
