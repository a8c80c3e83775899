/*
 * Loads the subject tabs of the wrong-question list and the weak knowledge points of a chosen tab.
 * loadTabs sends the stored "app_name" value and shows the tabs when the code is 0. loadWeakPoints
 * sends subject, value, keyword and page, and hands the whole response to the view. Both keep the
 * load view up until an answer arrives and offer a retry on network errors.
 */
package redesignpresenter;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.velriria.aistudent.base.BasePresenter;
import com.velriria.aistudent.bean.redesign.WeakKnowledgePointsBean;
import com.velriria.aistudent.bean.redesign.WrongQuestionListBean;

import app.api.ApiService;
import dialog.DialogUtils;
import http.HttpCallback;
import http.HttpManager;
import redesigncontract.WeakKnowledgeReView;
import storage.SpHelper;

/**
 * Subject tabs of the wrong questions and the weak knowledge points of one tab.
 */
public class WeakKnowledgePresenter extends BasePresenter<WeakKnowledgeReView> {
    public Activity activity;
    public HttpManager apiClient;

    public WeakKnowledgePresenter(Activity activity) {
        this.activity = activity;
        this.apiClient = HttpManager.getInstance();
    }

    public void loadTabs() {
        view.showLoadView();
        // The stored "app_name" preference is read on each call, so a change to it takes effect on
        // the next load.
        apiClient.request(apiClient.create(ApiService.class).getWrongQuestionList(SpHelper.getInstance().getString("app_name")), new HttpCallback<WrongQuestionListBean>() {
            @Override
            public void onSuccess(WrongQuestionListBean bean) {
                if (bean.getCode() == 0) {
                    // A non-zero code toasts the message and leaves the current tabs as they are.
                    view.showTabs(bean.getData());
                } else {
                    ToastUtils.showShort(bean.getMsg());
                }
                view.dismissLoadView();
            }

            // onError is overridden directly, so HttpCallback's default hand-off to onFailure does
            // not happen.
            @Override
            public void onError(String errorMsg) {
                view.dismissLoadView();
                new DialogUtils.DialogBuilder(activity)
                        .confirm(null, "网络不太好， 请重试", () -> loadTabs())
                        .show();
            }
        });
    }

    public void loadWeakPoints(int subjectId, int value, String keyword, int page, boolean fromLoadMore) {
        view.showLoadView();
        apiClient.request(apiClient.create(ApiService.class).getWeakKnowledgePoints(subjectId, value, keyword, page), new HttpCallback<WeakKnowledgePointsBean>() {
            @Override
            public void onSuccess(WeakKnowledgePointsBean bean) {
                // Nothing checks the code before this call. page and fromLoadMore are the values
                // captured when this request was made, so a late answer still carries its own
                // page.
                view.showWeakPoints(bean, fromLoadMore, page);
                view.dismissLoadView();
            }

            @Override
            public void onError(String errorMsg) {
                // The retry repeats the request with the same five arguments.
                view.dismissLoadView();
                new DialogUtils.DialogBuilder(activity)
                        .confirm(null, "网络不太好， 请重试", () -> loadWeakPoints(subjectId, value, keyword, page, fromLoadMore))
                        .show();
            }
        });
    }
}
