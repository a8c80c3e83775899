/*
 * Fetches the class page's data for a ClassView: the course index, the teacher's latest message,
 * the getUserCredits result, a homework test paper and the hidden-mall data. Each request goes
 * through the shared HttpManager with a callback that checks the response code. A code of 0 sends
 * the payload to one view method, and any other code shows the server's msg as a short toast. A
 * network failure on the course index, latest message or test paper opens a confirm dialog whose
 * action reissues the same request with the same arguments.
 */
package app.presenter;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.velriria.aistudent.base.BasePresenter;
import com.velriria.aistudent.bean.ScanUrlBean;
import com.velriria.aistudent.bean.cls.ClassBean;
import com.velriria.aistudent.bean.cls.LastMsgBean;
import com.velriria.aistudent.bean.intrgral.MallHiddenBean;
import com.velriria.aistudent.bean.knowledge.MakeTestBean;

import app.api.ApiService;
import contract.ClassView;
import dialog.DialogUtils;
import http.HttpCallback;
import http.HttpManager;

/**
 * 任务相关
 */
public class ClassPresenter2 extends BasePresenter<ClassView> {

    public HttpManager httpManager;
    /**
     * Used only as the context for the retry dialogs built in the onError callbacks.
     */
    public Activity activity;

    public ClassPresenter2(Activity activity) {
        this.activity = activity;
        httpManager = HttpManager.getInstance();
    }

    // 课程信息
    public void loadClassList() {
        httpManager.request(httpManager.create(ApiService.class).getClassIndex(), new HttpCallback<ClassBean>() {
            @Override
            public void onError(String error) {
                // No loading view was shown for this request, so the failure path only offers the
                // dialog; confirming it calls retry(), which runs loadClassList again from the
                // start.
                new DialogUtils.DialogBuilder(activity).confirm(null, "网络不太好， 请重试", () -> retry()).show();
            }

            @Override
            public void onSuccess(ClassBean data) {
                if (data.getCode() == 0) {
                    view.showClassContent(data.getData(), data.getExam(), data.getHomework());
                } else {
                    ToastUtils.showShort(data.getMsg());
                }
            }
        });
    }

    private void retry() {
        loadClassList();
    }

    // 最新消息
    public void loadLastMsg() {
        httpManager.request(httpManager.create(ApiService.class).getTeacherLastMsg(), new HttpCallback<LastMsgBean>() {
            @Override
            public void onError(String error) {
                new DialogUtils.DialogBuilder(activity).confirm(null, "网络不太好， 请重试", () -> loadLastMsg()).show();
            }

            @Override
            public void onSuccess(LastMsgBean data) {
                if (data.getCode() == 0) {
                    view.showLastMessage(data.getData());
                } else {
                    ToastUtils.showShort(data.getMsg());
                }
            }
        });
    }

    // 扫码
    public void loadScanUrl() {
        // Requests getUserCredits and, on code 0, hands the ScanUrlBean payload to showClassError;
        // onError is empty, so a failed request leaves the view unchanged.
        httpManager.request(httpManager.create(ApiService.class).getUserCredits(), new HttpCallback<ScanUrlBean>() {
            @Override
            public void onError(String error) {
            }

            @Override
            public void onSuccess(ScanUrlBean data) {
                if (data.getCode() == 0) {
                    view.showClassError(data.getData());
                } else {
                    ToastUtils.showShort(data.getMsg());
                }
            }
        });
    }

    // 任务生成卷子
    public void loadMakeTest(final String hid, final String type) {
        // The loading view is shown before the request and hidden on both outcomes; on failure it
        // is hidden before the dialog appears, so the retry, which shows it again, starts from a
        // hidden state.
        view.showLoadView();
        httpManager.request(httpManager.create(ApiService.class).makeHomeworkTest(hid, type), new HttpCallback<MakeTestBean>() {
            @Override
            public void onError(String error) {
                view.dismissLoadView();
                new DialogUtils.DialogBuilder(activity).confirm(null, "网络不太好， 请重试", () -> retry(hid, type)).show();
            }

            @Override
            public void onSuccess(MakeTestBean data) {
                if (data.getCode() == 0) {
                    view.showClassMessage(data.getData().getUrl());
                } else {
                    ToastUtils.showShort(data.getMsg());
                }
                // Dismissed after either branch, so the indicator also goes away when the server
                // answers with a non-zero code.
                view.dismissLoadView();
            }
        });
    }

    /**
     * Two-String overload of retry(), called only from the test-paper error dialog.
     */
    private void retry(String hid, String type) {
        loadMakeTest(hid, type);
    }

    // 获取隐藏商城
    public void loadMallHidden() {
        httpManager.request(httpManager.create(ApiService.class).getHiddenMall(), new HttpCallback<MallHiddenBean>() {
            @Override
            public void onError(String error) {
            }

            @Override
            public void onSuccess(MallHiddenBean data) {
                if (data.getCode() == 0) {
                    // A successful hidden-mall payload goes to showUnread; as with loadScanUrl, a
                    // failure shows nothing.
                    view.showUnread(data.getData());
                } else {
                    ToastUtils.showShort(data.getMsg());
                }
            }
        });
    }
}
