/*
 * Robolectric tests that drive the course screens against the shared server state of the test
 * base, then check what each screen shows and which screen it opens next. Each test signs in and
 * seeds that state, such as course grants or watch logs. It then starts an activity, waits for its
 * asynchronous loads to fill adapters or start the player, and clicks through. Seeding must come
 * before the activity is built, because the screens read the state while they load. List rows are
 * read either by binding them straight from the adapter or by searching the laid-out nested
 * chapter lists.
 */
package com.velriria.aistudent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.velriria.aistudent.activity.CourseIntroduceActivity;
import com.velriria.aistudent.activity.CourseVideoDetailActivity;
import com.velriria.aistudent.activity.SpecialCourseActivity;
import com.velriria.aistudent.activity.SpecialCoursePurchasedActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class CourseTest extends AppTestBase {

    /**
     * Puts "id" on every intent, but "log_id" only when it is non-null. setup() runs create, start
     * and resume, so the screen's loading has already begun when the activity is returned.
     */
    private static <T extends Activity> T start(Class<T> screen, String id, String logId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("id", id);
        if (logId != null) {
            intent.putExtra("log_id", logId);
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** A grant of the course to the signed-in seed user, as a purchase would leave it. */
    private void grant(String courseId) {
        // Appends to the existing course_grants array of the server state, so it only affects
        // screens started after the call.
        JsonObject g = new JsonObject();
        g.addProperty("user_id", "1001");
        g.addProperty("course_id", courseId);
        g.addProperty("expire_time", "1893456000");
        server.state().getAsJsonArray("course_grants").add(g);
    }

    /**
     * Throws ClassCastException if the view with this id is not a TextView.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Idling the main looper after the click runs posted work, such as showing a popup or
     * switching a control, before the caller asserts.
     */
    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Row pos of a list, made and bound by its adapter as the list would. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static View row(RecyclerView list, int pos) {
        // Building a fresh holder through the adapter gives a bound row even when the list has not
        // laid it out. Each call gives a new, separate view whose click listeners are the
        // adapter's own.
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(pos));
        adapter.bindViewHolder(holder, pos);
        return holder.itemView;
    }

    /** The lesson row with this title in the expanded chapter lists. */
    private static View lessonRow(Activity a, String title) {
        // Only walks attached children, so it returns null until the chapter list and the nested
        // lesson lists have laid out; callers wait on a non-null result. A chapter row without a
        // nested list yields null and is skipped.
        RecyclerView chapters = a.findViewById(R.id.recyclerView);
        for (int i = 0; i < chapters.getChildCount(); i++) {
            RecyclerView lessons = chapters.getChildAt(i).findViewById(R.id.recyclerView);
            for (int j = 0; lessons != null && j < lessons.getChildCount(); j++) {
                if (visibleTexts(lessons.getChildAt(j)).contains(title)) {
                    return lessons.getChildAt(j);
                }
            }
        }
        return null;
    }

    /** Text of the latest toast; utilcode's ToastUtils puts it in a custom view. */
    private static String toast() {
        // Returns null when no toast was shown. A toast without a view falls back to lastToast()
        // from the base class; otherwise it returns the trimmed texts of the custom view.
        Toast t = ShadowToast.getLatestToast();
        return t == null ? null : t.getView() == null ? lastToast() : visibleTexts(t.getView()).trim();
    }

    private JsonObject lastLog() {
        // Returns null when the array is missing or empty, otherwise the last entry, which is the
        // most recently appended log.
        JsonArray logs = server.state().getAsJsonArray("tb_video_logs");
        return logs == null || logs.size() == 0 ? null : logs.get(logs.size() - 1).getAsJsonObject();
    }

    @Test
    public void topicCoursesWithBannerOpenByType() {
        // Only course 32 is granted, which is what later makes the two list rows open different
        // screens.
        signIn();
        grant("32");
        // The extra key is "topid_id" exactly as written; the screen is built directly because it
        // takes no "id" extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SpecialCourseActivity.class).putExtra("topid_id", "3");
        SpecialCourseActivity a = Robolectric.buildActivity(SpecialCourseActivity.class, intent).setup().get();
        RecyclerView list = a.binding.recyclerView;
        // Waits for both async loads, the course list and the banner, because the rest of the test
        // uses both.
        waitUntil(() -> a.adapter.getItemCount() == 2 && a.binding.banner.getAdapter() != null);
        assertEquals("名师特色课", a.binding.layoutTitle.tvTitle.getText().toString());
        String shown = visibleTexts(row(list, 0)) + visibleTexts(row(list, 1));
        assertTrue(shown, shown.contains("小学数学思维训练") && shown.contains("3课时") && shown.contains("趣味英语启蒙"));

        // The first child of the banner's ViewPager2 is its internal RecyclerView; its pages only
        // exist once it has laid out, hence the wait before clicking page 0.
        RecyclerView pages = (RecyclerView) a.binding.banner.getViewPager2().getChildAt(0);
        waitUntil(() -> pages.getChildCount() > 0);
        pages.getChildAt(0).performClick();
        Intent linked = nextStarted(a);
        assertEquals(CourseVideoDetailActivity.class.getName(), linked.getComponent().getClassName());
        assertEquals("31", linked.getStringExtra("id"));

        // Row 0 (course 31, not granted) opens the introduction. Row 1 (granted course 32) goes
        // straight to the videos with id 32.
        row(list, 0).performClick();
        assertEquals(CourseIntroduceActivity.class.getName(), nextStarted(a).getComponent().getClassName());
        row(list, 1).performClick();
        Intent granted = nextStarted(a);
        assertEquals(CourseVideoDetailActivity.class.getName(), granted.getComponent().getClassName());
        assertEquals("32", granted.getStringExtra("id"));
    }

    @Test
    public void introductionShowsCourseAndTryItOpensVideos() {
        signIn();
        // A null logId leaves "log_id" off the intent, so the screen opens without a logged
        // lesson.
        CourseIntroduceActivity a = start(CourseIntroduceActivity.class, "31", null);
        waitUntil(() -> a.adapter.getItemCount() == 2);
        String shown = visibleTexts(a.binding.getRoot());
        assertTrue(shown, shown.contains("小学数学思维训练") && shown.contains("128人参与"));
        assertTrue(shown, shown.contains("从数的认识到图形") && shown.contains("99.00") && shown.contains("立即购买"));
        // The "try it" control opens the video screen for the same course id.
        a.binding.llLetsSee.performClick();
        Intent next = nextStarted(a);
        assertEquals(CourseVideoDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("31", next.getStringExtra("id"));
    }

    @Test
    public void freeLessonPlaysWithDefinitionAndSpeedAndAgainAfterItsEnd() {
        signIn();
        CourseVideoDetailActivity a = start(CourseVideoDetailActivity.class, "31", null);
        // Waiting until the player runs means the free first lesson has started without any grant.
        waitUntil(() -> a.player.isPlaying());
        assertTrue(text(a, R.id.tv_content).contains("从数的认识到图形"));
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_bottom_view).getVisibility());
        assertEquals("立即购买", text(a, R.id.tv_buy_now));
        assertEquals("标清", text(a, R.id.tv_video_rate));

        click(a, R.id.iv_video_fill);
        click(a, R.id.tv_video_rate);
        click(a, R.id.tv_clarity_smooth);
        assertEquals("流畅", text(a, R.id.tv_video_rate));
        assertTrue(a.player.isPlaying());

        // Worked number: at 2.0 speed, 3 seconds of looper time moves the seek bar progress to 6.
        click(a, R.id.tv_video_rate_speed);
        click(a, R.id.tv_rate_20);
        SeekBar seek = a.findViewById(R.id.seek_bar);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(6, seek.getProgress());

        // played to its end, the bottom bar's play button plays it again
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(28));
        click(a, R.id.iv_video_pause);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // After the further 28 seconds the lesson has run on to its end. Progress strictly above
        // zero two seconds after pressing play shows that it is playing again from the start and
        // is not stuck at zero.
        assertTrue("progress " + seek.getProgress(), seek.getProgress() > 0 && seek.getProgress() < 60);
    }

    @Test
    public void lockedLessonShowsPermissionPopup() {
        signIn();
        CourseVideoDetailActivity a = start(CourseVideoDetailActivity.class, "31", null);
        // Waits for both the player and the nested lesson row, since lessonRow stays null until
        // the chapter lists have laid out.
        waitUntil(() -> a.player.isPlaying() && lessonRow(a, "1.2 认识分数") != null);
        lessonRow(a, "1.2 认识分数").performClick();
        // The popup is posted, so the looper must idle before tv_submit can be found.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(a.findViewById(R.id.tv_submit));
        assertTrue(visibleTexts(a.getWindow().getDecorView()).contains("您暂无权限学习该内容"));
        click(a, R.id.tv_submit);
        // A null lookup afterwards shows that submitting dismissed the popup.
        assertEquals(null, a.findViewById(R.id.tv_submit));
    }

    @Test
    public void grantedCourseShowsNoBuyBarAndPlaysLockedLesson() {
        signIn();
        grant("31");
        CourseVideoDetailActivity a = start(CourseVideoDetailActivity.class, "31", null);
        waitUntil(() -> a.player.isPlaying() && lessonRow(a, "1.2 认识分数") != null);
        // With a grant, the buy bar is hidden rather than showing "立即购买".
        assertEquals(View.GONE, a.findViewById(R.id.ll_bottom_view).getVisibility());
        lessonRow(a, "1.2 认识分数").performClick();
        // Waits for playback with no permission popup; the clicked lesson is then marked with
        // blue_color as the current one.
        waitUntil(() -> a.player.isPlaying() && a.findViewById(R.id.tv_submit) == null);
        assertEquals(a.getResources().getColor(R.color.blue_color),
                ((TextView) lessonRow(a, "1.2 认识分数").findViewById(R.id.tv_title)).getCurrentTextColor());
    }

    @Test
    public void leavingByBackOrTheBackArrowReportsWatchTime() {
        signIn();
        CourseVideoDetailActivity a = start(CourseVideoDetailActivity.class, "31", null);
        waitUntil(() -> a.player.isPlaying());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // Five seconds of playback are run first so the report has a measurable duration. The
        // assertion below only requires at least 4, leaving room for playback starting late.
        a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        waitUntil(a::isFinishing);
        JsonObject log = lastLog();
        // The log's course_id holds "3111", not the course id "31"; it is the same id space as
        // "3112", which names lesson 1.2 below.
        assertEquals("3111", log.get("course_id").getAsString());
        assertEquals("1001", log.get("user_id").getAsString());
        assertTrue(log.toString(), log.get("duration").getAsInt() >= 4);

        // the on-screen back arrow leaves the same way, without playing on meanwhile (mobile data allowed in the settings)
        com.blankj.utilcode.util.SPUtils.getInstance("network").put("network", true);
        CourseVideoDetailActivity b = start(CourseVideoDetailActivity.class, "31", null);
        waitUntil(() -> b.player.isPlaying());
        b.findViewById(R.id.iv_video_onbackgressed).performClick();
        // Checked right after the click and before finishing: the arrow pauses the player at once.
        assertFalse(b.player.isPlaying());
        waitUntil(b::isFinishing);
    }

    @Test
    public void purchasedCourseOpensAtLoggedLesson() {
        signIn();
        grant("31");
        // JsonObject.add replaces any existing tb_video_logs member, so this single credited log
        // for lesson 3112 is the only one.
        JsonArray logs = new JsonArray();
        JsonObject log = new JsonObject();
        log.addProperty("id", "1");
        log.addProperty("user_id", "1001");
        log.addProperty("course_id", "3112");
        log.addProperty("credited", true);
        logs.add(log);
        server.state().add("tb_video_logs", logs);

        SpecialCoursePurchasedActivity a = Robolectric.buildActivity(SpecialCoursePurchasedActivity.class).setup().get();
        waitUntil(() -> a.adapter.getItemCount() == 1);
        View card = row(a.binding.recyclerView, 0);
        String shown = visibleTexts(card);
        // The card names the logged lesson, which shows that 3112 was resolved to "1.2 认识分数".
        assertTrue(shown, shown.contains("小学数学思维训练") && shown.contains("上次看到：1.2 认识分数"));
        card.findViewById(R.id.ll_last_watched).performClick();
        Intent next = nextStarted(a);
        assertEquals("31", next.getStringExtra("id"));
        // The card passes the course id as "id" and the lesson id as "log_id", the same two extras
        // start() sets.
        assertEquals("3112", next.getStringExtra("log_id"));

        // Reusing the captured intent checks that the video screen opens at the logged lesson,
        // marked in blue_color.
        CourseVideoDetailActivity v = Robolectric.buildActivity(CourseVideoDetailActivity.class, next).setup().get();
        waitUntil(() -> v.player.isPlaying() && lessonRow(v, "1.2 认识分数") != null);
        assertEquals(v.getResources().getColor(R.color.blue_color),
                ((TextView) lessonRow(v, "1.2 认识分数").findViewById(R.id.tv_title)).getCurrentTextColor());
    }

    @Test
    public void unknownCourseShowsServerMessage() {
        signIn();
        // Id 99 is not a seeded course; the screen shows the server's message as a toast.
        start(CourseIntroduceActivity.class, "99", null);
        waitUntil(() -> "课程不存在".equals(toast()));
    }

    @Test
    public void noPurchasedCourseWithoutGrant() {
        signIn();
        SpecialCoursePurchasedActivity a = Robolectric.buildActivity(SpecialCoursePurchasedActivity.class).setup().get();
        // With no grant, the empty layout is shown and the adapter stays at zero items.
        waitUntil(() -> a.binding.layoutEmpty.getRoot().getVisibility() == View.VISIBLE);
        assertEquals(0, a.adapter.getItemCount());
    }
}
