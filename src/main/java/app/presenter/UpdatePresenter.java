/*
 * Uploads a file as a multipart body built by AppDirs.toMultipartBody. It also sends cpId,
 * channel, clientId and version to submitComplaint, whose response decides whether an update
 * dialog is shown. Both use the HttpManager instance, treat code 0 as success and otherwise toast
 * the server message. The callbacks check view for null before each view call. The retry dialog,
 * by contrast, is built from activity and does not depend on view.
 */
package app.presenter;

import android.app.Activity;

import app.api.ApiService;
import contract.UpdateView;

import com.blankj.utilcode.util.ToastUtils;
import com.velriria.aistudent.base.BaseResponse;
import com.velriria.aistudent.base.BasePresenter;
import com.velriria.aistudent.bean.UpdateFileBean;

import java.io.File;

import dialog.DialogUtils;

import http.HttpCallback;
import http.HttpManager;

import util.AppDirs;

public class UpdatePresenter extends BasePresenter<UpdateView> {
    public Activity activity;
    public HttpManager requestManager;

    public UpdatePresenter(Activity activity) {
        this.activity = activity;
        requestManager = HttpManager.getInstance();
    }

    public void uploadFile(final File file) {
        // view is used here without a null check, so it must be set when an upload starts. On code
        // 0, showUpdateFile receives the whole UpdateFileBean, not just its data.
        view.showLoadView();
        requestManager.request(requestManager.create(ApiService.class).uploadImage(AppDirs.toMultipartBody(file)), new HttpCallback<UpdateFileBean>() {
            @Override
            public void onFailure(String message) {
                // A confirmed retry calls uploadFile again with the same File, which builds a new
                // multipart body from it.
                new DialogUtils.Builder(activity).confirm(null, "网络不太好， 请重试", () -> retry(file)).show();
            }

            private void retry(File file) {
                uploadFile(file);
            }

            @Override
            public void onSuccess(UpdateFileBean updateFileBean) {
                if (updateFileBean.getCode() == 0) {
                    if (view != null) {
                        view.showUpdateFile(updateFileBean);
                    }
                } else {
                    if (view != null) {
                        view.dismissLoadView();
                    }
                    ToastUtils.showShort(updateFileBean.getMsg());
                }
            }
        });
    }

    public void checkUpdate(final String cpId, final String channel, final String clientId, final String version) {
        // This method shows no loading view itself, yet each callback dismisses one if view is
        // set. On code 0 the dismissal happens before showUpdateDialog receives the full
        // BaseResponse.
        requestManager.request(requestManager.create(ApiService.class).submitComplaint(cpId, channel, clientId, version), new HttpCallback<BaseResponse>() {
            @Override
            public void onFailure(String message) {
                if (view != null) {
                    view.dismissLoadView();
                }
                new DialogUtils.Builder(activity).confirm(null, "网络不太好， 请重试", () -> retry(cpId, channel, clientId, version)).show();
            }

            private void retry(String cpId, String channel, String clientId, String version) {
                checkUpdate(cpId, channel, clientId, version);
            }

            @Override
            public void onSuccess(BaseResponse baseResponse) {
                if (baseResponse.getCode() == 0) {
                    if (view != null) {
                        view.dismissLoadView();
                        view.showUpdateDialog(baseResponse);
                    }
                } else {
                    if (view != null) {
                        view.dismissLoadView();
                    }
                    ToastUtils.showShort(baseResponse.getMsg());
                }
            }
        });
    }
}
