/*
 * Fetches class files for an orgId, folderId and type, and hands the response data to a
 * PictureView's showPictures along with the caller's refresh flag. The loader is shown for the
 * request and dismissed on every outcome. A non-zero code toasts the server message, and a network
 * failure opens a retry dialog that repeats the same query.
 */
package app.presenter;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.velriria.aistudent.base.BasePresenter;
import com.velriria.aistudent.bean.PictureBean;

import contract.PictureView;

import dialog.DialogUtils;

import http.HttpCallback;
import http.HttpManager;

import app.api.ApiService;

public class PicturePresenter extends BasePresenter<PictureView> {

    public HttpManager client;
    public Activity activity;

    public PicturePresenter(Activity activity) {
        this.activity = activity;
        client = HttpManager.getInstance();
    }

    public void loadPicture(String orgId, String folderId, String type, boolean refresh) {
        view.showLoadView();
        client.execute(client.create(ApiService.class).getClassFiles(orgId, folderId, type), new HttpCallback<PictureBean>() {
            @Override
            public void onSuccess(PictureBean response) {
                if (response.getCode() == 0) {
                    view.showPictures(response.getData(), refresh);
                } else {
                    ToastUtils.showShort(response.getMsg());
                }
                view.dismissLoadView();
            }

            @Override
            public void onFailure(String failure) {
                view.dismissLoadView();
                new DialogUtils.DialogBuilder(activity).confirm(null, "网络不太好， 请重试", ()->retry(orgId, folderId, type, refresh)).show();
            }

            // Re-enters loadPicture with the same arguments, so the retried result keeps the
            // original refresh flag.
            private void retry(String orgId, String folderId, String type, boolean refresh) {
                loadPicture(orgId, folderId, type, refresh);
            }
        });
    }
}
