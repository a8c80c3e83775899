/*
 * Builds the fixed list of error categories a user can pick for a question, and sends the chosen
 * report to the server through the shared HttpManager. loadErrorTypes fills errorList and hands it
 * to the view. submitErrorReport shows the loading view and issues the reportMistake call. On a
 * zero result code it closes the Activity given to the constructor after a one-second delay. A
 * network error dismisses the loading view and offers a confirm dialog that resubmits the same
 * arguments.
 */
package app.presenter;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.velriria.aistudent.base.BasePresenter;
import com.velriria.aistudent.base.BaseResponse;
import com.velriria.aistudent.bean.error.SubmitErrorBean;

import http.HttpCallback;
import http.HttpManager;

import dialog.DialogUtils;

import java.util.ArrayList;

import app.api.ApiService;

import contract.SubmitErrorView;

public class ErrorReportPresenter extends BasePresenter<SubmitErrorView> {
    public HttpManager requester;
    public String[] errorTypes = {"题干有误", "解析错误", "题型有误",
            "知识点有误", "答案错误", "看不清","质量差"};
    public Activity context;
    public ArrayList<SubmitErrorBean> errorList;

    public ErrorReportPresenter(Activity context) {
        this.context = context;
        requester = HttpManager.getInstance();
    }

    public void loadErrorTypes() {
        errorList = new ArrayList<SubmitErrorBean>();
        for (int i = 0; i < errorTypes.length; i++) {
            SubmitErrorBean letter = new SubmitErrorBean();
            // Ids are one-based strings: the element at index 0 gets id "1" and the seventh gets
            // "7". The list is rebuilt from scratch on every call.
            letter.setId(String.valueOf(i+1));
            letter.setErrortext(errorTypes[i]);
            errorList.add(letter);
        }

        view.showSubmitErrors(errorList);
    }

    public void submitErrorReport(String userid, String classid, String questionId,
                                  String v2type, String error, String errortype, String content, String optional) {
        view.showLoadView();
        requester.request(requester.create(ApiService.class).reportMistake( userid,  classid,  questionId,
                 v2type,  error,  errortype,  content, optional),new HttpCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse tag) {
                if (tag.getCode() == 0) {
                    ToastUtils.showShort("提交成功");
                    // The Activity is finished 1000 ms later on the main looper, by which time
                    // dismissLoadView below has already run.
                    new Handler(Looper.getMainLooper()).postDelayed(() ->
                            closeActivity(), 1000);
                } else {
                    // On a non-zero code the server message is toasted and the screen stays open,
                    // so the user can submit again.
                    ToastUtils.showShort(tag.getMsg());
                }
                view.dismissLoadView();
            }

            @Override
            public void onError(String message) {
                view.dismissLoadView();
                // Confirming calls submitErrorReport again with the captured arguments, which
                // shows the loading view anew and sends a fresh request; each failure can lead to
                // another dialog.
                new DialogUtils.DialogBuilder(context).confirm(null,"网络不太好， 请重试",
                        ()-> retry(userid, classid, questionId, v2type, error, errortype, content, optional)).show();
            }
            private void retry(String userid, String classid, String questionId,
                               String v2type, String error, String errortype, String content, String optional) {
                submitErrorReport(userid, classid, questionId,  v2type,  error,  errortype,  content, optional);
            }
            private void closeActivity() {
                ActivityUtils.finishActivity(context);
            }
        });
    }
}
