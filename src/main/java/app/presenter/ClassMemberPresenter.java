/*
 * Drives a class-member screen: each public method sends one request through the shared
 * HttpManager and reports the outcome to the MemberView held by the base presenter. All four
 * follow one pattern. Most show the loading view first, and the anonymous HttpCallback hides it on
 * every outcome. A response code of 0 routes the result to a view method, and any other code shows
 * the server's message as a short toast. A network error shows a dialog whose action calls the
 * same method again with the same arguments, so a retry is a fresh request with a fresh callback.
 * The view is used without null checks, so it must be attached before any call and until the
 * response arrives.
 */
package app.presenter;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.velriria.aistudent.base.BaseResponse;
import com.velriria.aistudent.base.BasePresenter;
import com.velriria.aistudent.bean.cls.BanStateBean;
import com.velriria.aistudent.bean.group.MemberBean;

import contract.MemberView;

import dialog.DialogUtils;

import http.HttpCallback;
import http.HttpManager;

import app.api.ApiService;

public class ClassMemberPresenter extends BasePresenter<MemberView> {

    /**
     * Context for the retry dialogs, set once in the constructor.
     */
    public Activity activity;
    /**
     * Taken from HttpManager.getInstance() in the constructor; every method builds its ApiService
     * from it per call.
     */
    public HttpManager client;

    public ClassMemberPresenter(Activity activity) {
        this.activity = activity;
        client = HttpManager.getInstance();
    }

    /**
     * Fetches the members of classCode filtered by queryKey and hands the data to showMember.
     */
    public void loadMembers(final String classCode, final String queryKey) {
        view.showLoadView();
        ApiService apiService = client.create(ApiService.class);
        client.request(apiService.getClassMember(classCode, queryKey),new HttpCallback<MemberBean>() {

            // Re-enters the outer method, so a retried request shows the loading view again and
            // gets its own callback.
            private void retry(String classCode, String queryKey) {
                loadMembers(classCode, queryKey);
            }

            @Override
            public void onError(String errorMessage) {
                view.dismissLoadView();
                // The dialog text asks the user to retry because the network is poor; its action
                // is the only retry path.
                new DialogUtils.DialogBuilder(activity)
                        .setContent(null, "网络不太好， 请重试", () -> retry(classCode, queryKey)).show();
            }

            @Override
            public void onSuccess(MemberBean memberBean) {
                if (memberBean.getCode() == 0) {
                    view.showMember(memberBean.getData());
                } else {
                    ToastUtils.showShort(memberBean.getMsg());
                }
                // Hidden after both branches, so a failure code still clears the loading view.
                view.dismissLoadView();
            }
        });
    }

    /**
     * Sends classCode and studentCode through setClassManager; only the code and message of the
     * reply are read. On code 0 the view is told to refresh its members instead of receiving data.
     */
    public void removeMember(final String classCode, final String studentCode) {
        view.showLoadView();
        ApiService apiService = client.create(ApiService.class);
        client.request(apiService.setClassManager(classCode, studentCode),new HttpCallback<BaseResponse>() {

            private void retry(String classCode, String studentCode) {
                removeMember(classCode, studentCode);
            }

            @Override
            public void onError(String errorMessage) {
                view.dismissLoadView();
                new DialogUtils.DialogBuilder(activity)
                        .setContent(null, "网络不太好， 请重试", () -> retry(classCode, studentCode)).show();
            }

            @Override
            public void onSuccess(BaseResponse baseResponse) {
                if (baseResponse.getCode() == 0) {
                    view.onMembersRefreshed();
                } else {
                    ToastUtils.showShort(baseResponse.getMsg());
                }
                view.dismissLoadView();
            }
        });
    }

    /**
     * Sends banStudent with banType unchanged. On code 0 it toasts a success message and passes 0
     * to showMemberCount.
     */
    public void releaseBan(final String classCode, final String studentCode, final int banType) {
        view.showLoadView();
        ApiService apiService = client.create(ApiService.class);
        client.request(apiService.banStudent(classCode, studentCode, banType),new HttpCallback<BaseResponse>() {

            private void retry(String classCode, String studentCode, int banType) {
                releaseBan(classCode, studentCode, banType);
            }

            @Override
            public void onError(String errorMessage) {
                view.dismissLoadView();
                new DialogUtils.DialogBuilder(activity)
                        .setContent(null, "网络不太好， 请重试",
                                () -> retry(classCode, studentCode, banType)).show();
            }

            @Override
            public void onSuccess(BaseResponse baseResponse) {
                if (baseResponse.getCode() == 0) {
                    ToastUtils.showShort("解除成功");
                    view.showMemberCount(0L);
                } else {
                    ToastUtils.showShort(baseResponse.getMsg());
                }
                view.dismissLoadView();
            }
        });
    }

    /**
     * Shows no loading view itself, yet hides it on every outcome; on code 0 the data goes to
     * showMemberCount, as in releaseBan.
     */
    public void loadBanState(final String classCode, final String studentCode, final String uid) {
        ApiService apiService = client.create(ApiService.class);
        client.request(apiService.getBanState(classCode, studentCode, uid),new HttpCallback<BanStateBean>() {

            private void retry(String classCode, String studentCode, String uid) {
                loadBanState(classCode, studentCode, uid);
            }

            @Override
            public void onError(String errorMessage) {
                view.dismissLoadView();
                new DialogUtils.DialogBuilder(activity)
                        .setContent(null, "网络不太好， 请重试", () -> retry(classCode, studentCode, uid)).show();
            }

            @Override
            public void onSuccess(BanStateBean banStateBean) {
                if (banStateBean.getCode() == 0) {
                    view.showMemberCount(banStateBean.getData());
                } else {
                    ToastUtils.showShort(banStateBean.getMsg());
                }
                view.dismissLoadView();
            }
        });
    }
}
