/*
 * Loads a user's credit records for a time range and the hidden-mall data, and passes the results
 * to the attached view. Each request goes through the HttpManager held in apiClient. A response
 * code of 0 counts as success, and any other code shows the response message as a short toast. A
 * network failure on the credits request closes the loading view and shows a confirm dialog that
 * sends the same request again. The date-range list only logs the choice and forwards it to the
 * view.
 */
package learning;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.velriria.aistudent.base.BasePresenter;
import com.velriria.aistudent.bean.intrgral.MallHiddenBean;
import com.velriria.aistudent.bean.learning.CreditsBean;

import contract.LearningDetailedView;

import dialog.DialogUtils;

import http.HttpCallback;
import http.HttpManager;

import util.Logger;

import app.api.ApiService;

public class CreditsPresenter extends BasePresenter<LearningDetailedView> {

    public Activity activity;
    public HttpManager apiClient;

    public CreditsPresenter(Activity activity) {
        this.activity = activity;
        apiClient = HttpManager.getInstance();
    }

    /**
     * Shows the loading view first. Both callbacks dismiss it, so a retry from the failure dialog
     * shows it again through this same method.
     */
    public void loadCredits(String startTime, String endTime) {
        view.showLoadView();
        apiClient.execute(apiClient.create(ApiService.class).seekCredits(startTime, endTime), new HttpCallback<CreditsBean>() {
            @Override
            public void onSuccess(CreditsBean data) {
                if (data.getCode() == 0) {
                    view.showCredits(data.getData());
                } else {
                    ToastUtils.showShort(data.getMsg());
                }
                view.dismissLoadView();
            }

            @Override
            public void onFailure(String msg) {
                view.dismissLoadView();
                DialogUtils.DialogBuilder builder = new DialogUtils.DialogBuilder(activity);
                // Confirming calls loadCredits again with the same start and end strings, so every
                // further failure opens a new dialog.
                builder.asConfirm(null, "网络不太好， 请重试", () -> retry(startTime, endTime)).show();
            }

            private void retry(String startTime, String endTime) {
                loadCredits(startTime, endTime);
            }
        });
    }

    /**
     * No loading view is shown here, and onFailure is empty, so a failed request leaves the view
     * unchanged.
     */
    public void loadMallHidden() {
        apiClient.execute(apiClient.create(ApiService.class).getHiddenMall(), new HttpCallback<MallHiddenBean>() {

            @Override
            public void onSuccess(MallHiddenBean data) {
                if (data.getCode() == 0) {
                    view.showMallHidden(data.getData());
                } else {
                    ToastUtils.showShort(data.getMsg());
                }
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    public void showDatePicker() {
        CreditsPresenter c = this;
        DialogUtils.DialogBuilder builder = new DialogUtils.DialogBuilder(activity);
        // The view gets the position and text that the list callback supplies, so its handling
        // depends on the order of these five entries.
        builder.asList(null, new String[]{"今日", "昨日", "最近7日", "最近30日", "自定义时间"}, (position, text) -> {
            c.onDatePicked(position, text);
        }).show();
    }

    /**
     * Both values are logged at error level and then passed to the view unchanged.
     */
    private void onDatePicked(int position, String text) {
        Logger.error("---position = " + position);
        Logger.error("---text = " + text);
        view.showLoadState(position, text);
    }
}
