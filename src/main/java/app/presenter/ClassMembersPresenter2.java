/*
 * Loads a class's member list and sends a class-name update for a ClassMembersListView, each as
 * one request through the shared HttpManager. Both methods show the loading view before the call
 * and dismiss it in every callback branch. Code 0 passes the result on to the view, and any other
 * code toasts the server message. A transport failure opens a dialog whose action repeats the same
 * call with the same arguments.
 */
package app.presenter;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.velriria.aistudent.base.BaseResponse;
import com.velriria.aistudent.base.BasePresenter;
import com.velriria.aistudent.bean.ClassMembersBean;

import dialog.DialogUtils;

import http.HttpCallback;
import http.HttpManager;

import app.api.ApiService;

import contract.ClassMembersListView;

public class ClassMembersPresenter2 extends BasePresenter<ClassMembersListView> {

    public Activity activity;
    public HttpManager httpManager;

    public ClassMembersPresenter2(Activity activity) {
        this.activity = activity;
        httpManager = HttpManager.getInstance();
    }

    /**
     * Fetches the members for classUid and passes the data to showMemberList.
     */
    public void loadClassMembers(String classUid) {
        view.showLoadView();
        httpManager.execute(httpManager.create(ApiService.class).getClassMembers(classUid), new HttpCallback<ClassMembersBean>() {
            @Override
            public void onSuccess(ClassMembersBean bean) {
                if (bean.getCode() == 0) {
                    view.showMemberList(bean.getData());
                } else {
                    ToastUtils.showShort(bean.getMsg());
                }
                view.dismissLoadView();
            }

            @Override
            public void onFailure(String msg) {
                view.dismissLoadView();
                new DialogUtils.DialogBuilder(activity).setMessage(null,
                        "网络不太好， 请重试", () -> retry(classUid)).show();
            }

            private void retry(String classUid) {
                loadClassMembers(classUid);
            }

        });
    }


    /**
     * Calls updateClassName with the uid and the name. On code 0 the view receives the submitted
     * className itself, not data from the reply.
     */
    public void joinClass(String classUid, String className) {
        view.showLoadView();
        httpManager.execute(httpManager.create(ApiService.class).updateClassName(classUid, className),
                new HttpCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        if (response.getCode() == 0) {
                            view.showMemberError(className);
                        } else {
                            ToastUtils.showShort(response.getMsg());
                        }
                        view.dismissLoadView();
                    }

                    @Override
                    public void onFailure(String msg) {
                        view.dismissLoadView();
                        new DialogUtils.DialogBuilder(activity).setMessage(null,
                                "网络不太好， 请重试", () -> retry(classUid, className)).show();
                    }

                    // Re-enters joinClass, so a retry shows the loading view again and sends a new
                    // request.
                    private void retry(String classUid, String className) {

                        joinClass(classUid, className);
                    }
                });
    }
}
