/*
 * Runs the two-step join of a class for an AddClassView: addClass looks up a class by invitation
 * code and shows it, then joinClass joins by class id and reports completion. Each call shows
 * loading first and dismisses it in every outcome. A non-zero code becomes a toast of the server
 * message, and a failed request offers a retry prompt on the held Activity.
 */
package app.presenter;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.velriria.aistudent.base.BaseResponse;
import com.velriria.aistudent.base.BasePresenter;
import com.velriria.aistudent.bean.AddClassBean;

import app.api.ApiService;
import contract.AddClassView;
import http.HttpCallback;
import http.HttpManager;
import dialog.DialogUtils;

public class ClassPresenter extends BasePresenter<AddClassView> {
    /**
     * Context for the retry dialog.
     */
    public Activity activity;
    /**
     * Singleton client from HttpManager.getInstance(); it builds the ApiService proxy and runs
     * each call.
     */
    public HttpManager apiClient;

    public ClassPresenter(Activity activity) {
        this.activity = activity;
        this.apiClient = HttpManager.getInstance();
    }

    /**
     * 通过邀请码获取班级信息
     */
    public void addClass(String invitationCode) {
        view.showLoadView();
        // Only the lookup runs here; joining is a separate call to joinClass.
        apiClient.execute(apiClient.create(ApiService.class).getClassInfo(invitationCode), new HttpCallback<AddClassBean>() {
            @Override
            public void onSuccess(AddClassBean response) {
                // Code 0 is the only success; otherwise the view is left as it was.
                if (response.getCode() == 0) {
                    view.showAddedClass(response.getData());
                } else {
                    ToastUtils.showShort(response.getMsg());
                }
                view.dismissLoadView();
            }

            @Override
            public void onError(String errorMsg) {
                view.dismissLoadView();
                // Loading is dismissed first so it is not left behind the prompt; confirming calls
                // addClass again, which shows loading anew.
                new DialogUtils.DialogBuilder(activity)
                        .setPrompt(null, "网络不太好， 请重试", () -> retry(invitationCode))
                        .show();
            }

            private void retry(String invitationCode) {
                addClass(invitationCode);
            }
        });
    }

    /**
     * 加入班级
     */
    public void joinClass(String classId) {
        view.showLoadView();
        apiClient.execute(apiClient.create(ApiService.class).joinClass(classId), new HttpCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                if (response.getCode() == 0) {
                    // Joining has no payload to show; the view is only told that it finished.
                    view.onAddClassFinished();
                } else {
                    ToastUtils.showShort(response.getMsg());
                }
                view.dismissLoadView();
            }

            @Override
            public void onError(String errorMsg) {
                view.dismissLoadView();
                new DialogUtils.DialogBuilder(activity)
                        .setPrompt(null, "网络不太好， 请重试", () -> retry(classId))
                        .show();
            }

            private void retry(String classId) {
                joinClass(classId);
            }
        });
    }
}
