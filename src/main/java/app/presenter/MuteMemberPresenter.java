/*
 * Mutes a class member for a chosen number of hours and reports progress through a LoadingView.
 * muteMember rejects a zero duration before any request is made. Otherwise it shows the loader and
 * sends the request. On a reply it calls hideLoading on success or toasts the server message on
 * failure, then dismisses the loader. A transport error dismisses the loader and opens a retry
 * dialog that calls muteMember again with the same arguments.
 */
package app.presenter;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.velriria.aistudent.base.BaseResponse;
import com.velriria.aistudent.base.BasePresenter;

import app.api.ApiService;
import contract.LoadingView;
import dialog.DialogUtils;
import http.HttpCallback;
import http.HttpManager;

public class MuteMemberPresenter extends BasePresenter<LoadingView> {

    public Activity activity;
    public HttpManager requestManager;

    public MuteMemberPresenter(Activity activity) {
        this.activity = activity;
        this.requestManager = HttpManager.getInstance();
    }

    public void muteMember(String classId, String studentId, int hour) {
        // Only exactly zero is refused here, with a toast asking the user to choose a duration; no
        // loader is shown and no request is sent. Any other value, negative values included, goes
        // to the server as it is.
        if (hour == 0) {
            ToastUtils.showShort("请选择禁言时长");
            return;
        }

        view.showLoadView();
        requestManager.request(requestManager.create(ApiService.class).banStudent(classId, studentId, hour), new HttpCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse info) {
                if (info.getCode() == 0) {
                    // On success the view gets hideLoading first and then dismissLoadView below,
                    // so both callbacks run for a code-0 reply.
                    view.hideLoading();
                } else {
                    ToastUtils.showShort(info.getMsg());
                }
                view.dismissLoadView();
            }

            @Override
            public void onError(String errorMsg) {
                view.dismissLoadView();
                new DialogUtils.DialogBuilder(activity)
                        .confirm(null, "网络不太好， 请重试", () -> retry(classId, studentId, hour))
                        .show();
            }

            // Goes back through muteMember, so the zero-hour check runs again before the new
            // request.
            private void retry(String classId, String studentId, int hour) {
                muteMember(classId, studentId, hour);
            }
        });
    }
}
