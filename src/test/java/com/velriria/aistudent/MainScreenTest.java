/*
 * Tests the screen reached after login and the screens it opens: tabs, back press, install
 * reporting, the Flutter method channel, the Me and growth tabs, QR results and link routing.
 * open() signs in before building MainActivity, so each test that uses it starts with a stored
 * user. The base class's tab() and shown() helpers pick fragments. next() and started() read the
 * intent a screen launched and fall back to the application's queue for launches made through the
 * application context. Tests read and edit the server's JSON state directly, for example to set
 * class membership. toast() and click() read and drive views by their visible text.
 */
package com.velriria.aistudent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.blankj.utilcode.util.SPUtils;
import com.velriria.aistudent.activity.DictionaryFlutterActivity;
import com.velriria.aistudent.activity.ExaminationSiteReviewActivity;
import com.velriria.aistudent.activity.MoreKnowledgeActivity;
import com.velriria.aistudent.activity.X5WebViewActivity;
import com.velriria.aistudent.activity.redesign.ProductPhotosearchActivity;
import com.velriria.aistudent.activity.setting.SettingActivity;
import com.velriria.aistudent.utils.ReflectsUtils;
import com.uuzuche.lib_zxing.activity.CaptureActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.home.FlutterPageFragment;
import app.home.GrowUpFragment;
import app.home.MeFragment;
import app.home.StudyHistoryFragment;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/** The main screen after login: tabs, the Flutter channel, the Me and growth tabs, QR scan, router. */
public class MainScreenTest extends AppTestBase {

    private MainActivity open() {
        // Sign-in comes before the build so the stored user already exists when setup() creates
        // the activity and its tabs.
        signIn();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The text of the latest toast (ToastUtils shows its text in a view of its own). */
    private static String toast() {
        Toast t = ShadowToast.getLatestToast();
        // Returns null when no toast was shown; otherwise it joins the texts found in the toast's
        // view and trims them, because the text sits in that view rather than in the toast's own
        // message.
        return t == null ? null : visibleTexts(t.getView()).trim();
    }

    /** The screen started last, by an activity or through the application context. */
    private static String started(Activity from) {
        Intent next = next(from);
        return next == null ? null : next.getComponent().getClassName();
    }

    private static Intent next(Activity from) {
        Intent next = nextStarted(from);
        // Checks the activity's own launches first, then the application's; Robolectric's
        // getNextStartedActivity removes the intent it returns, so a later call sees the next
        // launch or null.
        return next != null ? next : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Clicks the view in the tree that shows text. */
    private static boolean click(android.view.View view, String text) {
        // Depth-first search in child order: the first TextView whose text equals the argument
        // exactly is clicked, and a true click result stops the search.
        if (view instanceof android.widget.TextView && text.equals(((android.widget.TextView) view).getText().toString())) {
            return view.performClick();
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (click(((android.view.ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        // No view in this subtree matched, or none of the matching clicks returned true.
        return false;
    }

    @Test
    public void theFourTabsShowAndARefreshEventSwitchesTab() {
        MainActivity main = open();
        waitUntil(() -> shown(main) != null);
        // Tab 0 has an empty title; the other three carry text.
        assertEquals("", main.binding.tabLayout.getTitleView(0).getText().toString());
        assertEquals("记录", main.binding.tabLayout.getTitleView(1).getText().toString());
        assertEquals("成长", main.binding.tabLayout.getTitleView(2).getText().toString());
        assertEquals("我的", main.binding.tabLayout.getTitleView(3).getText().toString());
        assertTrue(shown(main) instanceof FlutterPageFragment);

        StudyHistoryFragment records = tab(main, 1, StudyHistoryFragment.class);
        assertEquals(1, main.binding.tabLayout.getCurrentTab());
        // The records URL ends with member_id=2001, the member id of the signed-in user, so the
        // fragment builds it from the stored user.
        assertEquals("file:///android_asset/www/index.html#/parent/studyHistory?member_id=2001", records.studyUrl);
    }

    @Test
    public void theFirstBackPressOnlyWarns() {
        MainActivity main = open();
        // onKeyDown returns true for the first back press, so the key is consumed rather than
        // closing the screen.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        // An always-true condition is used only so that pending main-thread work, such as the
        // toast, runs before the toast is read.
        waitUntil(() -> true);
        assertEquals("再按一次退出程序", toast());
        assertFalse(main.isFinishing());
    }

    @Test
    public void theInstallIsReportedOncePerVersion() {
        // Removing this stored key lets the first open send an install report for the user.
        SPUtils.getInstance().remove("tongji_install");
        open();
        waitUntil(() -> server.state().getAsJsonArray("installs").size() == 1);
        assertEquals("1001", server.state().getAsJsonArray("installs").get(0).getAsJsonObject().get("user_id").getAsString());
        // A second MainActivity, built while the key is stored again, sends nothing more, so the
        // count stays at 1.
        Robolectric.buildActivity(MainActivity.class).setup();
        waitUntil(() -> true);
        assertEquals(1, server.state().getAsJsonArray("installs").size());
    }

    @Test
    public void theFlutterChannelReadsAndWritesTheStoredUser() {
        signIn();
        // The Flutter activity is built without MainActivity; calls are dispatched into its
        // engine's Dart executor on the channel as if Dart had sent them.
        DictionaryFlutterActivity dict = Robolectric.buildActivity(DictionaryFlutterActivity.class).setup().get();
        List<Object> answers = new ArrayList<>();
        // Each reply, whether success, error or notImplemented, becomes one entry in answers, so
        // the tests can check both the values and the number of replies.
        MethodChannel.Result result = new MethodChannel.Result() {
            public void success(Object r) {
                answers.add(r);
            }

            public void error(String code, String msg, Object details) {
                answers.add("error " + code);
            }

            public void notImplemented() {
                answers.add("notImplemented");
            }
        };
        String channel = "com.tongyiai.dictionary";
        dict.getFlutterEngine().getDartExecutor().dispatchMethodCall(channel, new MethodCall("initialRoute", null), result);
        dict.getFlutterEngine().getDartExecutor().dispatchMethodCall(channel, new MethodCall("getUser", null), result);
        // Entry 0 answers initialRoute and entry 1 answers getUser, which returns the stored user
        // as a JSON string.
        assertEquals("/dictionary", answers.get(0));
        assertTrue(((String) answers.get(1)).contains("\"member_id\":\"2001\""));

        // setUser takes a JSON string and rewrites the stored user, so member_id moves from 2001
        // to 2009.
        dict.getFlutterEngine().getDartExecutor().dispatchMethodCall(channel,
                new MethodCall("setUser", "{\"token\":\"t2\",\"user_id\":\"1001\",\"member_id\":\"2009\",\"realname\":\"张明\"}"), result);
        assertEquals("2009", SPUtils.getInstance().getString("member_id"));

        dict.getFlutterEngine().getDartExecutor().dispatchMethodCall(channel, new MethodCall("gotoPlate", null), result);
        assertEquals("com.velriria.aistudent.activity.learning.LearningSectionActivity", started(dict));
        dict.getFlutterEngine().getDartExecutor().dispatchMethodCall(channel, new MethodCall("gotoLogin", null), result);
        // gotoLogin clears the stored token before it opens the login screen.
        assertEquals("", SPUtils.getInstance().getString("token"));
        assertEquals("com.velriria.aistudent.activity.login.LoginActivity", started(dict));
        // Counting replies before "open" and expecting exactly one more afterwards shows that
        // "open" both starts the routed screen and answers once.
        int replies = answers.size();
        dict.getFlutterEngine().getDartExecutor().dispatchMethodCall(channel, new MethodCall("open", "tongyiedu://app/product/photosearch"), result);
        assertEquals(ProductPhotosearchActivity.class.getName(), started(dict));
        assertEquals(replies + 1, answers.size());
        dict.getFlutterEngine().getDartExecutor().dispatchMethodCall(channel, new MethodCall("closePage", null), result);
        assertTrue(dict.isFinishing());
    }

    @Test
    public void theMeTabShowsTheUserAndPointsAndOpensExamsOnlyInAClass() {
        MainActivity main = open();
        MeFragment me = tab(main, 3, MeFragment.class);
        assertEquals("张小明", me.binding.tvUsername.getText().toString());
        waitUntil(() -> "600".equals(me.binding.tvBeanNum.getText().toString()));
        waitUntil(() -> me.binding.btnBeanshop.getVisibility() == android.view.View.VISIBLE);
        me.binding.btnBeanshop.performClick();
        assertEquals("com.velriria.aistudent.activity.shopping.IntegralMallActivity", started(main));

        com.google.gson.JsonArray members = server.state().getAsJsonArray("class_members");
        // Removes every membership row of user 1001, walking backwards so that each removal does
        // not shift rows not yet visited; with no class left, the exam row only shows a toast.
        for (int i = members.size() - 1; i >= 0; i--) {
            if ("1001".equals(members.get(i).getAsJsonObject().get("user_id").getAsString())) {
                members.remove(i);
            }
        }
        me.binding.kaoshiLayout.performClick();
        waitUntil(() -> "没有加入班级，不能查看考试信息".equals(toast()));
        // Adding one membership back makes the same click open the exam screen, so the check runs
        // on every click rather than once.
        members.add(com.google.gson.JsonParser.parseString("{\"class_id\":\"301\",\"user_id\":\"1001\",\"is_manager\":\"0\",\"is_teacher\":\"0\",\"is_master\":\"0\"}"));
        me.binding.kaoshiLayout.performClick();
        waitUntil(() -> "com.velriria.aistudent.activity.test.IntoTestActivity".equals(started(main)));

        me.binding.xueduanLayout.performClick();
        assertEquals("com.velriria.aistudent.activity.learning.LearningSectionActivity", started(main));
    }

    @Test
    @Config(qualifiers = "w400dp-h760dp")
    public void theMeTabAndSettingsRowsShowAWordWithRoomToTap() {
        MainActivity main = open();
        MeFragment me = tab(main, 3, MeFragment.class);
        // Idling the main looper finishes pending layout passes before any width or height is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertShownWithAWord(me.binding.userEdit, me.binding.scanLayout, me.binding.exchangeFourLayout, me.binding.exchangeRecordLayout,
                me.binding.xueduanLayout, me.binding.permissionLayout, me.binding.courseLayout, me.binding.feedbackLayout,
                me.binding.serviceLayout, me.binding.settingLayout, me.binding.btnBeandoc, me.binding.btnBeanlog,
                me.binding.myClassLayout, me.binding.signLayout, me.binding.getRoot().findViewById(R.id.ll_me_kaoshi));

        me.binding.settingLayout.performClick();
        // The settings screen is built from the intent that the settings row launched, so it gets
        // the same extras a real launch would.
        SettingActivity s = Robolectric.buildActivity(SettingActivity.class, next(main)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertShownWithAWord(s.binding.bindPhoneLayout, s.binding.modifyPassLayout, s.binding.netImageview, s.binding.llCheckUpdate,
                s.binding.llClearCache, s.binding.userAgreementLayout, s.binding.userYinsiLayout, s.binding.setExitLogin,
                s.binding.setCloseAccount, s.binding.ivEyeMode, s.binding.splashAdImageview, s.binding.llLocalNet,
                s.binding.userPermissionSetting, s.binding.settingBeian, s.binding.versonLinlay);
    }

    /** Each tap target is laid out with room to tap and shows a word (an icon, its image). */
    private static void assertShownWithAWord(View... targets) {
        for (View v : targets) {
            // Each target needs a resource id, because its entry name labels the assertion
            // messages.
            String id = v.getResources().getResourceEntryName(v.getId());
            // isShown also requires each ancestor to be visible, and a zero width or height would
            // leave nothing to tap.
            assertTrue(id + " shown with a size", v.isShown() && v.getWidth() > 0 && v.getHeight() > 0);
            // An ImageView passes when it has a drawable; any other view must contain non-blank
            // visible text.
            assertTrue(id + " shows a word", v instanceof ImageView ? ((ImageView) v).getDrawable() != null : !visibleTexts(v).trim().isEmpty());
        }
    }

    @Test
    public void theGrowthTabShowsTheChosenDateSubjectsKnowledgeAndRanking() {
        MainActivity main = open();
        GrowUpFragment growth = tab(main, 2, GrowUpFragment.class);
        // Waiting for the user's score of 88 shows the growth data has loaded before the subject,
        // ranking and knowledge list are read.
        waitUntil(() -> "88".equals(growth.binding.tvUserScore.getText().toString()));
        assertEquals("数学", growth.binding.tvSubject.getText().toString());
        assertEquals("李华", growth.binding.tvRankFirstName.getText().toString());
        assertEquals(2, growth.knowledgeAdapter.getCount());
        assertEquals("学习总览", growth.introduce.getTotal().getTitle());

        // The end-date text is set before the click; after the dialog is confirmed the field keeps
        // that text and the reload brings a question total of 35.
        growth.binding.tvEndTime.setText("2026-12-12");
        growth.binding.tvEndTime.performClick();
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        waitUntil(() -> "35".equals(growth.binding.tvQuestionTotal.getText().toString()));
        assertEquals("2026-12-12", growth.binding.tvEndTime.getText().toString());

        growth.binding.tvMore.performClick();
        Intent more = next(main);
        assertEquals(MoreKnowledgeActivity.class.getName(), more.getComponent().getClassName());
        // The more-knowledge screen is opened with subject id "2", the subject the growth tab is
        // showing.
        assertEquals("2", more.getStringExtra("subject_id"));
    }

    @Test
    public void moreKnowledgeListsTheSubjectsWeakPoints() {
        signIn();
        MoreKnowledgeActivity more = Robolectric.buildActivity(MoreKnowledgeActivity.class,
                new Intent().putExtra("subject_id", "2")).setup().get();
        // The adapter fills after a request, so the test waits for its two rows before reading the
        // list text.
        waitUntil(() -> more.adapter.getCount() == 2);
        assertTrue(visibleTexts(more.binding.listView).contains("分数的加减"));
    }

    @Test
    public void aScannedCodeIsLookedUpAndRouted() {
        MainActivity main = open();
        MeFragment me = tab(main, 3, MeFragment.class);
        // Granting the camera permission first lets the scan click start the capture screen for a
        // result directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        me.binding.scanLayout.performClick();
        Intent camera = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(CaptureActivity.class.getName(), camera.getComponent().getClassName());

        // Result type 1 carries the decoded text; a code the server recognises routes to the
        // dictionary screen.
        shadowOf(main).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("result_type", 1).putExtra("result_string", "QR-DICT"));
        waitUntil(() -> DictionaryFlutterActivity.class.getName().equals(started(main)));

        // The same capture request is answered again: an unrecognised string only shows a toast,
        // and result type 2 with no text reports a parse failure.
        shadowOf(main).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("result_type", 1).putExtra("result_string", "NOPE"));
        waitUntil(() -> "无法识别的二维码".equals(toast()));
        shadowOf(main).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("result_type", 2));
        waitUntil(() -> "解析二维码失败".equals(toast()));
    }

    @Test
    public void photoSearchAndPlateReviewLinksOpenTheirScreens() {
        MainActivity main = open();
        // parseUri starts the matching screen straight away, so started() can be read without
        // waiting.
        ReflectsUtils.getInstance().parseUri("tongyiedu://app/product/photosearch");
        assertEquals(ProductPhotosearchActivity.class.getName(), started(main));
        ReflectsUtils.getInstance().parseUri("tongyiedu://app/plate/review");
        assertEquals(ExaminationSiteReviewActivity.class.getName(), started(main));
    }

    @Test
    public void aLinkOutsideTheAppSchemeOpensTheLocalH5Route() {
        MainActivity main = open();
        // For a link outside the app scheme, the part after "#" is kept and appended to the local
        // asset page, so "#/notice/1" becomes index.html#/notice/1 opened in the web view screen.
        ReflectsUtils.getInstance().parseUri("https://m.study.example/page#/notice/1");
        Intent page = next(main);
        assertEquals(X5WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("file:///android_asset/www/index.html#/notice/1", page.getStringExtra("url"));
    }
}
