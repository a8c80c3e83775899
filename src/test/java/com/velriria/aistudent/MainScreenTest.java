package com.velriria.aistudent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import androidx.fragment.app.Fragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;

import app.home.FlutterPageFragment;
import app.home.StudyHistoryFragment;
import event.RefreshEvent;

/** The main screen after login: its four tabs, tab switching, leaving, the install report. */
public class MainScreenTest extends AppTestBase {

    private MainActivity open() {
        signIn();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static Fragment shown(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isResumed() && f.getTag() != null && f.getTag().startsWith("f")) {
                return f;
            }
        }
        return null;
    }

    /** The text of the latest toast (ToastUtils shows its text in a view of its own). */
    private static String toast() {
        android.widget.Toast t = org.robolectric.shadows.ShadowToast.getLatestToast();
        return t == null ? null : visibleTexts(t.getView()).trim();
    }

    @Test
    public void theFourTabsShowAndARefreshEventSwitchesTab() {
        MainActivity main = open();
        waitUntil(() -> shown(main) != null);
        assertEquals("", main.binding.tabLayout.getTitleView(0).getText().toString());
        assertEquals("记录", main.binding.tabLayout.getTitleView(1).getText().toString());
        assertEquals("成长", main.binding.tabLayout.getTitleView(2).getText().toString());
        assertEquals("我的", main.binding.tabLayout.getTitleView(3).getText().toString());
        assertTrue(shown(main) instanceof FlutterPageFragment);

        EventBus.getDefault().post(new RefreshEvent(1));
        waitUntil(() -> shown(main) instanceof StudyHistoryFragment);
        assertEquals(1, main.binding.tabLayout.getCurrentTab());
        assertEquals("file:///android_asset/www/index.html#/parent/studyHistory?member_id=2001",
                ((StudyHistoryFragment) shown(main)).studyUrl);
    }

    @Test
    public void theFirstBackPressOnlyWarns() {
        MainActivity main = open();
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        waitUntil(() -> true);
        assertEquals("再按一次退出程序", toast());
        assertTrue(!main.isFinishing());
    }

    @Test
    public void theInstallIsReportedOncePerVersion() {
        MainActivity main = open();
        waitUntil(() -> server.state().getAsJsonArray("installs").size() == 1);
        assertEquals("1001", server.state().getAsJsonArray("installs").get(0).getAsJsonObject().get("user_id").getAsString());
        Robolectric.buildActivity(MainActivity.class).setup();
        waitUntil(() -> true);
        assertEquals(1, server.state().getAsJsonArray("installs").size());
    }
}
