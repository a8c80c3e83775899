/*
 * Fetches the member list of one class for a ClassMembersView through the shared HttpManager.
 * loadClassMembers shows the loading view and sends the request. On a reply it either passes the
 * data to the view or toasts the server message, and it dismisses the loader in both cases. On a
 * transport error it dismisses the loader and opens a confirm dialog whose action runs the same
 * load again with the same class id.
 */
package app.presenter;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.velriria.aistudent.base.BasePresenter;
import com.velriria.aistudent.bean.ClassMembersBean;

import app.api.ApiService;
import contract.ClassMembersView;
import dialog.DialogUtils;
import http.HttpCallback;
import http.HttpManager;

public class ClassMembersPresenter extends BasePresenter<ClassMembersView> {

    public Activity activity;
    public HttpManager requestManager;

    public ClassMembersPresenter(Activity activity) {
        this.activity = activity;
        this.requestManager = HttpManager.getInstance();
    }

    public void loadClassMembers(String classId) {
        view.showLoadView();
        requestManager.request(requestManager.create(ApiService.class).getClassMembers(classId), new HttpCallback<ClassMembersBean>() {
            @Override
            public void onSuccess(ClassMembersBean info) {
                // Only code 0 counts as success; any other code leaves the view's current list as
                // it is and just shows the server's msg text.
                if (info.getCode() == 0) {
                    view.showClassMembers(info.getData());
                } else {
                    ToastUtils.showShort(info.getMsg());
                }
                view.dismissLoadView();
            }

            @Override
            public void onError(String errorMsg) {
                view.dismissLoadView();
                new DialogUtils.DialogBuilder(activity)
                        .confirm(null, "网络不太好， 请重试", () -> retry(classId))
                        .show();
            }

            // Calls the outer loadClassMembers, so a retry shows the loader again and sends a
            // fresh request; if that fails too, a new dialog opens, so retries go on for as long
            // as the user confirms.
            private void retry(String classId) {
                loadClassMembers(classId);
            }
        });
    }
}
