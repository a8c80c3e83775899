package com.velriria.aistudent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.blankj.utilcode.util.SPUtils;

import java.io.File;
import java.nio.file.Files;
import com.google.gson.JsonObject;
import com.velriria.aistudent.activity.ClearCacheFileActivity;
import com.velriria.aistudent.activity.InputNameActivity;
import com.velriria.aistudent.activity.MyPermissionActivity;
import com.velriria.aistudent.activity.UserInfoActivity;
import com.velriria.aistudent.activity.PhoneBindActivity;
import com.velriria.aistudent.activity.setting.LocalServerActivity;

import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;
import org.junit.Test;

import util.AppDirs;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class AccountTest extends AppTestBase {

    /** Text of the latest toast; utilcode's ToastUtils puts it in a custom view, not in setText. */
    private static String toast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null) {
            return null;
        }
        return t.getView() == null ? lastToast() : visibleTexts(t.getView()).trim();
    }

    private String codeSentTo(String phone) {
        JsonObject codes = server.state().getAsJsonObject("sms_codes");
        return codes == null || !codes.has(phone) ? null : codes.get(phone).getAsString();
    }

    @Test
    public void myPermissionsListedWithStatusFromExpiry() {
        signIn();
        MyPermissionActivity a = Robolectric.buildActivity(MyPermissionActivity.class).setup().get();
        waitUntil(() -> a.adapter.getCount() == 2);
        String first = visibleTexts(a.adapter.getView(0, null, new FrameLayout(a)));
        String second = visibleTexts(a.adapter.getView(1, null, new FrameLayout(a)));
        assertTrue(first, first.contains("小学数学同步课") && first.contains("使用中") && first.contains("类型：购买"));
        assertTrue(second, second.contains("已过期") && second.contains("类型：赠送"));
    }

    @Test
    public void lanServerStoredAsProxyAddressAndShortInputClearsIt() {
        LocalServerActivity a = Robolectric.buildActivity(LocalServerActivity.class).setup().get();
        assertEquals("127.0.0.1", a.binding.etInputIp.getText().toString());
        a.binding.etInputIp.setText("192.168.1.20");
        a.binding.etInputPort.setText("8080");
        a.binding.tvSubmit.performClick();
        waitUntil(a::isFinishing);
        assertEquals("http://192.168.1.20:8080/proxy", SPUtils.getInstance("local_server_addr").getString("local_server_addr"));

        LocalServerActivity b = Robolectric.buildActivity(LocalServerActivity.class).setup().get();
        b.binding.etInputIp.setText("1.2.3");
        b.binding.tvSubmit.performClick();
        waitUntil(b::isFinishing);
        assertEquals("", SPUtils.getInstance("local_server_addr").getString("local_server_addr"));
    }

    @Test
    public void bindThenUnbindPhone() {
        signIn();
        String phone = "13900001111";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhoneBindActivity.class).putExtra("phone_bind", "0");
        PhoneBindActivity a = Robolectric.buildActivity(PhoneBindActivity.class, intent).setup().get();
        a.binding.etInputPhone.setText(phone);
        a.binding.tvCode.performClick();
        waitUntil(() -> codeSentTo(phone) != null);
        a.binding.etInputCode.setText(codeSentTo(phone));
        a.binding.tvSubmit.performClick();
        waitUntil(() -> "1".equals(SPUtils.getInstance().getString("phone_bind")));
        assertEquals(phone, SPUtils.getInstance().getString("phone_no"));
        assertEquals(phone, server.find("users", "user_id", "1001").get("phone_no").getAsString());

        intent.putExtra("phone_bind", "1");
        PhoneBindActivity b = Robolectric.buildActivity(PhoneBindActivity.class, intent).setup().get();
        assertEquals(phone, b.binding.etInputPhone.getText().toString());
        b.binding.tvCode.performClick();
        waitUntil(() -> codeSentTo(phone) != null);
        b.binding.etInputCode.setText(codeSentTo(phone));
        b.binding.tvSubmit.performClick();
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
        waitUntil(() -> "手机号码格式不正确".equals(toast()));
        a.binding.etInputPhone.setText("13900002222");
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
        Files.write(photo.toPath(), new byte[]{1, 2, 3, 4});
        a.takeSuccess(TResult.of(TImage.of(photo.getPath(), TImage.FromType.OTHER)));
        waitUntil(() -> !SPUtils.getInstance().getString("user_photo").isEmpty());
        String url = SPUtils.getInstance().getString("user_photo");
        assertTrue(url, url.endsWith(photo.getName()));
        assertEquals(url, server.find("users", "user_id", "1001").get("photo").getAsString());
    }

    @Test
    public void nicknameFromInputNameScreenSaved() {
        signIn();
        UserInfoActivity a = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        a.binding.llUserName.performClick();
        Intent started = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(InputNameActivity.class.getName(), started.getComponent().getClassName());
        InputNameActivity input = Robolectric.buildActivity(InputNameActivity.class, started).setup().get();
        input.binding.etInputName.setText("小明明");
        input.binding.layoutTitle.tvRightText.performClick();
        assertTrue(input.isFinishing());
        shadowOf(a).receiveResult(started, Activity.RESULT_OK, shadowOf(input).getResultIntent());
        waitUntil(() -> "小明明".equals(a.binding.tvUserName.getText().toString()));
        assertEquals("小明明", server.find("users", "user_id", "1001").get("nickname").getAsString());
    }

    @Test
    public void nicknameOverSixCharactersRefused() {
        InputNameActivity input = Robolectric.buildActivity(InputNameActivity.class).setup().get();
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
        waitUntil(() -> a.findViewById(R.id.tv_position_2) != null);
        a.findViewById(R.id.tv_position_2).performClick();
        waitUntil(() -> "女".equals(a.binding.tvUserSex.getText().toString()));
        assertEquals("2", server.find("users", "user_id", "1001").get("sex").getAsString());
        assertEquals("2", SPUtils.getInstance().getString("user_sex"));
    }

    @Test
    public void cacheFilesListedAndClearedAfterConfirm() throws Exception {
        File dir = AppDirs.getSecondaryDir(RuntimeEnvironment.getApplication());
        Files.write(new File(dir, "lesson1.mp4").toPath(), new byte[]{1});
        Files.write(new File(dir, "paper2.pdf").toPath(), new byte[]{2});
        ClearCacheFileActivity a = Robolectric.buildActivity(ClearCacheFileActivity.class).setup().get();
        assertEquals(2, a.adapter.getCount());
        assertTrue(visibleTexts(a.adapter.getView(0, null, new FrameLayout(a))).matches("(?s).*(lesson1.mp4|paper2.pdf).*"));
        a.binding.tvClearAll.performClick();
        waitUntil(() -> a.findViewById(com.lxj.xpopup.R.id.xpopup_confirm_ok) != null);
        a.findViewById(com.lxj.xpopup.R.id.xpopup_confirm_ok).performClick();
        waitUntil(() -> a.adapter.getCount() == 0);
        assertEquals(0, dir.listFiles().length);
    }
}
