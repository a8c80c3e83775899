/*
 * Fetches the mall orders of one state and passes them to the view. The load view is shown before
 * the request and dismissed on either outcome. A server code other than 0 shows the server's
 * message as a toast. A network failure opens a dialog whose retry calls getRecords again with the
 * same state.
 */
package mall;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.velriria.aistudent.base.BasePresenter;
import com.velriria.aistudent.bean.intrgral.MallRecordBean;

import app.api.ApiService;
import iview.MallRecordView;
import dialog.DialogUtils;
import http.HttpCallback;
import http.HttpManager;

/**
 * Loads the user's mall orders in one state (1 shipped, 3 waiting, 2 cancelled).
 */
public class MallRecordPresenter extends BasePresenter<MallRecordView> {

    public Activity activity;
    public HttpManager httpManager;

    public MallRecordPresenter(Activity activity) {
        this.activity = activity;
        httpManager = HttpManager.getInstance();
    }

    public void getRecords(int state) {
        view.showLoadView();
        // execute behaves like request: the call runs on io and the answer comes back on the main
        // thread.
        httpManager.execute(httpManager.create(ApiService.class).getMallOrders(state), new HttpCallback<MallRecordBean>() {
            @Override
            public void onSuccess(MallRecordBean response) {
                view.dismissLoadView();
                // Only code 0 counts as success, and the whole response, not just its data, goes
                // to showRecords.
                if (response.getCode() == 0) {
                    view.showRecords(response);
                } else {
                    ToastUtils.showShort(response.getMsg());
                }
            }

            // Reached through HttpCallback's default onError.
            @Override
            public void onFailure(String msg) {
                view.dismissLoadView();
                new DialogUtils.DialogBuilder(activity)
                        .setPrompt(null, "网络不太好， 请重试", () -> getRecords(state))
                        .show();
            }
        });
    }
}
