/*
 * Serves a KnowledgeRecordView with two requests: makeTest asks the server to generate a test for
 * one knowledge point in a class, and loadKnowledgePoint fetches the knowledge-point directory for
 * a class and subject. Neither uses the other's result here. Both show loading, dismiss it in
 * every outcome, toast a non-zero code's message, and offer a retry prompt when the request fails.
 */
package app.presenter;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.velriria.aistudent.base.BasePresenter;
import com.velriria.aistudent.bean.increase.KnowledegePointBean;
import com.velriria.aistudent.bean.knowledge.MakeTestBean;

import app.api.ApiService;
import contract.KnowledgeRecordView;
import http.HttpCallback;
import http.HttpManager;
import dialog.DialogUtils;

public class KnowledgeTestPresenter extends BasePresenter<KnowledgeRecordView> {
    public Activity activity;
    public HttpManager apiClient;

    public KnowledgeTestPresenter(Activity activity) {
        this.activity = activity;
        this.apiClient = HttpManager.getInstance();
    }

    /**
     * 加强知识点生成试题
     */
    public void makeTest(String classId, String pointId) {
        view.showLoadView();
        apiClient.execute(apiClient.create(ApiService.class).makeKnowledgeTest(classId, pointId), new HttpCallback<MakeTestBean>() {
            @Override
            public void onSuccess(MakeTestBean response) {
                if (response.getCode() == 0) {
                    // Only the generated test's id is forwarded, through showRecordError;
                    // getData() is read only when the code is 0.
                    view.showRecordError(response.getData().getId());
                } else {
                    ToastUtils.showShort(response.getMsg());
                }
                view.dismissLoadView();
            }

            @Override
            public void onError(String errorMsg) {
                view.dismissLoadView();
                // Retrying calls makeTest again with the same ids, which sends the generation
                // request again.
                new DialogUtils.DialogBuilder(activity)
                        .setPrompt(null, "网络不太好， 请重试", () -> retry(classId, pointId))
                        .show();
            }

            private void retry(String classId, String pointId) {
                makeTest(classId, pointId);
            }
        });
    }

    /**
     * Loads the directory for one class and subject; both ids go to the request in the order
     * received.
     */
    public void loadKnowledgePoint(String classId, String subjectId) {
        view.showLoadView();
        apiClient.execute(apiClient.create(ApiService.class).getKnowledgePointDir(classId, subjectId), new HttpCallback<KnowledegePointBean>() {
            @Override
            public void onSuccess(KnowledegePointBean response) {
                if (response.getCode() == 0) {
                    // Unlike makeTest, this passes the whole response rather than just its data.
                    view.showKnowledgeRecord(response);
                } else {
                    ToastUtils.showShort(response.getMsg());
                }
                view.dismissLoadView();
            }

            @Override
            public void onError(String errorMsg) {
                view.dismissLoadView();
                new DialogUtils.DialogBuilder(activity)
                        .setPrompt(null, "网络不太好， 请重试", () -> retry(classId, subjectId))
                        .show();
            }

            private void retry(String classId, String subjectId) {
                loadKnowledgePoint(classId, subjectId);
            }
        });
    }
}
