/*
 * Loads the data a course playback screen needs through four independent requests, each built with
 * create(ApiService.class) on the HttpManager singleton and delivered to a CourseDetailView. A
 * response code of 0 passes the payload to the view; other codes toast the server message, except
 * in loadVideoInfo, which finishes the activity. Network errors dismiss the loading view and then
 * either open a confirm dialog that re-sends the same request with the captured arguments or, for
 * video info, finish the activity. The inherited view must be attached before loadVideoSee,
 * loadCourseDetail or loadKnowledgePlay, since each calls showLoadView on it without a null check.
 */
package app.presenter;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.velriria.aistudent.base.BasePresenter;
import com.velriria.aistudent.bean.VideoInfoBean;
import com.velriria.aistudent.bean.VideoSeeBean;
import com.velriria.aistudent.bean.course.CourseDetailBean;
import com.velriria.aistudent.bean.knowledge.KnowledgePlayBean;

import http.HttpCallback;
import http.HttpManager;

import app.api.ApiService;

import contract.CourseDetailView;

import dialog.DialogUtils;

public class CoursePlayPresenter extends BasePresenter<CourseDetailView> {
    public HttpManager apiClient;
    /**
     * Context for the retry dialogs and the activity that loadVideoInfo finishes on failure.
     */
    public Activity activity;

    public CoursePlayPresenter(Activity activity) {
        this.activity = activity;
        this.apiClient = HttpManager.getInstance();
    }

    /**
     * 获取其他未开课
     */
    public void loadVideoSee() {
        view.showLoadView();
        apiClient.execute(apiClient.create(ApiService.class).createVideoLogId(), new HttpCallback<VideoSeeBean>() {

            @Override
            public void onSuccess(VideoSeeBean data) {
                // On code 0 the getDate() payload goes to showCourseError and this callback leaves
                // the loading view open; only a nonzero code dismisses it before the toast.
                if (data.getCode() == 0) {
                    if (view != null) {
                        view.showCourseError(data.getDate());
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
                                () -> retry())
                        .show();
            }

            // Declared on the anonymous callback so the dialog lambda can reach it; it re-enters
            // loadVideoSee, which builds a new request and callback and shows the loading view
            // again.
            private void retry() {
                loadVideoSee();
            }
        });
    }

    /**
     * 获取课程详情
     */
    public void loadCourseDetail(String resourceCode, int videoType) {
        view.showLoadView();
        // resourceCode and videoType go unchanged to getCourseDetail; on success the whole
        // CourseDetailBean, not only its data, is passed to showCourseDetail.
        apiClient.execute(apiClient.create(ApiService.class).getCourseDetail(resourceCode, videoType), new HttpCallback<CourseDetailBean>() {

            @Override
            public void onSuccess(CourseDetailBean data) {
                if (data.getCode() == 0) {
                    if (view != null) {
                        view.showCourseDetail(data);
                    }
                } else {
                    ToastUtils.showShort(data.getMsg());
                }
                // Runs after both branches, so a nonzero code still closes the loading view once
                // the toast is shown.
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
                                () -> retry(resourceCode, videoType))
                        .show();
            }

            // The parameters shadow the captured outer ones with the same values, so each retry
            // re-sends the identical request.
            private void retry(String resourceCode, int videoType) {
                loadCourseDetail(resourceCode, videoType);
            }
        });
    }

    /**
     * 获取vid
     */
    public void loadVideoInfo(String resourceId, String catalogId, String key, String mailCode, String uId, String videoScene) {
        // Shows no loading view and offers no retry dialog. Both a nonzero code and a network
        // error go to ActivityUtils.finishActivity(activity) instead of a toast, so this call cannot be repeated from a
        // dialog.
        apiClient.execute(apiClient.create(ApiService.class).getVideoWatchInfo(resourceId, catalogId, key, mailCode, uId, videoScene), new HttpCallback<VideoInfoBean>() {

            @Override
            public void onSuccess(VideoInfoBean data) {
                if (data.getCode() == 0) {
                    if (view != null) {
                        view.showVideoInfo(data.getData());
                    }
                } else {
                    ActivityUtils.finishActivity(activity);
                }
                // Dismisses whatever loading view is open even though this method never shows one.
                if (view != null) {
                    view.dismissLoadView();
                }
            }

            @Override
            public void onError(String desc) {
                if (view != null) {
                    view.dismissLoadView();
                }
                // The error text in desc is not displayed; the screen simply closes.
                ActivityUtils.finishActivity(activity);
            }
        });
    }

    /**
     * 知识点播放详情
     */
    public void loadKnowledgePlay(String gradeCode, String knowledgeNode) {
        this.view.showLoadView();
        // gradeCode and knowledgeNode go to getVideoInfo and the payload to showPlay; the loading
        // view closes after either code, and a network error offers the same retry dialog with the
        // captured arguments.
        apiClient.execute(apiClient.create(ApiService.class).getVideoInfo(gradeCode, knowledgeNode), new HttpCallback<KnowledgePlayBean>() {

            @Override
            public void onSuccess(KnowledgePlayBean data) {
                if (data.getCode() == 0) {
                    if (view != null) {
                        view.showPlay(data.getData());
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
                                () -> retry(gradeCode, knowledgeNode))
                        .show();
            }

            private void retry(String gradeCode, String knowledgeNode) {
                loadKnowledgePlay(gradeCode, knowledgeNode);
            }
        });
    }
}
