package com.velriria.aistudent;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import event.RefreshEvent;
import server.StandInServer;

/**
 * Starts the stand-in server on a free port and points the app at it under the key
 * LocalServerActivity writes, as a user would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start(0);
        // As on a device, an error handed to the main thread's handler (RxJava does so with one its
        // subscriber leaves unhandled, as a click's does) crashes: here it ends the test.
        Thread.currentThread().setUncaughtExceptionHandler((t, e) -> {
            throw new AssertionError("crashed", e);
        });
        // As a device does, refuse to start an activity that the manifest lacks; the device's own
        // screens answer the permission request and the install-sources setting.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        systemScreen("org.robolectric.permissioncontroller", new IntentFilter("android.content.pm.action.REQUEST_PERMISSIONS"));
        IntentFilter sources = new IntentFilter(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        sources.addDataScheme("package");
        systemScreen("com.android.settings", sources);
        SPUtils.getInstance("local_server_addr").put("local_server_addr", server.address());
    }

    /** A screen of the device (not the app) in the given package that answers the filter. */
    private static void systemScreen(String pkg, IntentFilter filter) throws Exception {
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        ComponentName screen = new ComponentName(pkg, pkg + ".Screen");
        pm.addActivityIfNotPresent(screen);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        pm.addIntentFilterForActivity(screen, filter);
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
        // utilcode keeps the test's Application and its preference files in static fields, which
        // outlive Robolectric's per-test application: drop them so the next test starts clean.
        java.lang.reflect.Field map = SPUtils.class.getDeclaredField("SP_UTILS_MAP");
        map.setAccessible(true);
        ((java.util.Map<?, ?>) map.get(null)).clear();
        java.lang.reflect.Field app = com.blankj.utilcode.util.Utils.class.getDeclaredField("sApp");
        app.setAccessible(true);
        app.set(null, null);
    }

    /** Stores a signed-in seed user, with a token the server knows, as a login would. */
    protected void signIn() {
        JsonObject user = server.find("users", "username", "student1");
        server.state().getAsJsonObject("tokens").addProperty("test-token", user.get("user_id").getAsString());
        SPUtils sp = SPUtils.getInstance();
        sp.put("token", "test-token");
        sp.put("app_name", user.get("team_code").getAsString());
        sp.put("user_id", user.get("user_id").getAsString());
        sp.put("member_id", user.get("member_id").getAsString());
        sp.put("plate_id", user.get("plate_id").getAsString());
        sp.put("grade_id", user.get("grade_id").getAsString());
        sp.put("user_real_name", user.get("realname").getAsString());
        SPUtils.getInstance("private").put("private", true);
    }

    /** Idles the main looper until the condition holds (the server's answer arrives), at most 15 s. */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the latest toast; ToastUtils posts it and shows its text in a view of its own. */
    protected static String lastToast() {
        shadowOf(Looper.getMainLooper()).idle();
        android.widget.Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        return toast.getView() != null ? visibleTexts(toast.getView()).trim() : ShadowToast.getTextOfLatestToast();
    }

    /** The activity the app started last, or null. */
    protected static Intent nextStarted(Activity from) {
        return Shadows.shadowOf(from).getNextStartedActivity();
    }

    /** The tab page of the main screen on show. */
    protected static Fragment shown(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isResumed() && f.getTag() != null && f.getTag().startsWith("f")) {
                return f;
            }
        }
        return null;
    }

    /** Switches the main screen to a tab through the app's RefreshEvent and returns the page. */
    @SuppressWarnings("unchecked")
    protected static <T extends Fragment> T tab(MainActivity main, int index, Class<T> type) {
        EventBus.getDefault().post(new RefreshEvent(index));
        waitUntil(() -> type.isInstance(shown(main)));
        return (T) shown(main);
    }

    /** Builds the screen the app started last (from the activity or the application), with its Intent, once it is started. */
    @SuppressWarnings("unchecked")
    protected static <A extends Activity> A startedScreen(Activity from) {
        // a screen started on a server's answer comes once that answer is handled
        waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null
                || shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = nextStarted(from);
        if (intent == null) {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        try {
            return Robolectric.buildActivity((Class<A>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Lays a list out on a 1000x2000 screen, so that its rows are bound. */
    protected static void layout(androidx.recyclerview.widget.RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
    }

    /** The visible texts of a view tree, one per line. */
    protected static String visibleTexts(View view) {
        StringBuilder sb = new StringBuilder();
        collect(view, sb);
        return sb.toString();
    }

    private static void collect(View view, StringBuilder sb) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            sb.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), sb);
            }
        }
    }
}
