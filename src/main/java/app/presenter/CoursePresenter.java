/*
 * Fetches a stage's home content and paged course lists for a CourseListView, using one loading,
 * error and retry flow for both. Each public method shows the loader and sends a request through
 * the shared HttpManager. On reply it passes data to the view when the code is 0 and otherwise
 * toasts the server message, then dismisses the loader. On a network failure it dismisses the
 * loader and opens a confirm dialog whose action re-runs the same method with the same arguments.
 */
package app.presenter;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.velriria.aistudent.base.BasePresenter;
import com.velriria.aistudent.bean.course.CourseListBean;
import com.velriria.aistudent.bean.course.HomeBean;

import contract.CourseListView;

import dialog.DialogUtils;

import http.HttpCallback;
import http.HttpManager;

import app.api.ApiService;

public class CoursePresenter extends BasePresenter<CourseListView> {

    /**
     * Shared HttpManager singleton; an ApiService proxy is created from it for each request.
     */
    public HttpManager client;
    /**
     * Activity that the retry dialogs are built on.
     */
    public Activity activity;

    public CoursePresenter(Activity activity) {
        this.activity = activity;
        client = HttpManager.getInstance();
    }

    public void loadHome(String stageId) {
        view.showLoadView();
        client.execute(client.create(ApiService.class).getHomeAd(stageId), new HttpCallback<HomeBean>() {
            @Override
            public void onSuccess(HomeBean response) {
                if (response.getCode() == 0) {
                    view.showHomeList(response.getData());
                } else {
                    ToastUtils.showShort(response.getMsg());
                }
                view.dismissLoadView();
            }

            @Override
            public void onFailure(String failure) {
                view.dismissLoadView();
                new DialogUtils.DialogBuilder(activity).confirm(null, "网络不太好， 请重试", ()->retry(stageId)).show();
            }

            // Re-enters loadHome, which shows the loader again and builds a new callback, so each
            // further failure opens another dialog.
            private void retry(String stageId) {
                loadHome(stageId);
            }
        });
    }

    /**
     * refresh is passed through untouched to showCourseList, together with the whole response
     * rather than only its data.
     */
    public void loadCourseList(String stageId, int page, boolean refresh) {
        view.showLoadView();
        client.execute(client.create(ApiService.class).getCourseList(stageId, page), new HttpCallback<CourseListBean>() {
            @Override
            public void onSuccess(CourseListBean response) {
                if (response.getCode() == 0) {
                    view.showCourseList(response, refresh);
                } else {
                    ToastUtils.showShort(response.getMsg());
                }
                view.dismissLoadView();
            }

            @Override
            public void onFailure(String failure) {
                view.dismissLoadView();
                new DialogUtils.DialogBuilder(activity).confirm(null, "网络不太好， 请重试", ()->retry(stageId, page, refresh)).show();
            }

            // The retry replays the same page number and refresh flag as the failed call.
            private void retry(String stageId, int page, boolean refresh) {
                loadCourseList(stageId, page, refresh);
            }
        });
    }
}
