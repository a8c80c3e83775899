/*
 * Requests knowledge-point content, video lists, video watch info, a test-support check and
 * chapter-test creation, and forwards each result to the KnowledgeVideoView held by the base
 * presenter. Each public method builds the ApiService from the shared HttpManager, sends one
 * request and handles it in an anonymous HttpCallback. Code 0 passes the payload to a view method,
 * and any other code toasts the server message. A network error hides the loading view and offers
 * a dialog whose action reruns the same method with the same arguments. Methods differ in whether
 * they show the loading view and in when it is hidden: some hide it on every outcome, while others
 * leave it showing after a successful load. Most callbacks check view for null before using it, so
 * in those paths a response arriving while no view is attached only skips the view calls.
 */
package app.presenter;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.velriria.aistudent.base.BasePresenter;
import com.velriria.aistudent.bean.VideoInfoBean;
import com.velriria.aistudent.bean.VideoSeeBean;
import com.velriria.aistudent.bean.knowledge.DataBean;
import com.velriria.aistudent.bean.knowledge.KnowledgeBean;
import com.velriria.aistudent.bean.knowledge.KnowledgePlayBean;
import com.velriria.aistudent.bean.knowledge.KnowledgeVideoBean;
import com.velriria.aistudent.bean.knowledge.MakeTestBean;

import contract.KnowledgeVideoView;

import dialog.DialogUtils;

import http.HttpCallback;
import http.HttpManager;

import app.api.ApiService;

public class KnowledgePresenter extends BasePresenter<KnowledgeVideoView> {

    /**
     * Context for the retry dialogs, set once in the constructor.
     */
    public Activity activity;
    /**
     * Taken from HttpManager.getInstance() in the constructor; each method builds its ApiService
     * from it per call.
     */
    public HttpManager client;

    public KnowledgePresenter(Activity activity) {
        this.activity = activity;
        client = HttpManager.getInstance();
    }

    /**
     * Requests play data for id through getVideoInfo, with an empty string as the second argument.
     * It shows no loading view itself but hides it on every outcome.
     */
    public void loadKnowledgePlay(final String id) {
        ApiService apiService = client.create(ApiService.class);
        client.request(apiService.getVideoInfo(id, ""), new HttpCallback<KnowledgePlayBean>() {

            private void retry(String id) {
                // Re-enters the outer method with the same id, so a retry is a new request with
                // its own callback.
                loadKnowledgePlay(id);
            }

            @Override
            public void onError(String errorMessage) {
                if (view != null) {
                    view.dismissLoadView();
                }
                new DialogUtils.DialogBuilder(activity)
                        .setContent(null, "网络不太好， 请重试", () -> retry(id)).show();
            }

            @Override
            public void onSuccess(KnowledgePlayBean knowledgePlayBean) {
                // Only code 0 counts as success; for example code 1 skips showPlay and toasts the
                // message, and either way the loading view is hidden after.
                if (knowledgePlayBean.getCode() == 0) {
                    if (view != null) {
                        view.showPlay(knowledgePlayBean.getData());
                    }
                } else {
                    ToastUtils.showShort(knowledgePlayBean.getMsg());
                }
                if (view != null) {
                    view.dismissLoadView();
                }
            }
        });
    }

    /**
     * Shows the loading view and requests course knowledge for id. On code 0 the loading view
     * stays showing, because only the error and failure-code branches hide it here.
     */
    public void loadKnowledge(final String id) {
        view.showLoadView();
        ApiService apiService = client.create(ApiService.class);
        client.request(apiService.getCourseKnowledge(id), new HttpCallback<KnowledgeBean>() {

            private void retry(String id) {
                loadKnowledge(id);
            }

            @Override
            public void onError(String errorMessage) {
                if (view != null) {
                    view.dismissLoadView();
                }
                new DialogUtils.DialogBuilder(activity)
                        .setContent(null, "网络不太好， 请重试", () -> retry(id)).show();
            }

            @Override
            public void onSuccess(KnowledgeBean knowledgeBean) {
                if (knowledgeBean.getCode() == 0) {
                    if (view != null) {
                        view.showKnowledge(knowledgeBean.getData());
                    }
                } else {
                    // This branch hides the loading view before the toast and uses view without a
                    // null check.
                    view.dismissLoadView();
                    ToastUtils.showShort(knowledgeBean.getMsg());
                }
            }
        });
    }

    /**
     * Requests knowledge detail for id; the reply has the same KnowledgeBean shape as in
     * loadKnowledge, so both feed showKnowledge.
     */
    public void loadKnowledgeSections(final String id) {
        view.showLoadView();
        ApiService apiService = client.create(ApiService.class);
        client.request(apiService.getKnowledgeDetail(id), new HttpCallback<KnowledgeBean>() {

            private void retry(String id) {
                loadKnowledgeSections(id);
            }

            @Override
            public void onError(String errorMessage) {
                if (view != null) {
                    view.dismissLoadView();
                }
                new DialogUtils.DialogBuilder(activity)
                        .setContent(null, "网络不太好， 请重试", () -> retry(id)).show();
            }

            @Override
            public void onSuccess(KnowledgeBean knowledgeBean) {
                // Reads getData() and both lists without null checks, so code 0 needs non-null
                // data and lists. For example, 0 more items and 0 sections hides the loading view,
                // while 1 section leaves it showing.
                if (knowledgeBean.getCode() == 0) {
                    // Nothing to show, so the loading view is hidden here
                    if (knowledgeBean.getData().getMore().size() == 0 && knowledgeBean.getData().getSections().size() == 0) {
                        if (view != null) {
                            view.dismissLoadView();
                        }
                    }
                    // showKnowledge is called even when both lists are empty.
                    if (view != null) {
                        view.showKnowledge(knowledgeBean.getData());
                    }
                } else {
                    if (view != null) {
                        view.dismissLoadView();
                    }
                    ToastUtils.showShort(knowledgeBean.getMsg());
                }
            }
        });
    }

    /**
     * Requests the video list for id without showing the loading view.
     */
    public void loadKnowledgeVideos(final String id) {
        ApiService apiService = client.create(ApiService.class);
        client.request(apiService.getKnowledgeVideo(id), new HttpCallback<KnowledgeVideoBean>() {

            private void retry(String id) {
                loadKnowledgeVideos(id);
            }

            @Override
            public void onError(String errorMessage) {
                if (view != null) {
                    view.dismissLoadView();
                }
                new DialogUtils.DialogBuilder(activity)
                        .setContent(null, "网络不太好， 请重试", () -> retry(id)).show();
            }

            @Override
            public void onSuccess(KnowledgeVideoBean knowledgeVideoBean) {
                if (knowledgeVideoBean.getCode() == 0) {
                    // An empty list hides the loading view before showVideoList receives it; for
                    // example a list of 3 videos leaves the loading view showing.
                    if (knowledgeVideoBean.getData().size() == 0) {
                        view.dismissLoadView();
                    }
                    if (view != null) {
                        view.showVideoList(knowledgeVideoBean.getData());
                    }
                } else {
                    if (view != null) {
                        view.dismissLoadView();
                    }
                    ToastUtils.showShort(knowledgeVideoBean.getMsg());
                }
            }
        });
    }

    /**
     * Passes the six ids unchanged to getVideoWatchInfo and hides the loading view on every
     * outcome without showing it first.
     */
    public void loadVideoInfo(final String studentId, final String videoId, final String courseId, final String materialCode,
                          final String moduleId, final String sectionId) {
        ApiService apiService = client.create(ApiService.class);
        client.request(apiService.getVideoWatchInfo(studentId, videoId, courseId, materialCode, moduleId, sectionId),
                new HttpCallback<VideoInfoBean>() {

            private void retry(String studentId, String videoId, String courseId, String materialCode,
                               String moduleId, String sectionId) {
                // Keeps all six arguments, so a retry repeats the exact same query.
                loadVideoInfo(studentId, videoId, courseId, materialCode, moduleId, sectionId);
            }

            @Override
            public void onError(String errorMessage) {
                if (view != null) {
                    view.dismissLoadView();
                }
                new DialogUtils.DialogBuilder(activity)
                        .setContent(null, "网络不太好， 请重试",
                                () -> retry(studentId, videoId, courseId, materialCode, moduleId, sectionId)).show();
            }

            @Override
            public void onSuccess(VideoInfoBean videoInfoBean) {
                if (videoInfoBean.getCode() == 0) {
                    if (view != null) {
                        view.showVideoInfo(videoInfoBean.getData());
                    }
                } else {
                    ToastUtils.showShort(videoInfoBean.getMsg());
                }
                if (view != null) {
                    view.dismissLoadView();
                }
            }
        });
    }

    /**
     * Shows the loading view and requests createVideoLogId with no arguments. On code 0 the
     * getDate() value goes to showVideoError, and the loading view stays showing.
     */
    public void loadVideoSee() {
        view.showLoadView();
        ApiService apiService = client.create(ApiService.class);
        client.request(apiService.createVideoLogId(), new HttpCallback<VideoSeeBean>() {

            private void retry() {
                loadVideoSee();
            }

            @Override
            public void onError(String errorMessage) {
                if (view != null) {
                    view.dismissLoadView();
                }
                new DialogUtils.DialogBuilder(activity)
                        .setContent(null, "网络不太好， 请重试", () -> retry()).show();
            }

            @Override
            public void onSuccess(VideoSeeBean videoSeeBean) {
                if (videoSeeBean.getCode() == 0) {
                    if (view != null) {
                        view.showVideoError(videoSeeBean.getDate());
                    }
                } else {
                    view.dismissLoadView();
                    ToastUtils.showShort(videoSeeBean.getMsg());
                }
            }
        });
    }

    /**
     * Asks checkSupportTest for the three codes and passes the result to showVideoNotice. It uses
     * view without null checks, so the view must stay attached until the reply.
     */
    public void loadKnowledgeData(final String courseCode, final String moduleCode, final String materialCode) {
        ApiService apiService = client.create(ApiService.class);
        client.request(apiService.checkSupportTest(courseCode, moduleCode, materialCode),
                new HttpCallback<DataBean>() {

                    private void retry(String courseCode, String moduleCode, String materialCode) {
                        loadKnowledgeData(courseCode, moduleCode, materialCode);
                    }

                    @Override
                    public void onError(String errorMessage) {
                        view.dismissLoadView();
                        new DialogUtils.DialogBuilder(activity)
                                .setContent(null, "网络不太好， 请重试",
                                        () -> retry(courseCode, moduleCode, materialCode)).show();
                    }

                    @Override
                    public void onSuccess(DataBean dataBean) {
                        if (dataBean.getCode() == 0) {
                            view.showVideoNotice(dataBean.getData());
                        } else {
                            ToastUtils.showShort(dataBean.getMsg());
                        }
                        view.dismissLoadView();
                    }
                });
    }

    /**
     * Shows the loading view and requests makeChapterTest. On code 0 only the id of the returned
     * data reaches assessMakeTestC, so that data must be non-null.
     */
    public void createMakeTest(final String courseCode, final String materialCode) {
        view.showLoadView();
        ApiService apiService = client.create(ApiService.class);
        client.request(apiService.makeChapterTest(courseCode, materialCode), new HttpCallback<MakeTestBean>() {

            private void retry(String courseCode, String materialCode) {
                createMakeTest(courseCode, materialCode);
            }

            @Override
            public void onError(String errorMessage) {
                view.dismissLoadView();
                new DialogUtils.DialogBuilder(activity)
                        .setContent(null, "网络不太好， 请重试",
                                () -> retry(courseCode, materialCode)).show();
            }

            @Override
            public void onSuccess(MakeTestBean makeTestBean) {
                if (makeTestBean.getCode() == 0) {
                    view.assessMakeTestC(makeTestBean.getData().getId());
                } else {
                    ToastUtils.showShort(makeTestBean.getMsg());
                }
                // Hidden after both branches, so a failure code also clears the loading view.
                view.dismissLoadView();
            }
        });
    }
}
