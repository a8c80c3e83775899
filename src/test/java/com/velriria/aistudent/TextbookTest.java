package com.velriria.aistudent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonObject;

import org.junit.Assume;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/**
 * Textbook area: term and edition, book menu, chapters, knowledge diagnosis, reports, diagnoses,
 * final review. The screens are looked up by name, so these tests are skipped while a screen is
 * not in the build yet (it joins the build with the H5 page and the link router it starts).
 */
public class TextbookTest extends AppTestBase {

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> screen(String name) {
        try {
            return (Class<? extends Activity>) Class.forName("com.velriria.aistudent.activity." + name);
        } catch (ClassNotFoundException e) {
            Assume.assumeNoException(name + " is not in the build yet", e);
            return null;
        }
    }

    /** Starts a screen as its caller does: ActivityUtils.startActivity(bundle, cls). */
    private Activity start(String name, String... extras) {
        signIn();
        Intent intent = new Intent();
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return Robolectric.buildActivity(screen(name), intent).setup().get();
    }

    /** Text of the latest toast: utilcode's ToastUtils shows it in a custom view. */
    private static String toast() {
        Toast t = ShadowToast.getLatestToast();
        return t == null ? null : t.getView() == null ? lastToast() : visibleTexts(t.getView()).trim();
    }

    private static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    private static boolean shows(Activity a, String text) {
        return visibleTexts(root(a)).contains(text);
    }

    /** Clicks the visible view showing exactly this text, or its nearest clickable parent. */
    private static void tap(Activity a, String text) {
        View v = find(root(a), text);
        assertNotNull("no view shows " + text, v);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        waitUntil(() -> true);
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = g.getChildCount() - 1; i >= 0; i--) {
                View found = find(g.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        waitUntil(() -> true);
    }

    private static String started(Activity a) {
        Intent next = nextStarted(a);
        return next == null ? null : next.getComponent().getShortClassName().replaceAll(".*\\.", "");
    }

    // ---- choose the textbook ----

    @Test
    public void choosingTermAndEditionSavesTheBookAndOpensItsMenu() {
        Activity a = start("SetEditionActivity", "subject_id", "2");
        click(a, R.id.ll_grade);
        waitUntil(() -> shows(a, "三年级上册"));
        tap(a, "三年级上册");
        click(a, R.id.ll_edition);
        waitUntil(() -> shows(a, "北师大版"));
        tap(a, "人教版");
        click(a, R.id.tv_submit);
        Intent next = waitForStart(a);
        assertEquals("NewSetEditionActivity", next.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        assertEquals("31", next.getStringExtra("grade_id"));
        JsonObject choice = server.state().getAsJsonArray("tb_book_choices").get(0).getAsJsonObject();
        assertEquals("1", choice.get("edition_id").getAsString());
        assertEquals("1001", choice.get("user_id").getAsString());
    }

    @Test
    public void submitWithoutTermOrEditionIsRefused() {
        Activity a = start("SetEditionActivity", "subject_id", "2");
        click(a, R.id.ll_edition);
        assertEquals("请先选择学期", toast());
        click(a, R.id.tv_submit);
        assertEquals("您还没有选择学期或版本！", toast());
        assertEquals(0, server.state().getAsJsonArray("tb_book_choices").size());
    }

    private static Intent waitForStart(Activity a) {
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = nextStarted(a)) != null);
        return next[0];
    }
}
