/*
 * Switches the current account to another school's account. It reads the saved school list, finds
 * the school id of the row holding the given user id, and sends both ids to switchAccount. Code 0
 * saves the returned user. The server's message is toasted whatever the code.
 */
package school;

import android.app.Activity;
import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.velriria.aistudent.bean.login.LoginBean;

import java.util.List;

import app.api.ApiService;
import http.HttpCallback;
import http.HttpManager;
import storage.SpHelper;
import util.PrefsUtils;

/**
 * Switches the signed-in account to the one of another school from the login's school list. The
 * list rows are picked by their account's user id.
 */
public class SchoolManager {
    public Context context;

    public SchoolManager(Context context) {
        this.context = context;
    }

    public void switchSchool(String userId) {
        String schoolId = null;
        List<LoginBean.DataBean.SchoolIdBean> schools = PrefsUtils.getList(context, "school_id", LoginBean.DataBean.SchoolIdBean.class);
        // There is no break: every row is checked and the last matching row's id wins. With no
        // match, or with a null userId, schoolId stays null and is still sent.
        for (LoginBean.DataBean.SchoolIdBean school : schools) {
            if (userId != null && userId.equals(school.getUser_id())) {
                schoolId = school.getId();
            }
        }
        HttpManager apiClient = HttpManager.getInstance();
        apiClient.request(apiClient.create(ApiService.class).switchAccount(userId, schoolId), new HttpCallback<LoginBean>() {
            @Override
            public void onSuccess(LoginBean bean) {
                if (bean.getCode() == 0) {
                    // The context is cast to Activity here, so a SchoolManager built with any
                    // other Context throws ClassCastException on a successful switch.
                    SpHelper.saveUser((Activity) context, bean.getData());
                }
                // Only onSuccess is overridden. A failed request goes through the default onError
                // to the empty onFailure, so nothing is shown.
                ToastUtils.showShort(bean.getMsg());
            }
        });
    }
}
