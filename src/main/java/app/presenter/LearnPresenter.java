/*
 * Drives a TaskVideoView through five requests: the homework video list, knowledge-base play info,
 * creating a watch log, watch info for a log, and a homework test paper. Every request shows the
 * loading view first and hides it on both outcomes. Code 0 forwards the payload to a view method,
 * and other codes toast the server's msg. A network error hides the loader and opens a confirm
 * dialog that reissues the request with the same captured arguments, either through a private
 * retry overload or by calling the public method directly.
 */
package app.presenter;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.velriria.aistudent.base.BasePresenter;
import com.velriria.aistudent.bean.VideoInfoBean;
import com.velriria.aistudent.bean.VideoSeeBean;
import com.velriria.aistudent.bean.knowledge.KnowledgePlayBean;
import com.velriria.aistudent.bean.knowledge.MakeTestBean;
import com.velriria.aistudent.bean.task.TaskVideoBean;

import app.api.ApiService;
import contract.TaskVideoView;
import dialog.DialogUtils;
import http.HttpCallback;
import http.HttpManager;

/**
 * 视频任务相关
 */
public class LearnPresenter extends BasePresenter<TaskVideoView> {

    /**
     * Taken from HttpManager.getInstance in the constructor and reused by every request here.
     */
    public HttpManager httpManager;
    public Activity activity;

    public LearnPresenter(Activity activity) {
        this.activity = activity;
        httpManager = HttpManager.getInstance();
    }

    // 视频任务
    public void loadTaskVideo(final String id, final String courseid) {
        view.showLoadView();
        httpManager.request(httpManager.create(ApiService.class).getHomeworkVideoList(id, courseid), new HttpCallback<TaskVideoBean>() {
            @Override
            public void onError(String error) {
                view.dismissLoadView();
                // The loader is hidden before the dialog because the retry re-enters
                // loadTaskVideo, which calls showLoadView again.
                new DialogUtils.DialogBuilder(activity).confirm(null, "网络不太好， 请重试", () -> retry(id, courseid)).show();
            }

            @Override
            public void onSuccess(TaskVideoBean data) {
                if (data.getCode() == 0) {
                    view.showTaskVideos(data.getData());
                } else {
                    ToastUtils.showShort(data.getMsg());
                }
                view.dismissLoadView();
            }
        });
    }

    /**
     * One of three private retry overloads, told apart by parameter count: two Strings here, none
     * for loadVideoSee and six for loadVideoInfo.
     */
    private void retry(String id, String courseid) {
        loadTaskVideo(id, courseid);
    }

    // 知识库视频播放
    public void loadKnowledgePlay(final String knowledgeid, final String type) {
        view.showLoadView();
        httpManager.request(httpManager.create(ApiService.class).getVideoInfo(knowledgeid, type), new HttpCallback<KnowledgePlayBean>() {
            @Override
            public void onError(String error) {
                view.dismissLoadView();
                // The retry lambda calls loadKnowledgePlay itself with the captured knowledgeid
                // and type.
                new DialogUtils.DialogBuilder(activity).confirm(null, "网络不太好， 请重试", () -> loadKnowledgePlay(knowledgeid, type)).show();
            }

            @Override
            public void onSuccess(KnowledgePlayBean data) {
                if (data.getCode() == 0) {
                    view.showPlay(data.getData());
                } else {
                    ToastUtils.showShort(data.getMsg());
                }
                view.dismissLoadView();
            }
        });
    }

    // 视频观看
    public void loadVideoSee() {
        view.showLoadView();
        // createVideoLogId takes no arguments; on success the value of getDate is passed to
        // showVideoError.
        httpManager.request(httpManager.create(ApiService.class).createVideoLogId(), new HttpCallback<VideoSeeBean>() {
            @Override
            public void onError(String error) {
                view.dismissLoadView();
                new DialogUtils.DialogBuilder(activity).confirm(null, "网络不太好， 请重试", () -> retry()).show();
            }

            @Override
            public void onSuccess(VideoSeeBean data) {
                if (data.getCode() == 0) {
                    view.showVideoError(data.getDate());
                } else {
                    ToastUtils.showShort(data.getMsg());
                }
                view.dismissLoadView();
            }
        });
    }

    private void retry() {
        loadVideoSee();
    }

    // 视频信息
    public void loadVideoInfo(final String logid, final String id, final String numbering, final String duration, final String type, final String mode) {
        view.showLoadView();
        // All six Strings are passed to getVideoWatchInfo unchanged and in the same order, and the
        // retry lambda captures the same six.
        httpManager.request(httpManager.create(ApiService.class).getVideoWatchInfo(logid, id, numbering, duration, type, mode), new HttpCallback<VideoInfoBean>() {
            @Override
            public void onError(String error) {
                view.dismissLoadView();
                new DialogUtils.DialogBuilder(activity).confirm(null, "网络不太好， 请重试", () -> retry(logid, id, numbering, duration, type, mode)).show();
            }

            @Override
            public void onSuccess(VideoInfoBean data) {
                if (data.getCode() == 0) {
                    view.showVideoInfo(data.getData());
                } else {
                    ToastUtils.showShort(data.getMsg());
                }
                view.dismissLoadView();
            }
        });
    }

    /**
     * Rebuilds the full six-argument call for the dialog; changing loadVideoInfo's signature means
     * updating this overload and its lambda together.
     */
    private void retry(String logid, String id, String numbering, String duration, String type, String mode) {
        loadVideoInfo(logid, id, numbering, duration, type, mode);
    }


    // 任务生成卷子
    public void loadMakeTest(final String hid, final String type) {
        view.showLoadView();
        httpManager.request(httpManager.create(ApiService.class).makeHomeworkTest(hid, type), new HttpCallback<MakeTestBean>() {
            @Override
            public void onError(String error) {
                view.dismissLoadView();
                // Unlike the ClassPresenter2 version, this retry calls loadMakeTest directly, and
                // on success the paper URL goes to showTaskError.
                new DialogUtils.DialogBuilder(activity).confirm(null, "网络不太好， 请重试", () -> loadMakeTest(hid, type)).show();
            }

            @Override
            public void onSuccess(MakeTestBean data) {
                if (data.getCode() == 0) {
                    view.showTaskError(data.getData().getUrl());
                } else {
                    ToastUtils.showShort(data.getMsg());
                }
                // Runs after both branches, so a rejected request also clears the indicator.
                view.dismissLoadView();
            }
        });
    }

}
