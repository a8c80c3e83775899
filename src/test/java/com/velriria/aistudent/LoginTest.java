/*
 * Drives the login screen through its bound views: submit() fills the name and password fields,
 * sets the agreement box and clicks the submit view, and each test then checks shared preferences,
 * toasts or the server's state. The before-step stores a flag in the "private" preferences file
 * first and only then builds the activity, so the flag is already in place when setup runs.
 * Because the login request finishes after the click returns, the successful case polls for a
 * non-empty stored token before it reads the user fields.
 */
package com.velriria.aistudent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;

import com.blankj.utilcode.util.SPUtils;
import com.velriria.aistudent.activity.login.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

/** Logging in with user name and password against the stand-in server. */
public class LoginTest extends AppTestBase {

    private LoginActivity login;

    @Before
    public void openLogin() {
        // This must run before buildActivity, because setup() creates the activity and it would
        // otherwise start without the flag.
        SPUtils.getInstance("private").put("private", true);
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private void submit(String name, String pwd, boolean agreed) {
        login.binding.textInputText.getEditText().setText(name);
        login.binding.textInputPwd.getEditText().setText(pwd);
        ((CheckBox) login.binding.isCheckbox).setChecked(agreed);
        login.binding.tvLoginSubmit.performClick();
    }

    @Test
    public void theRightPasswordReachesTheMainScreenAndStoresTheUser() {
        submit("student1", "123456", true);
        // Polls until a non-empty token is stored, since the click only starts the request; the
        // user and member ids below are read after that point.
        waitUntil(() -> !SPUtils.getInstance().getString("token").isEmpty());
        assertEquals("1001", SPUtils.getInstance().getString("user_id"));
        assertEquals("2001", SPUtils.getInstance().getString("member_id"));
        assertEquals(MainActivity.class.getName(), nextStarted(login).getComponent().getClassName());
    }

    @Test
    public void aWrongPasswordShowsTheServersMessage() {
        submit("student1", "wrong", true);
        waitUntil(() -> "用户名或密码错误".equals(lastToast()));
        // A refused login leaves the stored token empty.
        assertTrue(SPUtils.getInstance().getString("token").isEmpty());
    }

    @Test
    public void anUntickedAgreementSendsNothing() {
        submit("student1", "123456", false);
        assertEquals("请您仔细阅读《用户协议》和《隐私协议》", lastToast());
        // The empty "tokens" object in server state shows that no token was issued, so the
        // unticked box stopped the request before it was sent.
        assertTrue(server.state().getAsJsonObject("tokens").entrySet().isEmpty());
    }
}
