/*
 * Robolectric tests that build each error-book related screen with the extras it reads, wait for
 * its loaded data, and check the shown texts, list counts and the intents it starts. Every test
 * begins with signIn(). The report test also reads back what the screen posted from the server
 * state. Screens that open H5 pages are checked through the url extra of the next started intent,
 * which opened() reads.
 */
package com.velriria.aistudent;

// Screens reached through the router and the H5 pages: error book, weak knowledge points (both
// designs), related points, reporting a faulty question, drill / practice / homework results.

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.velriria.aistudent.activity.CutTheResultActivity;
import com.velriria.aistudent.activity.ErrorBookActivity;
import com.velriria.aistudent.activity.ExerciseXResultsActivity;
import com.velriria.aistudent.activity.ReportErrorActivity;
import com.velriria.aistudent.activity.TaskResultActivity;
import com.velriria.aistudent.activity.UpLoadErrorActivity;
import com.velriria.aistudent.activity.WeakKnowledgeActivity;
import com.velriria.aistudent.activity.WeakKnowledgeReActivity;
import com.velriria.aistudent.activity.redesign.RelatedKnowledgePointActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class ErrorBookScreensTest extends AppTestBase {

    /**
     * Returns null when no toast was shown. When the toast has no custom view, it returns
     * lastToast(). Otherwise it returns the trimmed visible texts of the toast's view.
     */
    private static String toast() {
        Toast t = ShadowToast.getLatestToast();
        return t == null ? null : t.getView() == null ? lastToast() : visibleTexts(t.getView()).trim();
    }

    /**
     * Builds an explicit intent for a screen against the Robolectric application, so each test can
     * chain its extras on with putExtra.
     */
    private static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    /** The url of the page the screen opened. */
    private static String opened(android.app.Activity from) {
        // Looks first at what the screen itself started, then at the application's queue, because
        // a start may go through either. If neither holds an intent, getStringExtra throws a
        // NullPointerException and the test fails.
        Intent next = nextStarted(from);
        if (next == null) {
            next = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        return next.getStringExtra("url");
    }

    @Test
    public void errorBookShowsStatisticsAndOpensTheLists() {
        signIn();
        // Subject id "2" selects the math error book. The labels are read only after the screen
        // has filled in subjectName, since the title and counts come from loaded data.
        ErrorBookActivity activity = Robolectric.buildActivity(ErrorBookActivity.class, intent(ErrorBookActivity.class).putExtra("subject_id", "2")).setup().get();
        waitUntil(() -> activity.subjectName != null);
        // These texts must match exactly, including the two spaces the screen puts on each side of
        // a number.
        assertEquals("数学错题本", activity.binding.layoutTitle.tvTitle.getText().toString());
        assertEquals("包含3个知识点", activity.binding.tvKnowledge.getText().toString());
        assertEquals("2  天内错题  1  道", activity.binding.tvErrorNum.getText().toString());
        assertEquals("2  道", activity.binding.tvVioletNum.getText().toString());
        assertEquals("1  道", activity.binding.tvBlueNum.getText().toString());

        // The violet row opens the H5 wrong-question list with qt=2 and the same subject id in the
        // query. Its title extra joins the subject name to the day range.
        activity.binding.llVioletNum.performClick();
        Intent list = nextStarted(activity);
        assertEquals("file:///android_asset/www/index.html#/wrong/collections?qt=2&subject_id=2", list.getStringExtra("url"));
        assertEquals("数学3-7天内错题", list.getStringExtra("title"));
        // The green row opens the native weak-knowledge screen rather than an H5 page, and passes
        // the subject id on.
        activity.binding.llGreenNum.performClick();
        Intent weak = nextStarted(activity);
        assertEquals(WeakKnowledgeActivity.class.getName(), weak.getComponent().getClassName());
        assertEquals("2", weak.getStringExtra("subject_id"));
        // The screen started by the photo-upload row is read back as an UpLoadErrorActivity, so
        // its subjectId field is checked instead of an extra.
        activity.binding.llPhotoUpload.performClick();
        assertEquals("2", ((UpLoadErrorActivity) startedScreen(activity)).subjectId);
    }

    @Test
    public void weakKnowledgeListsNotPassedAndPassedPointsByKeyword() throws Exception {
        signIn();
        // The list opens on the not-passed points, which are two here; one of them has been
        // answered wrong twice.
        WeakKnowledgeActivity activity = Robolectric.buildActivity(WeakKnowledgeActivity.class, intent(WeakKnowledgeActivity.class).putExtra("subject_id", "2")).setup().get();
        RecyclerView list = activity.binding.recyclerView;
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        layout(list);
        String texts = visibleTexts(list);
        assertTrue(texts, texts.contains("两位数加法") && texts.contains("做错2次") && texts.contains("两位数减法"));

        // llPass switches to the passed points, a single item here. llNoPass then switches back
        // before the keyword search runs.
        activity.binding.llPass.performClick();
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        layout(list);
        assertTrue(visibleTexts(list).contains("乘法口诀"));

        activity.binding.llNoPass.performClick();
        activity.binding.etKeyword.setText("减法");
        // The pause of just over a second spaces this tap from the previous clicks, as the report
        // and feedback tests do before a repeated submit.
        Thread.sleep(1100);
        activity.binding.tvSearch.performClick();
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        layout(list);
        String found = visibleTexts(list);
        // The search must keep the subtraction point and drop the addition one.
        assertTrue(found, found.contains("两位数减法") && !found.contains("两位数加法"));
    }

    @Test
    public void weakKnowledgeRedesignShowsSubjectTabsAndRecentWeakPoints() {
        signIn();
        // No subject extra is passed. The screen builds its subject tabs from loaded data, and two
        // tabs are expected with math first.
        WeakKnowledgeReActivity activity = Robolectric.buildActivity(WeakKnowledgeReActivity.class, intent(WeakKnowledgeReActivity.class)).setup().get();
        RecyclerView points = activity.binding.recyclerView;
        waitUntil(() -> points.getAdapter().getItemCount() > 0);
        assertEquals(2, activity.tabs.size());
        assertEquals("数学", activity.tabs.get(0).getName());
        // the last 7 days only: 704 was wrong 20 days ago
        assertEquals(1, points.getAdapter().getItemCount());
        layout(points);
        assertTrue(visibleTexts(points).contains("两位数加法"));
    }

    @Test
    public void relatedKnowledgePointsListTheSubjectsOtherPoints() {
        signIn();
        // knowledgeId 703 and subjectId 2 are the extras the screen reads. The loaded list is
        // expected to hold five points, with 701 first and 705 last.
        Intent intent = intent(RelatedKnowledgePointActivity.class).putExtra("knowledgeId", "703").putExtra("subjectId", "2");
        RelatedKnowledgePointActivity activity = Robolectric.buildActivity(RelatedKnowledgePointActivity.class, intent).setup().get();
        waitUntil(() -> activity.knowledgePoints.size() == 5);
        assertEquals("701", activity.knowledgePoints.get(0).getKnowledge_id());
        assertEquals("705", activity.knowledgePoints.get(4).getKnowledge_id());
        // Once the points are in, the refresh layout that holds the list is expected to be
        // visible.
        assertEquals(View.VISIBLE, activity.binding.refreshLayout.getVisibility());
    }

    @Test
    public void reportFaultyQuestionNeedsATypeAndADescription() throws Exception {
        signIn();
        // The extra keys must match the screen's spelling exactly, titile included.
        Intent intent = intent(ReportErrorActivity.class).putExtra("id", "q2").putExtra("test_id", "9001")
                .putExtra("titile", "25+38=?").putExtra("test_type", "1").putExtra("user_answer", "C");
        ReportErrorActivity activity = Robolectric.buildActivity(ReportErrorActivity.class, intent).setup().get();
        RecyclerView types = activity.binding.recyclerView;
        layout(types);
        // Seven error types are offered. layout() runs first so the RecyclerView creates child
        // views that can be clicked.
        assertEquals(7, types.getAdapter().getItemCount());

        // The checks run in order: type first, then description. Neither refusal may post a
        // report, and the empty eb_mistakes list confirms this.
        activity.binding.tvSubmit.performClick();
        assertEquals("请选择至少一个错误类型", toast());
        // Rows 0 and 4 are picked. They are stored as ids 1 and 5, joined by a comma, which gives
        // "1,5".
        types.getChildAt(0).performClick();
        types.getChildAt(4).performClick();
        layout(types);
        Thread.sleep(1100);
        activity.binding.tvSubmit.performClick();
        assertEquals("请输入问题描述", toast());
        assertEquals(0, server.state().getAsJsonArray("eb_mistakes").size());

        activity.binding.etErrDesc.setText("答案应为63");
        Thread.sleep(1100);
        activity.binding.tvSubmit.performClick();
        // The success toast is awaited because the post does not finish within the click. Only
        // after it appears is the first stored report read.
        waitUntil(() -> "提交成功".equals(toast()));
        JsonObject report = server.state().getAsJsonArray("eb_mistakes").get(0).getAsJsonObject();
        assertEquals("1,5", report.get("type").getAsString());
        assertEquals("q2", report.get("question_id").getAsString());
        assertEquals("答案应为63", report.get("content").getAsString());
    }

    @Test
    public void drillResultShowsScoreAndCounts() {
        signIn();
        // Drill result for test 9001: three right out of four gives 75%, and the grid holds one
        // cell per question.
        Intent intent = intent(CutTheResultActivity.class).putExtra("subject_id", "2").putExtra("test_id", "9001");
        CutTheResultActivity activity = Robolectric.buildActivity(CutTheResultActivity.class, intent).setup().get();
        waitUntil(() -> activity.questions != null);
        assertEquals("75%", activity.binding.tvPercent.getText().toString());
        assertEquals("3题", activity.binding.tvDuiNum.getText().toString());
        assertEquals("1题", activity.binding.tvCuoNum.getText().toString());
        assertEquals(4, activity.binding.gridView.getAdapter().getCount());
        // The continue-all button opens the analysis page for question q1 of test 9001.
        activity.binding.tvAllContinue.performClick();
        assertEquals("file:///android_asset/www/index.html#/exam/analysis?question_id=q1&test_id=9001", opened(activity));
    }

    @Test
    public void practiceResultPassesAboveHalfAndShowsPlaceholderWithoutQuestions() {
        signIn();
        // noQuestion "0" with a score of 75 shows the success image and hides the fail image.
        Intent intent = intent(ExerciseXResultsActivity.class).putExtra("subject_id", "2").putExtra("test_id", "9001").putExtra("noQuestion", "0");
        ExerciseXResultsActivity activity = Robolectric.buildActivity(ExerciseXResultsActivity.class, intent).setup().get();
        waitUntil(() -> activity.questions != null);
        assertEquals(75, activity.score);
        assertEquals("此次练习累计获豆：6", activity.binding.tvBeans.getText().toString());
        assertEquals(View.VISIBLE, activity.binding.ivVideoSuccess.getVisibility());
        assertEquals(View.GONE, activity.binding.ivVideoFail.getVisibility());

        // With noQuestion "1" the placeholder layout shows for test 9002, and questions is
        // expected to stay null.
        Intent none = intent(ExerciseXResultsActivity.class).putExtra("subject_id", "2").putExtra("test_id", "9002").putExtra("noQuestion", "1");
        ExerciseXResultsActivity empty = Robolectric.buildActivity(ExerciseXResultsActivity.class, none).setup().get();
        waitUntil(() -> true);
        assertEquals(View.VISIBLE, empty.binding.layoutNoQuestion.getVisibility());
        assertEquals(null, empty.questions);
    }

    @Test
    public void homeworkResultShowsPercentCountsAndTime() {
        signIn();
        // Homework test 7001 on plate 1. This screen's views are looked up by id instead of
        // through a binding field.
        Intent intent = intent(TaskResultActivity.class).putExtra("test_id", "7001").putExtra("subject_id", "2").putExtra("plate_id", "1");
        TaskResultActivity activity = Robolectric.buildActivity(TaskResultActivity.class, intent).setup().get();
        // The wait checks that the view exists before it casts and reads it, so a missing view
        // keeps the wait going instead of throwing.
        waitUntil(() -> activity.findViewById(R.id.tv_percent) != null
                && "66%".equals(((android.widget.TextView) activity.findViewById(R.id.tv_percent)).getText().toString()));
        String texts = visibleTexts(activity.getWindow().getDecorView());
        assertTrue(texts, texts.contains("第三单元作业") && texts.contains("2题") && texts.contains("1题"));
        // The continue-all button opens the analysis page at question q7 of test 7001.
        activity.findViewById(R.id.tv_all_continue).performClick();
        assertEquals("file:///android_asset/www/index.html#/exam/analysis?question_id=q7&test_id=7001", opened(activity));
    }
}
