/*
 * Loads knowledge-point lists for a KnowledgePointDetailView through two endpoints:
 * loadKnowledgePoints pages through one list by class and page number, and reloadKnowledgePoints
 * fetches another by chapter and a type value. Both deliver to the same view method,
 * showKnowledgePoint, together with the caller's refresh flag, so the view cannot tell which
 * endpoint produced the data. Each shows loading, toasts the message on a non-zero code, and on
 * failure offers a retry with the unchanged arguments.
 */
package app.presenter;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.velriria.aistudent.base.BasePresenter;
import com.velriria.aistudent.bean.error.KnowledgePointBean;

import app.api.ApiService;
import contract.KnowledgePointDetailView;
import http.HttpCallback;
import http.HttpManager;
import dialog.DialogUtils;

public class KnowledgePointPresenter extends BasePresenter<KnowledgePointDetailView> {
    public Activity activity;
    public HttpManager apiClient;

    public KnowledgePointPresenter(Activity activity) {
        this.activity = activity;
        this.apiClient = HttpManager.getInstance();
    }

    /**
     * 加载课程加强知识点
     */
    public void loadKnowledgePoints(String courseId, String classId, String subjectId, int page, final boolean refresh) {
        view.showLoadView();
        // The request takes its arguments in a different order from this method: page comes before
        // subjectId.
        apiClient.execute(apiClient.create(ApiService.class).getStrengtheningKnowledgePoints(courseId, classId, page, subjectId), new HttpCallback<KnowledgePointBean>() {
            @Override
            public void onSuccess(KnowledgePointBean response) {
                if (response.getCode() == 0) {
                    // refresh is passed through untouched; this presenter keeps no paging state,
                    // so the caller owns both the page number and what the flag means.
                    view.showKnowledgePoint(response.getData(), refresh);
                } else {
                    ToastUtils.showShort(response.getMsg());
                }
                view.dismissLoadView();
            }

            @Override
            public void onError(String errorMsg) {
                view.dismissLoadView();
                new DialogUtils.DialogBuilder(activity)
                        .setPrompt(null, "网络不太好， 请重试", () -> retry(courseId, classId, subjectId, page, refresh))
                        .show();
            }

            private void retry(String courseId, String classId, String subjectId, int page, boolean refresh) {
                loadKnowledgePoints(courseId, classId, subjectId, page, refresh);
            }
        });
    }

    /**
     * 加载课程巩固知识点
     */
    public void reloadKnowledgePoints(String courseId, String chapterId, String subjectId, int type, final boolean refresh) {
        view.showLoadView();
        // Here chapterId, not classId, is sent, and type sits before subjectId in the request.
        apiClient.execute(apiClient.create(ApiService.class).getPassKnowledgePoints(courseId, chapterId, type, subjectId), new HttpCallback<KnowledgePointBean>() {
            @Override
            public void onSuccess(KnowledgePointBean response) {
                if (response.getCode() == 0) {
                    view.showKnowledgePoint(response.getData(), refresh);
                } else {
                    ToastUtils.showShort(response.getMsg());
                }
                view.dismissLoadView();
            }

            @Override
            public void onError(String errorMsg) {
                view.dismissLoadView();
                new DialogUtils.DialogBuilder(activity)
                        .setPrompt(null, "网络不太好， 请重试", () -> retry(courseId, chapterId, subjectId, type, refresh))
                        .show();
            }

            private void retry(String courseId, String chapterId, String subjectId, int type, final boolean refresh) {
                reloadKnowledgePoints(courseId, chapterId, subjectId, type, refresh);
            }
        });
    }
}
