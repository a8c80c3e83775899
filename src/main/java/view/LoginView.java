package view;

import com.velriria.aistudent.base.LoadView;
import com.velriria.aistudent.bean.login.LoginBean;

/**
 * What the login and register presenters report. Each screen implements the answers it shows.
 */
public interface LoginView extends LoadView {

    default void onLoginSuccess(LoginBean data) {
    }

    default void onRegisterSuccess(String account, String password) {
    }

    default void setPhoneStatus(boolean enable, String msg) {
    }

    default void startCountDown() {
    }
}
