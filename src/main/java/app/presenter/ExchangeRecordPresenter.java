/*
 * Fetches exchange records for an ExchangeRecordView in one request with no parameters, through
 * the shared HttpManager. It shows the loading view before the call and dismisses it in every
 * callback branch.
 */
package app.presenter;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.velriria.aistudent.base.BasePresenter;
import com.velriria.aistudent.bean.ExchangeRecordBean;

import dialog.DialogUtils;

import http.HttpCallback;
import http.HttpManager;

import app.api.ApiService;

import contract.ExchangeRecordView;

public class ExchangeRecordPresenter extends BasePresenter<ExchangeRecordView> {

    public Activity activity;
    public HttpManager httpManager;

    public ExchangeRecordPresenter(Activity activity) {
        this.activity = activity;
        httpManager = HttpManager.getInstance();
    }


    /**
     * Code 0 passes the data to showExchangeRecords, and any other code shows the server message
     * as a toast.
     */
    public void loadExchangeRecords() {
        view.showLoadView();
        httpManager.execute(httpManager.create(ApiService.class).getExchangeRecords(),
                new HttpCallback<ExchangeRecordBean>() {


                    @Override
                    public void onSuccess(ExchangeRecordBean bean) {
                        if (bean.getCode() == 0) {

                            view.showExchangeRecords(bean.getData());

                        } else {
                            ToastUtils.showShort(bean.getMsg());
                        }
                        view.dismissLoadView();
                    }

                    @Override
                    public void onFailure(String msg) {
                        view.dismissLoadView();
                        // The retry takes no arguments, so the dialog simply runs
                        // loadExchangeRecords again from the start, loading view included.
                        new DialogUtils.DialogBuilder(activity).setMessage(null,
                                "网络不太好， 请重试", () -> retry()).show();
                    }

                    private void retry() {
                        loadExchangeRecords();
                    }
                });
    }


}
