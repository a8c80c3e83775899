/*
 * Changes profile fields for an UpdateFileView. Nickname, sex and photo URL go through the
 * updateInfo request as a two-entry map, where "info" names the field and "data" carries the new
 * value as a string. An avatar file is sent separately, as a multipart upload. On code 0 the field
 * methods give the value they sent back to the view, and uploadAvatar gives the reply bean. Other
 * codes toast the server message, and transport failures open a dialog that retries with the same
 * argument.
 */
package app.presenter;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.velriria.aistudent.base.BasePresenter;
import com.velriria.aistudent.bean.UpdateFileBean;
import com.velriria.aistudent.bean.learning.LearningSectionBean;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import storage.SpHelper;

import dialog.DialogUtils;

import http.HttpCallback;
import http.HttpManager;

import util.AppDirs;

import app.api.ApiService;

import contract.UpdateFileView;

public class ProfilePresenter extends BasePresenter<UpdateFileView> {
    public Activity activity;
    public HttpManager httpManager;

    public ProfilePresenter(Activity activity) {
        this.activity = activity;
        httpManager = HttpManager.getInstance();
    }

    /**
     * Sends info=nickname with the new name as data. On code 0 the name is stored under
     * "user_name" in SpHelper before the view is told, so the local copy changes only after the
     * server accepts it.
     */
    public void updateNickname(String nickname) {
        view.showLoadView();
        Map<String, String> map = new HashMap<>();
        map.put("info", "nickname");
        map.put("data", nickname);
        httpManager.execute(httpManager.create(ApiService.class).updateInfo(map),
                new HttpCallback<LearningSectionBean>() {


                    @Override
                    public void onSuccess(LearningSectionBean bean) {
                        if (bean.getCode() == 0) {

                            SpHelper.getInstance().put("user_name", nickname);

                            view.showError(nickname);
                        } else {
                            ToastUtils.showShort(bean.getMsg());
                        }
                        view.dismissLoadView();
                    }

                    @Override
                    public void onFailure(String msg) {
                        view.dismissLoadView();
                        new DialogUtils.DialogBuilder(activity).setMessage(null,
                                "网络不太好， 请重试", () -> retry(nickname)).show();
                    }

                    private void retry(String nickname) {
                        updateNickname(nickname);
                    }
                });
    }

    /**
     * The int sex is turned into text by concatenating it with an empty string, so 1 becomes "1".
     * On code 0 showProgress receives the original int.
     */
    public void updateSex(int sex) {
        view.showLoadView();
        Map<String, String> map = new HashMap<>();
        map.put("info", "sex");
        map.put("data", "" + sex);
        httpManager.execute(httpManager.create(ApiService.class).updateInfo(map),
                new HttpCallback<LearningSectionBean>() {

                    @Override
                    public void onSuccess(LearningSectionBean bean) {
                        if (bean.getCode() == 0) {

                            view.showProgress(sex);
                        } else {
                            ToastUtils.showShort(bean.getMsg());
                        }
                        view.dismissLoadView();
                    }

                    @Override
                    public void onFailure(String msg) {
                        view.dismissLoadView();
                        new DialogUtils.DialogBuilder(activity).setMessage(null,
                                "网络不太好， 请重试", () -> retry(sex)).show();
                    }

                    private void retry(int sex) {
                        updateSex(sex);
                    }
                });
    }


    /**
     * Uploads the file as a multipart body built by AppDirs.toMultipartBody and passes the whole
     * UpdateFileBean to showUpdateFile on code 0. It neither shows nor dismisses the loading view,
     * and only the success path checks view for null.
     */
    public void uploadAvatar(File f) {
        httpManager.execute(httpManager.create(ApiService.class).uploadImage(AppDirs.toMultipartBody(f)),
                new HttpCallback<UpdateFileBean>() {

                    @Override
                    public void onSuccess(UpdateFileBean bean) {
                        if (bean.getCode() == 0) {
                            if (view != null) {
                                view.showUpdateFile(bean);
                            }
                        } else {
                            ToastUtils.showShort(bean.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        new DialogUtils.DialogBuilder(activity).setMessage(null,
                                "网络不太好， 请重试", () -> retry(f)).show();
                    }

                    private void retry(File f) {

                        // The retry passes the same File back through uploadAvatar, which builds a
                        // new multipart body for the new request.
                        uploadAvatar(f);
                    }
                });

    }

    /**
     * Sends info=photo with the image URL as data, and passes the same URL to showNotice on code
     * 0.
     */
    public void updatePhoto(String imgUrl) {
        view.showLoadView();
        Map<String, String> map = new HashMap<>();
        map.put("info", "photo");
        map.put("data", imgUrl);
        httpManager.execute(httpManager.create(ApiService.class).updateInfo(map),
                new HttpCallback<LearningSectionBean>() {


                    @Override
                    public void onSuccess(LearningSectionBean bean) {
                        if (bean.getCode() == 0) {

                            view.showNotice(imgUrl);
                        } else {
                            ToastUtils.showShort(bean.getMsg());
                        }
                        view.dismissLoadView();
                    }

                    @Override
                    public void onFailure(String msg) {
                        view.dismissLoadView();
                        new DialogUtils.DialogBuilder(activity).setMessage(null,
                                "网络不太好， 请重试", () -> retry(imgUrl)).show();
                    }

                    private void retry(String imgUrl) {
                        updatePhoto(imgUrl);
                    }
                });
    }


}
