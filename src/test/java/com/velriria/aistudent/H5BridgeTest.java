/*
 * Robolectric tests that open X5WebViewActivity on the exam page and call its presenter's bridge
 * methods directly, as page script would. Results come back as javascript: calls evaluated or
 * loaded in the WebView, and are read through its shadow. Other effects show up as started
 * intents, server state, stored values or rows of the exam_system table. openPage() signs in and
 * turns off the exit confirmation before each test. enterExam() writes the local exam row that
 * answer saving works against.
 */
package com.velriria.aistudent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.EditText;

import com.velriria.aistudent.activity.KnowledgeVideoPlayActivity;
import com.velriria.aistudent.activity.X5WebViewActivity;
import com.velriria.aistudent.activity.X5WebViewGameActivity;
import com.velriria.aistudent.activity.game.OralGameReActivity;
import com.velriria.aistudent.popup.ExitConfirmDialog;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.db.ExamDbHelper;

/** An H5 page and its bridge, called as the page's script would call the exposed methods. */
public class H5BridgeTest extends AppTestBase {

    /**
     * Built fresh by openPage() for every test.
     */
    private X5WebViewActivity page;

    @Before
    public void openPage() {
        signIn();
        // This is a static flag, so the value set here stays in place for later tests in the same
        // run as well.
        X5WebViewActivity.exitConfirmEnabled = false;
        page = Robolectric.buildActivity(X5WebViewActivity.class,
                new Intent().putExtra("url", "file:///android_asset/www/index.html#/exam").putExtra("title", "在线考试")).setup().get();
    }

    private WebView web() {
        // The X5 view wraps a platform WebView under Robolectric, and that WebView's shadow
        // records the scripts and urls it ran.
        return (WebView) page.binding.x5WebView.getView();
    }

    private String lastJs() {
        // Returns an empty string instead of null, so callers can use startsWith and equals
        // without a null check.
        String js = shadowOf(web()).getLastEvaluatedJavascript();
        return js == null ? "" : js;
    }

    private String started() {
        // Returns the class name of the next started screen, or null when neither the page nor the
        // application started one.
        Intent next = next();
        return next == null ? null : next.getComponent().getClassName();
    }

    private Intent next() {
        Intent next = nextStarted(page);
        return next != null ? next : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void loadDataPostsForThePageAndCallsBackStatusAndData() {
        // loadData posts "{}" to the url and calls onIntro with the response, in which the status
        // arrives as the string "200".
        page.presenter.loadData("https://wapi.study.example/growup/introduce", "{}", "onIntro");
        waitUntil(() -> lastJs().startsWith("javascript:onIntro("));
        assertTrue(lastJs().contains("\"status\":\"200\""));
        assertTrue(lastJs().contains("学习总览"));
    }

    @Test
    public void storageKeepsWhatThePageSets() {
        // The value is stored as passed, quotes included, so getStorage places it straight into
        // the call. Once the key is removed, the callback is called with no argument.
        page.presenter.setStorage("draft", "'42'");
        page.presenter.getStorage("draft", "onDraft");
        waitUntil(() -> lastJs().equals("javascript:onDraft('42')"));
        page.presenter.removeStorage("draft");
        page.presenter.getStorage("draft", "onDraft2");
        waitUntil(() -> lastJs().equals("javascript:onDraft2()"));
    }

    @Test
    public void titleBackConfirmAndOnlinePages() {
        // The new title is waited for rather than read at once.
        page.presenter.setTitle("第一单元测验");
        waitUntil(() -> "第一单元测验".equals(page.binding.layoutTitle.tvTitle.getText().toString()));

        // An online page opens in a new web screen, with isNewOpenWebView set and the url passed
        // on.
        page.presenter.openOnlineWebView("https://m.study.example/notice", "通知");
        Intent online = nextStarted(page);
        if (online == null) {
            online = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertEquals("https://m.study.example/notice", online.getStringExtra("url"));
        assertTrue(online.getBooleanExtra("isNewOpenWebView", false));

        // With goBackConfirm called, the back key shows the exit dialog and does not finish the
        // page. Only the dialog's confirm button finishes it, after a short idle of the main
        // looper.
        page.presenter.goBackConfirm();
        page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ExitConfirmDialog confirm = (ExitConfirmDialog) ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing() && !page.isFinishing());
        confirm.findViewById(R.id.tv_confirm).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        assertTrue(page.isFinishing());
    }

    @Test
    public void bookLinksOpenTheTextbookOrTheSchoolsContact() {
        // A book link with auth=1 starts the edition screen. With auth=0 the page instead shows
        // the school's contact details.
        page.presenter.navigateTo("tongyiedu://app/book/index?subject_id=2&grade_id=31&edition_id=5&auth=1");
        assertEquals("com.velriria.aistudent.activity.NewSetEditionActivity", started());

        page.presenter.bookIndex(Uri.parse("tongyiedu://app/book/index?subject_id=2&auth=0"));
        waitUntil(() -> visibleTexts(page.getWindow().getDecorView()).contains("学校行政楼201"));
        assertTrue(visibleTexts(page.getWindow().getDecorView()).contains("010-12345678"));
    }

    @Test
    public void aRecordedAnswerIsUploadedAndItsUrlCalledBack() throws Exception {
        // The consent stored by signIn() came after the application started, so the app context
        // that consent sets is set here.
        App.appContext = RuntimeEnvironment.getApplication();
        // Recording needs the microphone and storage grants. getAudioUrl records the callback name
        // in jsCallback, and updateAudioFile later answers that callback.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        page.presenter.getAudioUrl("onAudio");
        waitUntil(() -> "onAudio".equals(page.jsCallback));

        // Any small file will do, since the callback carries the file's name and the duration
        // passed as the string "3".
        java.io.File audio = new java.io.File(page.getCacheDir(), "answer.amr");
        java.nio.file.Files.write(audio.toPath(), new byte[]{1, 2, 3});
        page.presenter.updateAudioFile(audio, "3");
        waitUntil(() -> lastJs().startsWith("javascript:onAudio("));
        assertTrue(lastJs().contains("\"duration\":\"3\""));
        assertTrue(lastJs().contains("answer.amr"));
        // Cleared again so the static context does not carry into later tests.
        App.appContext = null;
    }

    private void enterExam(String examId, String paperId) {
        // The row the exam entry screen writes when the exam starts.
        SQLiteDatabase db = new ExamDbHelper(page).getWritableDatabase();
        // test_id is the exam id with "t" in front, matching the ids in the page's JSON. The
        // answers start empty.
        ContentValues row = new ContentValues();
        row.put("test_id", "t" + examId);
        row.put("exam_id", examId);
        row.put("paper_id", paperId);
        row.put("user_id", "1001");
        row.put("answers", "");
        db.insert("exam_system", null, row);
        db.close();
    }

    @Test
    public void examAnswersAreKeptLocallyPostedAndSubmitted() {
        enterExam("601", "701");
        // app_answers is a JSON string inside the JSON, hence the double escaping. The server
        // keeps it as answer text, with one level of escaping removed.
        page.presenter.getByAnswer("{\"test_id\":\"t601\",\"exam_id\":\"601\",\"paper_id\":\"701\",\"app_answers\":\"[{\\\"q\\\":1,\\\"a\\\":\\\"B\\\"}]\",\"apptime\":30}");
        waitUntil(() -> server.state().getAsJsonArray("exam_answers").size() == 1);
        assertEquals("[{\"q\":1,\"a\":\"B\"}]", server.state().getAsJsonArray("exam_answers").get(0).getAsJsonObject().get("answer").getAsString());

        // selectDB reads the local row back by exam and paper id, and the saved answers arrive
        // still escaped inside the callback.
        page.presenter.selectDB("{\"exam_id\":\"601\",\"paper_id\":\"701\"}", "onSaved");
        waitUntil(() -> lastJs().startsWith("javascript:onSaved("));
        assertTrue(lastJs().contains("\\\"a\\\":\\\"B\\\""));

        // a submit that carries no answers posts nothing
        page.presenter.goInfoSubmit("{\"test_id\":\"t601\",\"exam_id\":\"601\",\"paper_id\":\"701\",\"apptime\":60}");
        waitUntil(() -> true);
        // The submit that carries answers finishes the page, adds one paper on the server, and
        // deletes the local row.
        page.presenter.goInfoSubmit("{\"test_id\":\"t601\",\"exam_id\":\"601\",\"paper_id\":\"701\",\"app_answers\":\"[{\\\"q\\\":1,\\\"a\\\":\\\"B\\\"}]\",\"apptime\":60}");
        waitUntil(page::isFinishing);
        // beside the seed's answered paper of exam 603
        assertEquals(2, server.state().getAsJsonArray("exam_papers").size());
        assertEquals(0, new ExamDbHelper(page).getReadableDatabase().query("exam_system", null, null, null, null, null, null).getCount());
    }

    @Test
    public void anExamNotOpenIsRefusedByTheServerButKeptLocally() {
        enterExam("602", "702");
        // The server refuses exam 602, so nothing reaches exam_answers. selectDB still calls back,
        // because the answers were written locally.
        page.presenter.getByAnswer("{\"test_id\":\"t602\",\"exam_id\":\"602\",\"paper_id\":\"702\",\"app_answers\":\"[]\",\"apptime\":5}");
        page.presenter.selectDB("{\"exam_id\":\"602\",\"paper_id\":\"702\"}", "onSaved");
        waitUntil(() -> lastJs().startsWith("javascript:onSaved("));
        assertEquals(0, server.state().getAsJsonArray("exam_answers").size());
    }

    @Test
    public void aQuestionsCourseOpensInTheVideoPlayer() {
        // The course link is resolved to knowledge point 801 before the player opens, so the test
        // keeps waiting for a started intent.
        page.presenter.navigateTo("tongyiedu://app/question/course?id=q3&subject_id=2");
        // The one-slot array lets the lambda keep the intent it found.
        Intent[] video = new Intent[1];
        waitUntil(() -> (video[0] = next()) != null);
        assertEquals(KnowledgeVideoPlayActivity.class.getName(), video[0].getComponent().getClassName());
        assertEquals("801", video[0].getStringExtra("knowledge_id"));
        assertTrue(video[0].getBooleanExtra("isVideoCourse", false));
    }

    @Test
    public void theMathKeyboardShowsThePagesTextAndSendsTheTypedTextToThePagesCallback() {
        // openSoftKeyboard fills the keyboard box with the page's text. Confirm loads the callback
        // with single quotes escaped and "text" as the second argument.
        page.presenter.openSoftKeyboard("it's", "1", "onInput");
        waitUntil(() -> page.progressPopup != null);
        EditText box = page.binding.layoutKeyboardInput.getRoot().findViewById(R.id.et_input);
        assertEquals("it's", box.getText().toString());
        box.setText("三分之一's");
        page.binding.layoutKeyboardInput.getRoot().findViewById(R.id.tv_confirm).performClick();
        assertEquals("javascript:onInput('三分之一\\'s', 'text')", shadowOf(web()).getLastLoadedUrl());
    }

    @Test
    public void theOralGameOpensFullScreenAndBackReturnsToMain() {
        // Setting up the oral game screen starts the game web screen. Both queues are checked
        // because either one may hold that start.
        OralGameReActivity game = Robolectric.buildActivity(OralGameReActivity.class).setup().get();
        Intent play = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (play == null) {
            play = nextStarted(game);
        }
        assertEquals(X5WebViewGameActivity.class.getName(), play.getComponent().getClassName());
        X5WebViewGameActivity screen = Robolectric.buildActivity(X5WebViewGameActivity.class, play).setup().get();
        // Pressing back on the game screen starts MainActivity.
        screen.onBackPressed();
        Intent back = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (back == null) {
            back = nextStarted(screen);
        }
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
    }
}
