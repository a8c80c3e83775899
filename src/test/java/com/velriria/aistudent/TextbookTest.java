/*
 * Robolectric tests for the textbook screens: choosing a term and edition, the book menu, chapter
 * study, videos, knowledge diagnosis, reports, diagnoses and final review. Each test builds a
 * screen with start(), which signs in, packs string extras and resolves the activity class by
 * simple name. It then drives the screen by visible text (tap, waitShows) or by view id (click),
 * and advances the main looper's clock with settle() so posted and delayed work runs. Results are
 * checked in two places: the Intent the screen starts next, and the JSON state of the shared
 * server. Some tests change that state first (adding a test row, removing a token) so the screen
 * loads or posts against it.
 */
package com.velriria.aistudent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.velriria.aistudent.utils.ReflectsUtils;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Textbook area: term and edition, book menu, chapters, knowledge diagnosis, reports, diagnoses,
 * final review. The screens are looked up by name, as the link router starts them.
 */
@Config(qualifiers = "w400dp-h1600dp")
public class TextbookTest extends AppTestBase {

    /**
     * Resolves a screen by simple name inside the activity package, so "ImproveActivity" becomes
     * com.velriria.aistudent.activity.ImproveActivity. The cast is unchecked because Class.forName
     * returns Class<?>. A missing class is rethrown as an AssertionError, which fails the test
     * with the screen's name instead of surfacing a checked exception.
     */
    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> screen(String name) {
        try {
            return (Class<? extends Activity>) Class.forName("com.velriria.aistudent.activity." + name);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(name + " is not in the build", e);
        }
    }

    /** Starts a screen as its caller does: ActivityUtils.startActivity(bundle, cls). */
    private Activity start(String name, String... extras) {
        // Sign-in happens before the activity is built, so the screen's create and resume steps
        // already run under the signed-in user; the server rows asserted later carry user_id 1001.
        signIn();
        Intent intent = new Intent();
        // Extras come in key/value pairs: ("subject_id", "2", "grade_id", "31") gives two String
        // extras. An odd count throws ArrayIndexOutOfBoundsException on extras[i + 1].
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        // setup() takes the activity through create, start, resume and making it visible, so its
        // first layout and requests have already been issued when it is returned.
        return Robolectric.buildActivity(screen(name), intent).setup().get();
    }

    /** Text of the latest toast: utilcode's ToastUtils shows it in a custom view. */
    private static String toast() {
        Toast t = ShadowToast.getLatestToast();
        // A null result means no toast has been shown yet. A toast without a view falls back to
        // lastToast(); otherwise the texts of its custom view are joined and trimmed.
        return t == null ? null : t.getView() == null ? lastToast() : visibleTexts(t.getView()).trim();
    }

    private static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** Waits until the screen shows all these texts; on timeout the error lists what it shows. */
    private static void waitShows(Activity a, String... texts) {
        try {
            // waitUntil retries this predicate, and each attempt settles first so list rows and
            // posted callbacks exist before the check. All the texts must be on screen in the same
            // pass.
            waitUntil(() -> {
                settle();
                for (String t : texts) {
                    if (!shows(a, t)) {
                        return false;
                    }
                }
                return true;
            });
        } catch (AssertionError e) {
            // On timeout the failure carries everything visible plus the latest toast, which is
            // usually enough to see which request or state went wrong.
            throw new AssertionError("screen shows:\n" + visibleTexts(root(a)) + "toast: " + toast(), e);
        }
    }

    /** Lets 50 ms of the main looper's clock pass, so layout passes (list rows) run. */
    private static void settle() {
        // idleFor moves the paused main looper's clock forward and runs every task that falls due
        // in that span, including delayed posts.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    private static boolean shows(Activity a, String text) {
        // This is a substring test over all visible text, so shows(a, "人教版") is also true when
        // only "三年级上册人教版" is on screen. tap, by contrast, needs an exact match.
        return visibleTexts(root(a)).contains(text);
    }

    /** Clicks the visible view showing exactly this text, or its nearest clickable parent. */
    private static void tap(Activity a, String text) {
        View v = find(root(a), text);
        assertNotNull("no view shows " + text + " in:\n" + visibleTexts(root(a)), v);
        // Climbs from the matched text view to the first ancestor that has its own click listener.
        // Rows of an AdapterView are handled separately, because there the list, not the row,
        // dispatches the click.
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            if (v.getParent() instanceof android.widget.AdapterView) {
                // a list row: the list reports the click to its OnItemClickListener
                android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) v.getParent();
                // v is a direct child of the list at this point, so getPositionForView yields that
                // row's adapter position. The item id for that position is passed along as a real
                // row click would pass it.
                int position = list.getPositionForView(v);
                list.performItemClick(v, position, list.getItemIdAtPosition(position));
                settle();
                return;
            }
            v = (View) v.getParent();
        }
        // If no ancestor has a listener, v ends at the top of the hierarchy and the click goes
        // there.
        v.performClick();
        settle();
    }

    private static View find(View view, String text) {
        // A view that is not VISIBLE is skipped together with its whole subtree, so hidden text
        // can never be tapped.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // contentEquals compares the whole CharSequence, spans included, against the text; "三年级上册"
        // does not match "三年级上册人教版".
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            // Children are scanned from last to first. When two views show the same text, the one
            // drawn on top wins, for example a popup row over the page.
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
        // The id must exist in the current content view; otherwise findViewById returns null and
        // this throws.
        a.findViewById(id).performClick();
        settle();
    }

    private static String started(Activity a) {
        Intent next = nextStarted(a);
        // The greedy ".*\\." strips everything up to the last dot, so
        // ".activity.NewIncreaseActivity" becomes "NewIncreaseActivity". Null means no screen was
        // started.
        return next == null ? null : next.getComponent().getShortClassName().replaceAll(".*\\.", "");
    }

    // ---- choose the textbook ----

    @Test
    public void choosingTermAndEditionSavesTheBookAndOpensItsMenu() {
        Activity a = start("SetEditionActivity", "subject_id", "2");
        // The term list has to be chosen before the edition: the edition picker refuses to open
        // until a term is set, as the next test shows.
        click(a, R.id.ll_grade);
        waitShows(a, "三年级上册");
        tap(a, "三年级上册");
        click(a, R.id.ll_edition);
        waitShows(a, "北师大版");
        tap(a, "人教版");
        click(a, R.id.tv_submit);
        // Submitting first saves the choice on the server and only then starts the menu, so
        // waitForStart polls instead of reading the intent at once.
        Intent next = waitForStart(a);
        assertEquals("NewSetEditionActivity", next.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        // The chosen term's id travels on to the menu screen as grade_id.
        assertEquals("31", next.getStringExtra("grade_id"));
        // Only one choice row is expected, owned by the signed-in user and holding the edition
        // tapped here.
        JsonObject choice = server.state().getAsJsonArray("tb_book_choices").get(0).getAsJsonObject();
        assertEquals("1", choice.get("edition_id").getAsString());
        assertEquals("1001", choice.get("user_id").getAsString());
    }

    @Test
    public void submitWithoutTermOrEditionIsRefused() {
        Activity a = start("SetEditionActivity", "subject_id", "2");
        // Tapping edition with no term chosen only shows a toast; no picker opens.
        click(a, R.id.ll_edition);
        assertEquals("请先选择学期", toast());
        click(a, R.id.tv_submit);
        assertEquals("您还没有选择学期或版本！", toast());
        // Neither refused step wrote a choice row.
        assertEquals(0, server.state().getAsJsonArray("tb_book_choices").size());
    }

    @Test
    public void presetBookShowsItsMenuWhoseItemsOpenTheirScreens() {
        // With grade and edition already in the extras, the menu loads the book directly, without
        // the chooser.
        Activity a = start("NewSetEditionActivity", "subject_id", "2", "grade_id", "31", "edition_id", "1");
        waitShows(a, "知识点诊断", "按章节学习知识点和课程");
        waitShows(a, "三年级上册", "人教版");
        tap(a, "综合诊断");
        // Menu items start their screens synchronously on tap, so nextStarted is read straight
        // away instead of polled.
        Intent next = nextStarted(a);
        assertEquals("501", next.getStringExtra("book_id"));
        // The diagnosis list receives the book's id, looked up from the grade and edition on the
        // server.
        assertTrue(next.getComponent().getClassName().endsWith("DiagnoseListActivity"));
        tap(a, "同步学习");
        assertEquals("NewIncreaseActivity", started(a));
    }

    // ---- study by chapter ----

    @Test
    public void chapterPageListsKnowledgeAndCoursesAndOpensTheVideo() {
        Activity a = start("NewIncreaseActivity", "subject_id", "2", "grade_id", "31", "edition_id", "1");
        waitShows(a, "认识秒", "时分秒精讲");
        waitShows(a, "第一单元 时、分、秒");
        // Tapping a knowledge point opens its video with both the point and its chapter id.
        tap(a, "认识秒");
        Intent next = nextStarted(a);
        assertTrue(next.getComponent().getClassName().endsWith("KnowledgeVideoPlayActivity"));
        assertEquals("701", next.getStringExtra("knowledge_id"));
        assertEquals("601", next.getStringExtra("chapter_id"));
    }

    @Test
    public void improvingAChapterShowsItsResourcesAndStartsATest() {
        Activity a = start("ImproveActivity", "subject_id", "2", "chapter_id", "601", "book_id", "501");
        waitShows(a, "认识秒", "时分秒精讲");
        // Starting the test makes the server create a new test row (9002) tied to the chapter; the
        // exam page gets it in the URL fragment.
        click(a, R.id.tv_start);
        Intent next = waitForStart(a);
        assertTrue(next.getStringExtra("url").contains("#/exam/paper?test_id=9002"));
        JsonObject test = server.find("tb_tests", "id", "9002");
        assertEquals("601", test.get("chapter_id").getAsString());
    }

    @Test
    public void changingTermAndEditionInThePopupSavesAndReloads() {
        Activity a = start("NewIncreaseActivity", "subject_id", "2", "grade_id", "31", "edition_id", "1");
        waitShows(a, "三年级上册人教版");
        // The combined term-and-edition label opens the popup that offers other terms and
        // editions.
        tap(a, "三年级上册人教版");
        waitShows(a, "三年级下册", "北师大版");
        tap(a, "三年级下册");
        tap(a, "人教版");
        // After both picks the page reloads with the new book, so the header and the first chapter
        // title change together.
        waitShows(a, "三年级下册人教版", "第一单元 位置与方向");
        JsonObject choice = server.state().getAsJsonArray("tb_book_choices").get(0).getAsJsonObject();
        // The existing choice row is updated in place (the first row now holds the new term)
        // rather than appended.
        assertEquals("32", choice.get("grade_id").getAsString());
    }

    @Test
    public void practisingAChapterOpensTheExamWithTheNewTest() {
        Activity a = start("IncreaseActivity", "subject_id", "2", "grade_id", "31", "edition_id", "1");
        waitShows(a, "第一单元 时、分、秒");
        // The second button practises the chapter; as on the improve page, the exam URL carries
        // the newly created test id.
        click(a, R.id.second_button);
        Intent next = waitForStart(a);
        assertTrue(next.getStringExtra("url").contains("test_id=9002"));
        assertEquals("601", server.find("tb_tests", "id", "9002").get("chapter_id").getAsString());
    }

    // ---- videos ----

    /** Opens a course of the chapter, taps play and allows mobile data (60 s video on the player stand-in). */
    private Activity watchKnowledgeVideo() {
        Activity improve = start("ImproveActivity", "subject_id", "2", "chapter_id", "601", "book_id", "501");
        waitShows(improve, "时分秒精讲");
        tap(improve, "时分秒精讲");
        // Robolectric records started activities but never launches them, so the video screen is
        // built by hand from the intent the course tap produced.
        Activity a = Robolectric.buildActivity(screen("KnowledgeVideoPlayActivity"), nextStarted(improve)).setup().get();
        waitUntil(() -> {
            // the player is ready once the video's play count is shown
            settle();
            // The play count is filled in only after the video details load, which makes it the
            // readiness signal.
            TextView plays = a.findViewById(R.id.ll_video_content).findViewById(R.id.tv_play_count);
            return plays.getText().length() > 0;
        });
        // the controls (speed, definition) show only once a video plays
        assertFalse(a.findViewById(R.id.tv_video_rate).isShown());
        click(a, R.id.iv_start_play);
        // Playing asks for confirmation to use mobile data; tapping it is what actually starts
        // playback.
        tap(a, "使用流量播放");
        return a;
    }

    @Test
    public void watchingAVideoReportsTheWatchTimeAndShowsThePointsGranted() {
        Activity a = watchKnowledgeVideo();
        // 35 s of looper time is played before leaving, so the reported duration should be at
        // least 34 s, allowing for whole-second rounding.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(35));
        // leaving by the title bar's arrow reports the time watched
        a.findViewById(R.id.layout_title).findViewById(R.id.iv_backPressed).performClick();
        JsonObject user = server.find("users", "user_id", "1001");
        try {
            // The points are granted by the server after the watch log is posted; polling the user
            // row waits for that round trip.
            waitUntil(() -> {
                settle();
                return user.has("credits");
            });
        } catch (AssertionError e) {
            throw new AssertionError("video logs: " + server.state().get("tb_video_logs") + "\n" + visibleTexts(root(a)), e);
        }
        waitShows(a, "+1学习豆");
        assertEquals(1, user.get("credits").getAsInt());
        JsonObject log = server.state().getAsJsonArray("tb_video_logs").get(0).getAsJsonObject();
        assertEquals("801", log.get("course_id").getAsString());
        assertTrue("watched " + log.get("duration"), log.get("duration").getAsInt() >= 34);
        // The back arrow finishes the screen once the report has been sent.
        assertTrue(a.isFinishing());
    }

    @Test
    public void speedAndDefinitionPopupsSwitchThePlayer() {
        Activity a = watchKnowledgeVideo();
        click(a, R.id.tv_video_rate_speed);
        tap(a, "2.0X");
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(35));
        // At 2.0X the watch log is written while the screen is still open; the test accepts only a
        // reported duration of 29 to 32 s after 35 s of clock.
        waitUntil(() -> server.state().getAsJsonArray("tb_video_logs").size() > 0
                && server.state().getAsJsonArray("tb_video_logs").get(0).getAsJsonObject().has("duration"));
        int watched = server.state().getAsJsonArray("tb_video_logs").get(0).getAsJsonObject().get("duration").getAsInt();
        assertTrue("watched " + watched, watched >= 29 && watched <= 32);
        click(a, R.id.tv_video_rate);
        // The definition popup lists both qualities; picking 高清 switches the player's source.
        waitShows(a, "超清", "高清");
        tap(a, "高清");
    }

    @Test
    public void checkVideoPlaysTheUrlAgainAfterItsEndAndAnEmptyUrlIsRefused() {
        // An empty url shows the upload message and an error toast instead of playing.
        Activity empty = start("CheckVideoActivity", "url", "");
        waitShows(empty, "视频正在上传，请稍后重试");
        assertEquals("视频播放错误，请刷新之后再试！", toast());
        // the app link an H5 page opens the video with
        ReflectsUtils.getInstance().parseUri("tongyiedu://app/playvideo?url=" + android.net.Uri.encode("http://127.0.0.1/video/701_hd.mp4"));
        // The player the link starts is built from the intent recorded on the earlier screen.
        Activity a = Robolectric.buildActivity(screen("CheckVideoActivity"), nextStarted(empty)).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        android.widget.SeekBar bar = a.findViewById(R.id.seek_bar);
        // The seek bar counts seconds of the 60 s video ("01:00"), so 5 s of playing gives a
        // progress of at least 4.
        assertTrue("progress " + bar.getProgress(), bar.getProgress() >= 4);
        waitShows(a, "倍速", "01:00");
        tap(a, "倍速");
        tap(a, "2.0X");
        // dragging the bar to 0:30 seeks there; then 5 s at double speed
        bar.setProgress(30);
        ((android.widget.SeekBar.OnSeekBarChangeListener) a).onStopTrackingTouch(bar);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // From 30, 5 s at 2.0X adds 10 s of video: 30 + 10 = 40.
        assertEquals(40, bar.getProgress());
        // played to its end, the bottom bar's play button plays it again
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        click(a, R.id.iv_video_pause);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // After the bottom bar's play button and 2 s, progress lies strictly inside 0 and 60: it
        // started over instead of staying at the end.
        assertTrue("progress " + bar.getProgress(), bar.getProgress() > 0 && bar.getProgress() < 60);
    }

    // ---- knowledge diagnosis ----

    @Test
    public void knowledgeTreeDrillsIntoAFolderAndTestsIt() {
        Activity a = start("IncreaseDiagnosisActivity", "subject_id", "2", "plate_id", "1", "plate_name", "小学", "subject_name", "数学");
        waitShows(a, "数与代数", "图形与几何");
        // Tapping a folder lists its points; submit then tests the folder as a whole, not one
        // point.
        tap(a, "数与代数");
        waitShows(a, "认识秒", "时间单位换算");
        click(a, R.id.tv_submit);
        Intent next = waitForStart(a);
        assertTrue(next.getStringExtra("url").contains("test_id=9002"));
        JsonObject test = server.find("tb_tests", "id", "9002");
        // The new test row records the folder's id as knowledge_id.
        assertEquals("700", test.get("knowledge_id").getAsString());
        // The breadcrumb label is plate_name plus subject_name ("小学" + "数学"); tapping it returns
        // to the top level.
        tap(a, "小学数学");
        waitShows(a, "图形与几何");
    }

    @Test
    public void knowledgeFolderReportShowsItsTestsAndAnEmptyOneIgnoresItsArrows() {
        Activity tree = start("IncreaseDiagnosisActivity", "subject_id", "2", "plate_id", "1", "plate_name", "小学", "subject_name", "数学");
        waitShows(tree, "数与代数");
        // the subject's report: no tests yet, so its arrows lead nowhere
        click(tree, R.id.tv_ceping);
        Activity none = Robolectric.buildActivity(screen("ChapterReportActivity"), waitForStart(tree)).setup().get();
        // chapterList is set once the report has loaded. The arrow clicks after it have no
        // assertions; the test only requires that they do not throw.
        waitUntil(() -> ((com.velriria.aistudent.activity.ChapterReportActivity) none).chapterList != null);
        click(none, R.id.iv_left);
        click(none, R.id.iv_right);

        tap(tree, "数与代数");
        waitShows(tree, "认识秒");
        click(tree, R.id.tv_ceping);
        Intent next = waitForStart(tree);
        assertEquals("700", next.getStringExtra("knowledge_id"));
        Activity a = Robolectric.buildActivity(screen("ChapterReportActivity"), next).setup().get();
        // The folder's report shows its two questions in 60 s and a score of 50.
        waitShows(a, "本次测评共2题，用时60秒", "50");
    }

    @Test
    public void searchFindsPointsBlankSearchesNothingAndBackLeaves() {
        Activity a = start("IncreaseSearchActivity", "plate_id", "1", "subject_id", "2");
        click(a, R.id.tv_btn_search);
        // A blank search lists nothing.
        assertTrue(!shows(a, "认识秒"));
        ((TextView) a.findViewById(R.id.et_search)).setText("秒");
        // Real time, not looper time, has to pass for the button's once-per-second limit to accept
        // the next click.
        sleep(1100); // the search button takes one click per second
        click(a, R.id.tv_btn_search);
        waitShows(a, "认识秒");
        assertTrue(!shows(a, "东南西北"));
        click(a, R.id.iv_back_pressed);
        assertTrue(a.isFinishing());
    }

    // ---- reports ----

    /** The report the chapter page of the book's chapter at this index opens. */
    private Activity chapterReport(Activity book, int index) {
        // Each chapter page is a fragment of the book screen; the report button works only after
        // the fragment has loaded its chapterId.
        app.home.ChapterFragment chapter = (app.home.ChapterFragment) ((com.velriria.aistudent.activity.NewIncreaseActivity) book).fragments.get(index);
        waitUntil(() -> chapter.chapterId != null);
        chapter.binding.tvReport.performClick();
        return Robolectric.buildActivity(screen("ChapterReportActivity"), waitForStart(book)).setup().get();
    }

    @Test
    public void chapterReportOpensOnItsChapterWithScoreAndDifficultyOfTheLastTest() {
        // chapter 602 was tested too, after 601: one question in 125 s
        server.state().getAsJsonArray("tb_tests").add(com.google.gson.JsonParser.parseString("{\"id\":\"8998\",\"user_id\":\"1001\","
                + "\"subject_id\":\"2\",\"type\":\"C\",\"chapter_id\":\"602\",\"knowledge_id\":\"\",\"finished\":true,\"finish_time\":\"1765929600\","
                + "\"total_time\":\"125\",\"credited\":false,\"answers\":[{\"question_id\":\"q5\",\"answer\":\"D\"}]}"));
        Activity book = start("NewIncreaseActivity", "subject_id", "2", "grade_id", "31", "edition_id", "1");
        waitShows(book, "第一单元 时、分、秒");
        Activity a = chapterReport(book, 0);
        // The first chapter's last test: 4 questions in 95 s, a score of 75, and a two-question
        // difficulty group.
        waitShows(a, "本次测评共4题，用时95秒");
        waitShows(a, "75", "共2题");
        click(a, R.id.tv_submit);
        Intent next = waitForStart(a);
        // Retesting from the report creates test 9002 for the same subject.
        assertTrue(next.getStringExtra("url").contains("test_id=9002&subject_id=2"));

        // The right arrow moves the book to its second chapter, whose report shows the row added
        // above.
        click(book, R.id.tv_right);
        Activity second = chapterReport(book, 1);
        waitShows(second, "本次测评共1题，用时125秒");
        // the chart's first column is the first chapter
        View chart = second.findViewById(R.id.chartview);
        // 33 dp is converted to pixels for this display; y is a raw 10 px. Down then up at that
        // point counts as a tap on the chart.
        float x = 33 * chart.getResources().getDisplayMetrics().density;
        chart.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, x, 10, 0));
        chart.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, x, 10, 0));
        // Tapping the first column switches the report back to the first chapter's figures.
        waitShows(second, "本次测评共4题，用时95秒");
    }

    @Test
    public void chapterTestResultShowsScoreAndGrantsPoints() {
        Activity a = start("ChapterCResultActivity", "test_id", "9001", "subject_id", "2", "chapter_id", "601");
        // The result page shows the test's score and question count; the grant of 6 points is
        // stored on the user row.
        waitShows(a, "75%", "题量：4");
        waitShows(a, "+6");
        assertEquals(6, server.find("users", "user_id", "1001").get("credits").getAsInt());
        click(a, R.id.tv_continue);
        Intent next = waitForStart(a);
        // Continuing starts a new test, 9002.
        assertTrue(next.getStringExtra("url").contains("test_id=9002"));
    }

    // ---- diagnoses ----

    @Test
    public void pastDiagnosesAreListedAndANewOneIsCreatedFromChapters() {
        // Each start() builds its own screen; the list and the info page are checked separately.
        Activity list = start("DiagnoseListActivity", "book_id", "501", "subject_id", "2", "subject_name", "数学", "grade_name", "三年级上册", "edition_name", "人教版");
        waitShows(list, "第一次综合诊断");
        Activity a = start("DiagnoseInfoActivity", "book_id", "501", "subject_id", "2", "subject_grade_name", "数学三年级上册");
        waitShows(a, "第一单元 时、分、秒");
        // Selecting all chapters of the book makes the new diagnosis cover two, as stored in
        // chapter_num.
        click(a, R.id.ll_all_selected);
        click(a, R.id.tv_start_create);
        Intent next = waitForStart(a);
        assertTrue(next.getStringExtra("url").contains("diagnose_id=9502"));
        assertEquals("2", server.find("diagnoses", "id", "9502").get("chapter_num").getAsString());
    }

    @Test
    public void diagnosisWithoutChaptersIsRefused() {
        Activity a = start("DiagnoseInfoActivity", "book_id", "501", "subject_id", "2", "subject_grade_name", "数学三年级上册");
        waitShows(a, "第一单元 时、分、秒");
        click(a, R.id.tv_start_create);
        // The toast follows asynchronously, hence the polling; the diagnosis count stays at the
        // one row already present.
        waitUntil(() -> "请选择章节".equals(toast()));
        assertEquals(1, server.state().getAsJsonArray("diagnoses").size());
    }

    // ---- final review ----

    @Test
    public void finalReviewStartsARoundAndResetsAfterConfirmingUnlessRefused() throws InterruptedException {
        Activity a = start("RevisionActivity", "subject_id", "2", "edition_id", "1");
        waitShows(a, "人教版");
        // Choosing the second count option gives a review round with two tests.
        click(a, R.id.ll_count_two);
        click(a, R.id.tv_submit);
        waitForStart(a);
        JsonObject review = server.state().getAsJsonArray("final_reviews").get(0).getAsJsonObject();
        assertEquals(2, review.getAsJsonArray("tests").size());
        // a reset the server refuses (the sign-in has lapsed) shows its message
        com.google.gson.JsonElement token = server.state().getAsJsonObject("tokens").remove("test-token");
        click(a, R.id.tv_reset);
        tap(a, "确定");
        // Waiting for either outcome lets a wrong one fail on the assertions below instead of
        // timing out.
        waitUntil(() -> toast() != null || shows(a, "本次复习内容已经重置"));
        assertEquals("请先登录", toast());
        assertFalse(shows(a, "本次复习内容已经重置"));
        // The refused reset leaves the round unchanged.
        assertEquals(1, review.get("round").getAsInt());

        server.state().getAsJsonObject("tokens").add("test-token", token);
        // The reset button also limits itself to one tap per real second.
        sleep(1100); // reset takes one tap a second
        click(a, R.id.tv_reset);
        tap(a, "确定");
        waitShows(a, "本次复习内容已经重置，请重开始复习");
        // The confirmed reset moves the review to round 2 and shows the reset message.
        assertEquals(2, review.get("round").getAsInt());
        // the progress bar's threads post to the main looper until the bar is drawn: let them end here
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t instanceof com.velriria.aistudent.activity.RevisionActivity.ProgressThread) {
                t.join();
            }
        }
        waitUntil(() -> true);
    }

    @Test
    public void historyShowsStageReportsAndPastReviews() {
        Activity a = start("RevisionHistoryActivity", "subject_id", "2");
        waitShows(a, "第1阶段报告");
        // History opens on the stage reports; the tab switches to past reviews.
        tap(a, "历史总复习");
        waitShows(a, "第1次总复习");
    }

    /**
     * Blocks for real wall-clock time and rethrows an interruption unchecked, so callers need no
     * throws clause.
     */
    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    private static Intent waitForStart(Activity a) {
        // The lambda cannot assign a local variable, so a one-slot array carries the first
        // non-null intent out of the poll.
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = nextStarted(a)) != null);
        return next[0];
    }
}
