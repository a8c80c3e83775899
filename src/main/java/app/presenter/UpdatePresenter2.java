/*
 * Checks for an app update and reports install data through the shared HttpManager. checkUpdate
 * sends the given version code with fixed platform and client strings, stores a splash-ad flag
 * from the reply and passes the update info to the view. reportInstall posts device and package
 * details and, on success, saves the tongji_install value locally.
 */
package app.presenter;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.velriria.aistudent.base.BasePresenter;
import com.velriria.aistudent.bean.UpdateBean;
import com.velriria.aistudent.bean.logid.ErrorBean;

import app.api.ApiService;
import contract.UpdateInfoView;
import dialog.DialogUtils;
import http.HttpCallback;
import http.HttpManager;
import storage.SpHelper;

/**
 * 检查更新和安装数据上报
 */
public class UpdatePresenter2 extends BasePresenter<UpdateInfoView> {

    public HttpManager httpManager;
    public Activity activity;

    public UpdatePresenter2(Activity activity) {
        this.activity = activity;
        httpManager = HttpManager.getInstance();
    }

    // 检查更新
    public void checkUpdate(final int version) {
        httpManager.request(httpManager.create(ApiService.class).checkUpdates("android", version, "student", "tongyi"), new HttpCallback<UpdateBean>() {
            @Override
            public void onError(String error) {
                // A failure opens a dialog whose action calls checkUpdate again with the same
                // version.
                new DialogUtils.DialogBuilder(activity).confirm(null, "网络不太好， 请重试", () -> retry(version)).show();
            }

            @Override
            public void onSuccess(UpdateBean data) {
                if (data.getCode() == 0) {
                    if (view != null) {
                        // Written before showUpdateInfo runs; "hide".equals(...) is false for
                        // null, so "hide" stores true, while null or any other value stores false.
                        // Both steps are skipped when view is null.
                        SpHelper.getInstance("user").putBoolean("splash_ad_srv_set", "hide".equals(data.getData().getSplashAd()) ? true : false);
                        view.showUpdateInfo(data.getData());
                    }
                } else {
                    ToastUtils.showShort(data.getMsg());
                }
            }
        });
    }

    // 安装数据
    public void reportInstall(String deviceid, String version, String package_name, final String tongji_install, int type) {
        httpManager.request(httpManager.create(ApiService.class).reportInstall(deviceid, version, package_name, tongji_install, type), new HttpCallback<ErrorBean>() {
            @Override
            public void onError(String error) {
            }

            @Override
            public void onSuccess(ErrorBean data) {
                // Saved whenever onSuccess runs, without checking the response code, into the
                // default SpHelper store rather than the "user" one.
                SpHelper.getInstance().putString("tongji_install", tongji_install);
            }
        });
    }

    private void retry(int version) {
        checkUpdate(version);
    }
}
