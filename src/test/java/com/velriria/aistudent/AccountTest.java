/*
 * Drives the account screens with Robolectric, typing into their bindings and clicking their
 * views. Each test then checks up to three places: what the screen shows or toasts, the default
 * and named SPUtils files, and the test server's JSON state. Most tests start with signIn, after
 * which user 1001 on the server is the account the screens change. Asynchronous work is awaited
 * with waitUntil, and timed steps with the main looper's idleFor. Verification codes are read back
 * from the server's sms_codes, so the code-gated flows can finish.
 */
package com.velriria.aistudent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.provider.Settings;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.SPUtils;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import com.google.gson.JsonObject;
import com.velriria.aistudent.activity.ChangePwdActivity;
import com.velriria.aistudent.bean.login.LoginBean;
import com.velriria.aistudent.activity.CleanWebviewActivity;
import com.velriria.aistudent.activity.ClearCacheFileActivity;
import com.velriria.aistudent.activity.InputNameActivity;
import com.velriria.aistudent.activity.MyPermissionActivity;
import com.velriria.aistudent.activity.UserInfoActivity;
import com.velriria.aistudent.activity.learning.LearningSectionActivity;
import com.velriria.aistudent.activity.login.CloseAccount2Activity;
import com.velriria.aistudent.activity.login.CloseAccountActivity;
import com.velriria.aistudent.activity.login.CloseAccountSuccessActivity;
import com.velriria.aistudent.activity.login.LoginActivity;
import com.velriria.aistudent.activity.login.RegisterActivity;
import com.velriria.aistudent.activity.setting.SettingActivity;
import com.velriria.aistudent.popup.update.UpdatePromptDialog;
import com.velriria.aistudent.activity.PhoneBindActivity;
import com.velriria.aistudent.activity.setting.LocalServerActivity;

import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;
import org.junit.Test;

import app.api.ApiService;
import http.HttpManager;

import app.home.MeFragment;
import util.AppDirs;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class AccountTest extends AppTestBase {

    /** Text of the latest toast; utilcode's ToastUtils puts it in a custom view, not in setText. */
    private static String toast() {
        Toast t = ShadowToast.getLatestToast();
        // Returns null before any toast, so waitUntil predicates that use equals simply stay
        // false.
        if (t == null) {
            return null;
        }
        // Without a custom view the text comes from lastToast. Otherwise every text in the view is
        // joined and trimmed, so exact message comparisons work.
        return t.getView() == null ? lastToast() : visibleTexts(t.getView()).trim();
    }

    /**
     * Returns the code the server recorded for this phone, or null while none has been sent. Tests
     * poll it as the sign that a code request reached the server.
     */
    private String codeSentTo(String phone) {
        JsonObject codes = server.state().getAsJsonObject("sms_codes");
        return codes == null || !codes.has(phone) ? null : codes.get(phone).getAsString();
    }

    @Test
    public void myPermissionsListedWithStatusFromExpiry() {
        signIn();
        MyPermissionActivity a = Robolectric.buildActivity(MyPermissionActivity.class).setup().get();
        // Waits for both permission rows. Each row is then built by the adapter into a throwaway
        // FrameLayout only to read its texts.
        waitUntil(() -> a.adapter.getCount() == 2);
        String first = visibleTexts(a.adapter.getView(0, null, new FrameLayout(a)));
        String second = visibleTexts(a.adapter.getView(1, null, new FrameLayout(a)));
        // Status follows the expiry: the first grant is in use and bought, the second is expired
        // and given.
        assertTrue(first, first.contains("小学数学同步课") && first.contains("使用中") && first.contains("类型：购买"));
        assertTrue(second, second.contains("已过期") && second.contains("类型：赠送"));
    }

    @Test
    public void lanServerStoredAsProxyAddressAndShortInputClearsIt() {
        LocalServerActivity a = Robolectric.buildActivity(LocalServerActivity.class).setup().get();
        // The IP field starts at the loopback address.
        assertEquals("127.0.0.1", a.binding.etInputIp.getText().toString());
        a.binding.etInputIp.setText("10.0.0.1");
        a.binding.etInputPort.setText("80");
        a.binding.tvSubmit.performClick();
        waitUntil(a::isFinishing);
        assertEquals("http://10.0.0.1:80/proxy", SPUtils.getInstance("local_server_addr").getString("local_server_addr"));

        LocalServerActivity b = Robolectric.buildActivity(LocalServerActivity.class).setup().get();
        // An IP with only three parts is not accepted. Submitting it empties the stored address,
        // and the screen still closes.
        b.binding.etInputIp.setText("1.2.3");
        b.binding.tvSubmit.performClick();
        waitUntil(b::isFinishing);
        assertEquals("", SPUtils.getInstance("local_server_addr").getString("local_server_addr"));
    }

    @Test
    public void bindThenUnbindPhone() {
        signIn();
        String phone = "13900001111";
        // A phone_bind extra of 0 opens the screen in binding mode; later, 1 opens it in unbinding
        // mode with the bound phone filled in.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhoneBindActivity.class).putExtra("phone_bind", "0");
        PhoneBindActivity a = Robolectric.buildActivity(PhoneBindActivity.class, intent).setup().get();
        a.binding.etInputPhone.setText(phone);
        a.binding.tvCode.performClick();
        // The server records the code it sent in sms_codes, and the test types that code back in.
        waitUntil(() -> codeSentTo(phone) != null);
        a.binding.etInputCode.setText(codeSentTo(phone));
        a.binding.tvSubmit.performClick();
        // Binding sets phone_bind to 1 and stores phone_no locally, and the server's user gets the
        // number too.
        waitUntil(() -> "1".equals(SPUtils.getInstance().getString("phone_bind")));
        assertEquals(phone, SPUtils.getInstance().getString("phone_no"));
        assertEquals(phone, server.find("users", "user_id", "1001").get("phone_no").getAsString());

        // The same intent is reused with mode 1, and there is no new sign-in between the two
        // screens.
        intent.putExtra("phone_bind", "1");
        PhoneBindActivity b = Robolectric.buildActivity(PhoneBindActivity.class, intent).setup().get();
        assertEquals(phone, b.binding.etInputPhone.getText().toString());
        b.binding.tvCode.performClick();
        waitUntil(() -> codeSentTo(phone) != null);
        b.binding.etInputCode.setText(codeSentTo(phone));
        b.binding.tvSubmit.performClick();
        // Unbinding sets both the local flag and the server flag back to 0.
        waitUntil(() -> "0".equals(SPUtils.getInstance().getString("phone_bind")));
        assertEquals("0", server.find("users", "user_id", "1001").get("phone_bind").getAsString());
    }

    @Test
    public void phoneBindRefusesBadPhoneAndWrongCode() {
        signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhoneBindActivity.class).putExtra("phone_bind", "0");
        PhoneBindActivity a = Robolectric.buildActivity(PhoneBindActivity.class, intent).setup().get();
        a.binding.etInputPhone.setText("12345");
        a.binding.tvCode.performClick();
        // A five-digit number is refused before any code is requested.
        waitUntil(() -> "手机号码格式不正确".equals(toast()));
        a.binding.etInputPhone.setText("13900002222");
        // A code that was never sent is answered with the wrong-code toast, and phone_bind never
        // becomes 1.
        a.binding.etInputCode.setText("000000");
        a.binding.tvSubmit.performClick();
        waitUntil(() -> "验证码错误".equals(toast()));
        assertFalse("1".equals(SPUtils.getInstance().getString("phone_bind")));
    }

    @Test
    public void avatarUploadedThenStoredAsPhoto() throws Exception {
        signIn();
        UserInfoActivity a = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        File photo = File.createTempFile("avatar", ".png");
        // Four arbitrary bytes are enough, because only the upload and the returned URL are
        // checked.
        Files.write(photo.toPath(), new byte[]{1, 2, 3, 4});
        // takeSuccess is called directly, with the result a successful photo pick delivers.
        a.takeSuccess(TResult.of(TImage.of(photo.getPath(), TImage.FromType.OTHER)));
        // user_photo stays empty until the upload's answer is stored.
        waitUntil(() -> !SPUtils.getInstance().getString("user_photo").isEmpty());
        String url = SPUtils.getInstance().getString("user_photo");
        // The stored URL ends with the temp file's name, and the server's photo field holds the
        // same URL.
        assertTrue(url, url.endsWith(photo.getName()));
        assertEquals(url, server.find("users", "user_id", "1001").get("photo").getAsString());
    }

    @Test
    public void nicknameFromInputNameScreenSavedAndShownOnTheMeTab() {
        signIn();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // Tab index 3 is the Me tab.
        MeFragment me = tab(main.get(), 3, MeFragment.class);
        me.binding.userEdit.performClick();
        // The edit button opens UserInfoActivity, which is taken from what MainActivity started.
        UserInfoActivity a = startedScreen(main.get());
        a.binding.llUserName.performClick();
        // The name row starts InputNameActivity for a result, and the test builds that screen from
        // the same intent.
        Intent started = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(InputNameActivity.class.getName(), started.getComponent().getClassName());
        InputNameActivity input = Robolectric.buildActivity(InputNameActivity.class, started).setup().get();
        input.binding.etInputName.setText("小明明");
        input.binding.layoutTitle.tvRightText.performClick();
        assertTrue(input.isFinishing());
        // The input screen's result is delivered to UserInfoActivity by hand.
        shadowOf(a).receiveResult(started, Activity.RESULT_OK, shadowOf(input).getResultIntent());
        waitUntil(() -> "小明明".equals(a.binding.tvUserName.getText().toString()));
        assertEquals("小明明", server.find("users", "user_id", "1001").get("nickname").getAsString());
        // The new name must still be on the Me tab after MainActivity is paused and resumed.
        main.pause().resume();
        assertEquals("小明明", me.binding.tvUsername.getText().toString());
    }

    @Test
    public void nicknameOverSixCharactersRefused() {
        InputNameActivity input = Robolectric.buildActivity(InputNameActivity.class).setup().get();
        // Seven characters exceed the six-character limit, so the warning is toasted and the
        // screen stays open.
        input.binding.etInputName.setText("一二三四五六七");
        input.binding.layoutTitle.tvRightText.performClick();
        waitUntil(() -> "亲，昵称要小于6个字符哟！".equals(toast()));
        assertFalse(input.isFinishing());
    }

    @Test
    public void sexChosenInBottomPopupSaved() {
        signIn();
        UserInfoActivity a = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        a.binding.llUserSex.performClick();
        // The sex options live in a popup whose views appear later, so the test waits until the
        // second option exists.
        waitUntil(() -> a.findViewById(R.id.tv_position_2) != null);
        a.findViewById(R.id.tv_position_2).performClick();
        waitUntil(() -> "女".equals(a.binding.tvUserSex.getText().toString()));
        // Option two is stored as "2" on the server and in user_sex, and is shown as female.
        assertEquals("2", server.find("users", "user_id", "1001").get("sex").getAsString());
        assertEquals("2", SPUtils.getInstance().getString("user_sex"));
    }

    @Test
    public void cacheFilesListedAndClearedAfterConfirm() throws Exception {
        // Two one-byte files in the app's secondary directory are what the screen should list.
        File dir = AppDirs.getSecondaryDir(RuntimeEnvironment.getApplication());
        Files.write(new File(dir, "lesson1.mp4").toPath(), new byte[]{1});
        Files.write(new File(dir, "paper2.pdf").toPath(), new byte[]{2});
        ClearCacheFileActivity a = Robolectric.buildActivity(ClearCacheFileActivity.class).setup().get();
        assertEquals(2, a.adapter.getCount());
        // Row order is not fixed, so the first row may show either file.
        assertTrue(visibleTexts(a.adapter.getView(0, null, new FrameLayout(a))).matches("(?s).*(lesson1.mp4|paper2.pdf).*"));
        a.binding.tvClearAll.performClick();
        // Clear all asks for confirmation in an XPopup dialog, and only its OK button deletes the
        // files.
        waitUntil(() -> a.findViewById(com.lxj.xpopup.R.id.xpopup_confirm_ok) != null);
        a.findViewById(com.lxj.xpopup.R.id.xpopup_confirm_ok).performClick();
        waitUntil(() -> a.adapter.getCount() == 0);
        // The directory itself is emptied, not just the list.
        assertEquals(0, dir.listFiles().length);
    }
    @Test
    public void registerWithCodeCreatesUserWhoCanSignIn() {
        RegisterActivity a = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        String phone = "13800001234";
        a.binding.etInputPhone.setText(phone);
        // phoneValid turns true only after the typed number has been checked, so the code button
        // is tapped after that.
        waitUntil(() -> a.phoneValid);
        a.binding.tvCode.performClick();
        waitUntil(() -> codeSentTo(phone) != null);
        a.binding.etInputCode.setText(codeSentTo(phone));
        a.binding.etInputPwd.setText("abc123");
        a.binding.ischeckbox.setChecked(true);
        a.binding.tvSubmit.performClick();
        waitUntil(() -> "注册成功".equals(toast()));
        JsonObject user = server.find("users", "username", phone);
        assertEquals("abc123", user.get("password").getAsString());
        // The screen closes some time after the success toast, and 1.6 s of looper time covers
        // that delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        assertTrue(a.isFinishing());
        // The registered phone is kept under user_name in the named file user_name.
        assertEquals(phone, SPUtils.getInstance("user_name").getString("user_name"));
        // A direct login call shows the new account works with its password; code 0 is success.
        LoginBean login = HttpManager.getInstance().create(ApiService.class).login(phone, "abc123").blockingFirst();
        assertEquals(0, login.getCode());
    }

    @Test
    public void registerRefusesUsedOrShortenedPhoneAndUntickedAgreement() throws Exception {
        // Giving user 1001 this phone makes the number count as already used.
        server.find("users", "user_id", "1001").addProperty("phone_no", "13800005678");
        RegisterActivity a = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        a.binding.etInputPhone.setText("13800001234");
        waitUntil(() -> a.phoneValid);
        // Dropping the last digit leaves ten digits, and tapping send-code with that number gives
        // the same refusal toast as a used number.
        a.binding.etInputPhone.setText("1380000123");
        a.binding.tvCode.performClick();
        waitUntil(() -> toast() != null);
        assertEquals("手机号码已经注册或不可使用", toast());
        // Toast history is cleared, so the next wait can only match a new toast.
        ShadowToast.reset();
        Thread.sleep(1100); // send-code takes one tap a second

        // Typing a used number triggers the refusal by itself, and tapping send gives it again.
        a.binding.etInputPhone.setText("13800005678");
        waitUntil(() -> "手机号码已经注册或不可使用".equals(toast()));
        ShadowToast.reset();
        a.binding.tvCode.performClick();
        waitUntil(() -> "手机号码已经注册或不可使用".equals(toast()));
        // Submitting with the agreement box unticked asks the user to read the agreements, and no
        // code is ever sent to the used number.
        a.binding.tvSubmit.performClick();
        waitUntil(() -> "请您仔细阅读《用户协议》和《隐私协议》".equals(toast()));
        assertEquals(null, codeSentTo("13800005678"));
    }

    /**
     * type_pwd picks ChangePwdActivity's mode; these tests use 2 for a forgotten password and 3
     * for changing the password of the bound phone.
     */
    private Intent pwdIntent(int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChangePwdActivity.class);
        intent.putExtra("type_pwd", type);
        return intent;
    }

    @Test
    public void forgotPasswordResetWithCode() {
        String phone = "13700001111";
        // A reset needs the phone to belong to a user, so the test puts it on user 1001 without
        // signing in.
        server.find("users", "user_id", "1001").addProperty("phone_no", phone);
        ChangePwdActivity a = Robolectric.buildActivity(ChangePwdActivity.class, pwdIntent(2)).setup().get();
        ((EditText) a.findViewById(R.id.et_input_phone)).setText(phone);
        ((TextView) a.findViewById(R.id.tv_code)).performClick();
        waitUntil(() -> codeSentTo(phone) != null);
        ((EditText) a.findViewById(R.id.et_input_code)).setText(codeSentTo(phone));
        ((EditText) a.findViewById(R.id.et_pwd)).setText("newpass1");
        ((EditText) a.findViewById(R.id.et_confirm_pwd)).setText("newpass1");
        ((TextView) a.findViewById(R.id.tv_submit)).performClick();
        waitUntil(() -> "修改成功".equals(toast()));
        assertEquals("newpass1", server.find("users", "user_id", "1001").get("password").getAsString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        // After the success toast and the delay, the login screen is started.
        assertEquals(LoginActivity.class.getName(), nextStarted(a).getComponent().getClassName());
    }

    @Test
    public void changePasswordOfBoundPhoneAndMismatchRefused() {
        signIn();
        String phone = "13700002222";
        server.find("users", "user_id", "1001").addProperty("phone_no", phone);
        SPUtils.getInstance().put("phone_no", phone);
        // Mode 3 fills in the stored phone_no and disables the field.
        ChangePwdActivity a = Robolectric.buildActivity(ChangePwdActivity.class, pwdIntent(3)).setup().get();
        assertEquals(phone, ((EditText) a.findViewById(R.id.et_input_phone)).getText().toString());
        assertFalse(((EditText) a.findViewById(R.id.et_input_phone)).isEnabled());
        ((EditText) a.findViewById(R.id.et_pwd)).setText("abc");
        ((EditText) a.findViewById(R.id.et_confirm_pwd)).setText("abd");
        ((TextView) a.findViewById(R.id.tv_submit)).performClick();
        // Passwords that differ are refused before anything is sent.
        waitUntil(() -> "两次密码不一致，请重新输入！".equals(toast()));
        ((TextView) a.findViewById(R.id.tv_code)).performClick();
        waitUntil(() -> codeSentTo(phone) != null);
        ((EditText) a.findViewById(R.id.et_input_code)).setText(codeSentTo(phone));
        ((EditText) a.findViewById(R.id.et_confirm_pwd)).setText("abc");
        ((TextView) a.findViewById(R.id.tv_submit)).performClick();
        // With a code and matching passwords, the server's password becomes abc.
        waitUntil(() -> "abc".equals(server.find("users", "user_id", "1001").get("password").getAsString()));
    }

    @Test
    public void learningStageAndGradeStoredThenMainAndAGradeStaysWithItsStage() {
        signIn();
        // A plate_id of "0" marks a user who has not chosen a stage.
        SPUtils.getInstance().put("plate_id", "0");
        JsonObject user = server.find("users", "user_id", "1001");
        LearningSectionActivity shown = Robolectric.buildActivity(LearningSectionActivity.class).setup().get();
        // Three stages are listed.
        waitUntil(() -> shown.parentAdapter.getCount() == 3);
        // Confirming without any choice keeps the defaults, which are stage 1 and grade 3 on the
        // server.
        shown.binding.tvConfirm.performClick();
        waitUntil(() -> "1".equals(SPUtils.getInstance().getString("plate_id")));
        assertEquals("3", user.get("grade_id").getAsString());
        LearningSectionActivity switched = Robolectric.buildActivity(LearningSectionActivity.class).setup().get();
        waitUntil(() -> switched.parentAdapter.getCount() == 3);
        // Picking a grade and then another stage saves stage 2 with grade 0, so a grade from the
        // old stage is not carried over.
        switched.binding.gridViewGrade.performItemClick(null, 1, 1);
        switched.binding.gridView.performItemClick(null, 1, 1);
        switched.binding.tvConfirm.performClick();
        waitUntil(() -> "2".equals(SPUtils.getInstance().getString("plate_id")));
        assertEquals("0", user.get("grade_id").getAsString());
        LearningSectionActivity a = Robolectric.buildActivity(LearningSectionActivity.class).setup().get();
        waitUntil(() -> a.parentAdapter.getCount() == 3);
        // After stage 2 is chosen its three grades are listed; the third grade is saved with id 9
        // and the stage's name.
        a.binding.gridView.performItemClick(null, 1, 1);
        assertEquals(3, a.childAdapter.getCount());
        a.binding.gridViewGrade.performItemClick(null, 2, 2);
        a.binding.tvConfirm.performClick();
        waitUntil(() -> "9".equals(SPUtils.getInstance().getString("grade_id")));
        assertEquals("初中", SPUtils.getInstance().getString("plate_name"));
        assertEquals("2", user.get("plate_id").getAsString());
        assertEquals("9", user.get("grade_id").getAsString());
        // Once the stage and grade are set, MainActivity is started.
        assertEquals(MainActivity.class.getName(), nextStarted(a).getComponent().getClassName());
    }

    @Test
    public void closeAccountWithCodeThenBackToLoginCleared() {
        signIn();
        String phone = "13600001111";
        server.find("users", "user_id", "1001").addProperty("phone_no", phone);
        SPUtils.getInstance().put("phone_no", phone);
        Intent notice = new Intent(RuntimeEnvironment.getApplication(), CloseAccountActivity.class)
                .putExtra("url", "https://api.vendor.example/protocol/logout/app").putExtra("title", "账户注销协议")
                .putExtra("isNewOpenWebView", true);
        CloseAccountActivity n = Robolectric.buildActivity(CloseAccountActivity.class, notice).setup().get();
        // The notice button is not clickable at first and becomes clickable within six seconds of
        // looper time.
        assertFalse(n.binding.tvCloseAccount.isClickable());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertTrue(n.binding.tvCloseAccount.isClickable());
        n.binding.tvCloseAccount.performClick();
        Intent second = nextStarted(n);
        assertEquals(CloseAccount2Activity.class.getName(), second.getComponent().getClassName());

        CloseAccount2Activity a = Robolectric.buildActivity(CloseAccount2Activity.class, second).setup().get();
        // The phone is shown masked, with its middle four digits starred.
        assertEquals("+86 136****1111", a.binding.tvPhoneNum.getText().toString());
        a.binding.tvGetCode.performClick();
        waitUntil(() -> codeSentTo(phone) != null);
        a.binding.passwordView.setText(codeSentTo(phone));
        a.binding.setCloseAccount.performClick();
        // Waits until the next screen is started; by then the server has deleted user 1001.
        waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(null, server.find("users", "user_id", "1001"));
        Intent success = nextStarted(a);
        assertEquals(CloseAccountSuccessActivity.class.getName(), success.getComponent().getClassName());

        CloseAccountSuccessActivity s = Robolectric.buildActivity(CloseAccountSuccessActivity.class, success).setup().get();
        s.binding.btnBack.performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted(s).getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // Going back to login empties the stored token shortly afterwards.
        assertEquals("", SPUtils.getInstance().getString("token"));
    }

    @Test
    public void settingsTogglesKeptAndLogoutClearsLogin() {
        signIn();
        SettingActivity a = Robolectric.buildActivity(SettingActivity.class).setup().get();
        a.binding.netImageview.performClick();
        a.binding.splashAdImageview.performClick();
        // The two toggles are stored in the named files network and user.
        assertTrue(SPUtils.getInstance("network").getBoolean("network"));
        assertTrue(SPUtils.getInstance("user").getBoolean("splash_ad_disable"));
        a.binding.modifyPassLayout.performClick();
        // Changing the password needs a bound phone, and without one a prompt is toasted.
        waitUntil(() -> "请先绑定手机！".equals(toast()));
        a.binding.setExitLogin.performClick();
        waitUntil(() -> a.findViewById(com.lxj.xpopup.R.id.xpopup_confirm_ok) != null);
        a.findViewById(com.lxj.xpopup.R.id.xpopup_confirm_ok).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted(a).getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // Confirming logout starts the login screen, and the token is emptied shortly after.
        assertEquals("", SPUtils.getInstance().getString("token"));
    }

    @Test
    public void agreementPageOpensFromTheMeTabsSettings() {
        signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tab(main, 3, MeFragment.class).binding.settingLayout.performClick();
        SettingActivity settings = startedScreen(main);
        settings.binding.userYinsiLayout.performClick();
        CleanWebviewActivity page = startedScreen(settings);
        // The privacy entry opens CleanWebviewActivity titled with the privacy policy, and its
        // back button finishes the page.
        assertEquals("隐私政策", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        page.findViewById(R.id.iv_backPressed).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void newerVersionPromptedDownloadedAndInstallAsked() {
        signIn();
        JsonObject version = server.state().getAsJsonObject("app_version");
        // Raising the server's version to 2 and pointing its file at the test server makes an
        // update available.
        version.addProperty("version", "2");
        version.addProperty("filepath", "http://127.0.0.1:" + server.port() + "/app/student-2.apk");
        SettingActivity a = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The version check runs after about a second of looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        waitUntil(() -> a.hasNewVersion);
        assertEquals(View.VISIBLE, a.binding.versionUpdateDot.getVisibility());
        a.binding.versonLinlay.performClick();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt instanceof UpdatePromptDialog);
        prompt.findViewById(R.id.dialog_btn_right).performClick();
        Dialog latest = ShadowDialog.getLatestDialog();
        // A further confirmation dialog may appear; if it does, its positive button is pressed.
        if (latest instanceof AlertDialog && !(latest instanceof UpdatePromptDialog) && latest.isShowing()) {
            ((AlertDialog) latest).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        File downloads = new File(a.getFilesDir(), "downloads");
        // The APK is saved in files/downloads, and the test waits for exactly one non-empty file
        // there.
        waitUntil(() -> downloads.listFiles() != null && downloads.listFiles().length == 1 && downloads.listFiles()[0].length() > 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        Intent install = nextStarted(a);
        // The next screen started is the system page for allowing installs from unknown sources.
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, install.getAction());
    }

    @Test
    public void equalVersionShowsNothing() {
        signIn();
        SettingActivity a = Robolectric.buildActivity(SettingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        // With the server's version not newer, the dot stays gone, and tapping the row opens no
        // update prompt.
        waitUntil(() -> a.binding.versionUpdateDot.getVisibility() == View.GONE);
        a.binding.versonLinlay.performClick();
        assertFalse(ShadowDialog.getLatestDialog() instanceof UpdatePromptDialog);
    }
}
