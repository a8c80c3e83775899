/*
 * Requests an exam result and a credits calculation for an XResultView through the shared
 * HttpManager. finishTask shows the loading view and passes the result data to showXResult on code
 * 0. Otherwise it toasts the server message, and on a transport failure it offers a retry dialog.
 * loadPointNum runs without the loading view or a retry, and it reports points to the view only
 * when the returned count is above zero.
 */
package app.presenter;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.velriria.aistudent.base.BasePresenter;
import com.velriria.aistudent.bean.knowledge.XResultBean;
import com.velriria.aistudent.bean.learning.FinishTaskBean;

import dialog.DialogUtils;

import http.HttpCallback;
import http.HttpManager;

import app.api.ApiService;

import contract.XResultView;

public class TaskPresenter2 extends BasePresenter<XResultView> {
    public Activity activity;
    public HttpManager httpManager;

    public TaskPresenter2(Activity activity) {
        this.activity = activity;
        httpManager = HttpManager.getInstance();
    }

    /**
     * sourceId, pointNum and id go to getExamResult in that order, and a retry resends the same
     * three values.
     */
    public void finishTask(String sourceId, String pointNum, String id) {
        view.showLoadView();
        httpManager.execute(httpManager.create(ApiService.class).getExamResult(sourceId, pointNum, id),
                new HttpCallback<XResultBean>() {


                    @Override
                    public void onSuccess(XResultBean bean) {
                        if (bean.getCode() == 0) {

                            view.showXResult(bean.getData());

                        } else {
                            ToastUtils.showShort(bean.getMsg());
                        }
                        view.dismissLoadView();
                    }

                    @Override
                    public void onFailure(String msg) {
                        view.dismissLoadView();
                        new DialogUtils.DialogBuilder(activity).setMessage(null,
                                "网络不太好， 请重试", () -> retry(sourceId, pointNum, id)).show();
                    }

                    private void retry(String sourceId, String pointNum, String id) {
                        finishTask(sourceId, pointNum, id);
                    }
                });
    }

    public void loadPointNum() {
        httpManager.execute(httpManager.create(ApiService.class).calculateCredits(),
                new HttpCallback<FinishTaskBean>() {


                    @Override
                    public void onSuccess(FinishTaskBean bean) {
                        if (bean.getCode() == 0) {

                            // The point count arrives as a string and is parsed here: "5" is
                            // shown, while "0" or "-2" shows nothing. A non-numeric value makes
                            // Integer.parseInt throw NumberFormatException. The original string,
                            // not the parsed int, is what reaches showXError.
                            if (Integer.parseInt(bean.getPoint_num()) > 0) {
                                view.showXError(bean.getPoint_num());
                            }

                        } else {
                            ToastUtils.showShort(bean.getMsg());
                        }

                    }

                    @Override
                    public void onFailure(String msg) {
                        // failures are ignored here
                    }
                });
    }
}
