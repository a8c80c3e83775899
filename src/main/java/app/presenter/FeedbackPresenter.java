/*
 * Sends user feedback and uploads image files for an UploadFileView. submitFeedback checks both
 * fields locally before any network call. The two upload methods turn a File into a multipart body
 * through AppDirs and post it to the same image endpoint; they differ only in which view method
 * receives the result. Every request follows one pattern: show the loader, call the view on code 0
 * or toast the server message otherwise, then dismiss the loader. On a network failure a dialog
 * offers to repeat the call with the same arguments.
 */
package app.presenter;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.velriria.aistudent.base.BaseResponse;
import com.velriria.aistudent.base.BasePresenter;
import com.velriria.aistudent.bean.UpdateFileBean;

import java.io.File;

import contract.UploadFileView;

import dialog.DialogUtils;

import http.HttpCallback;
import http.HttpManager;

import util.AppDirs;

import app.api.ApiService;

public class FeedbackPresenter extends BasePresenter<UploadFileView> {
    public HttpManager client;
    public Activity activity;

    public FeedbackPresenter(Activity activity) {
        this.activity = activity;
        client = HttpManager.getInstance();
    }

    /**
     * The type is checked before the content, so when both are empty only the type prompt appears.
     * Null and "" count as empty, but whitespace-only text passes. Rejected input returns before
     * the loader is shown, and no request is sent.
     */
    public void submitFeedback(final String adviceType, final String adviceContent) {
        if (StringUtils.isEmpty(adviceType)) {
            ToastUtils.showShort("请选择反馈类型");
            return;
        }

        if (StringUtils.isEmpty(adviceContent)) {
            ToastUtils.showShort("请输入反馈内容");
            return;
        }

        view.showLoadView();
        client.execute(client.create(ApiService.class).submitAdvice(adviceType, adviceContent), new HttpCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                if (response.getCode() == 0) {
                    // A successful submission is reported through showUploadStart; the response
                    // body is not passed on.
                    view.showUploadStart();
                } else {
                    ToastUtils.showShort(response.getMsg());
                }
                view.dismissLoadView();
            }

            @Override
            public void onFailure(String failure) {
                view.dismissLoadView();
                new DialogUtils.DialogBuilder(activity).confirm(null, "网络不太好， 请重试", ()->retry(adviceType, adviceContent)).show();
            }

            private void retry(String type, String content) {
                submitFeedback(type, content);
            }
        });
    }

    /**
     * index is returned unchanged alongside the response. The retry reuses the index captured from
     * this call.
     */
    public void uploadFileWithCallback(File file, int index) {
        view.showLoadView();
        client.execute(client.create(ApiService.class).uploadImage(AppDirs.toMultipartBody(file)), new HttpCallback<UpdateFileBean>() {
            @Override
            public void onSuccess(UpdateFileBean response) {
                if(response.getCode()==0){
                    view.showUploadProgress(response, index);
                } else {
                    ToastUtils.showShort(response.getMsg());
                }
                view.dismissLoadView();
            }

            @Override
            public void onFailure(String failure) {
                view.dismissLoadView();
                new DialogUtils.DialogBuilder(activity).confirm(null, "网络不太好， 请重试", ()->retry(file)).show();
            }

            private void retry(File file) {
                uploadFileWithCallback(file, index);
            }
        });
    }

    /**
     * Sends the same request as uploadFileWithCallback, but the result goes to showUploadFile with
     * no index.
     */
    public void uploadFile(File file) {
        view.showLoadView();
        client.execute(client.create(ApiService.class).uploadImage(AppDirs.toMultipartBody(file)), new HttpCallback<UpdateFileBean>() {
            @Override
            public void onSuccess(UpdateFileBean response) {
                if(response.getCode()==0){
                    view.showUploadFile(response);
                } else {
                    ToastUtils.showShort(response.getMsg());
                }
                view.dismissLoadView();
            }

            @Override
            public void onFailure(String failure) {
                view.dismissLoadView();
                new DialogUtils.DialogBuilder(activity).confirm(null, "网络不太好， 请重试", ()->retry(file)).show();
            }

            private void retry(File file) {
                uploadFile(file);
            }
        });
    }
}
