/*
 * Drives the app's class, member, homework and exam screens against the test server that
 * AppTestBase starts. Each test starts a screen with the extras it reads, works its views, then
 * checks the views, the toast shown, or the server's JSON state that the app's requests changed.
 * Before each test the seed user is signed in and made a plain member of class 301. Helpers lay
 * lists out at a fixed size so their rows get bound, find popups added over the content view, read
 * the latest toast, and look up membership rows in the server state.
 */
package com.velriria.aistudent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.NumberPicker;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import android.widget.EditText;
import android.widget.ListView;
import android.view.ViewGroup;

import app.home.HomeFragment;
import com.lxj.xpopup.core.BasePopupView;
import com.velriria.aistudent.activity.ClassIndexActivity;
import com.velriria.aistudent.activity.ClassSearchActivity;
import com.velriria.aistudent.activity.ClassSetActivity;
import com.velriria.aistudent.activity.CommentsActivity;
import com.velriria.aistudent.activity.HomeworkActivity;
import com.velriria.aistudent.activity.HomeworkVideoActivity;
import com.velriria.aistudent.activity.PersonalDataActivity;
import com.velriria.aistudent.activity.ReportActivity;
import com.velriria.aistudent.activity.ReportReasonActivity;
import com.velriria.aistudent.activity.TakePartLibraryActivity;
import com.velriria.aistudent.activity.X5WebViewActivity;
import com.velriria.aistudent.activity.test.TestExamInformationActivity;
import com.velriria.aistudent.popup.ClassNamePopup;
import com.velriria.aistudent.popup.SwitchingSchoolPopup;
import com.velriria.aistudent.popup.TaskParyLibraryPopup;
import com.velriria.aistudent.bean.LibraryBean;
import app.test.adapter.TestListAdapter;

import java.io.File;
import java.time.Duration;
import java.nio.file.Files;
import com.velriria.aistudent.activity.AddClassActivity;
import com.velriria.aistudent.activity.AllStudentActivity;
import com.velriria.aistudent.activity.ClassFileActivity;
import com.velriria.aistudent.activity.test.IntoTestActivity;
import com.velriria.aistudent.popup.SpeakingPopup;
import com.velriria.aistudent.activity.ClassCodeActivity;
import com.velriria.aistudent.activity.NoSpeakActivity;
import com.velriria.aistudent.activity.PictureActivity;
import com.velriria.aistudent.activity.test.ReportTestActivity;
import com.velriria.aistudent.activity.login.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Classes, members and exams, through their screens and the stand-in server. */
public class ClassTest extends AppTestBase {

    @Before
    public void user() {
        signIn();
        JsonObject m = new JsonObject();
        m.addProperty("class_id", "301");
        m.addProperty("user_id", "1001");
        m.addProperty("is_manager", "0");
        m.addProperty("is_teacher", "0");
        m.addProperty("is_master", "0");
        server.state().getAsJsonArray("class_members").add(m);
    }

    /**
     * Uses the toast's own view when it has one. Otherwise it falls back to lastToast, which idles
     * the main looper first and then reads the plain text. It returns null while no toast has been
     * shown, which is why callers write "text".equals(toast()).
     */
    private static String toast() {
        Toast t = ShadowToast.getLatestToast();
        return t == null || t.getView() == null ? lastToast() : visibleTexts(t.getView()).trim();
    }

    /**
     * Brings the screen through its whole startup with the given Intent but does not wait for
     * server answers; callers poll with waitUntil for those.
     */
    private static <A extends Activity> A start(Class<A> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /**
     * Measures the list at exactly 1080 wide and at most 1920 tall, then lays it out, so the
     * RecyclerView binds the rows that fit. It returns null for a position that is outside that
     * area or not in the adapter, and clickRow then fails on it.
     */
    private static RecyclerView.ViewHolder row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(position);
    }

    /**
     * After the click, one idle of the main looper runs the work the click posted, such as
     * starting a screen or sending a request.
     */
    private static void clickRow(RecyclerView rv, int position) {
        row(rv, position).itemView.performClick();
        waitUntil(() -> true);
    }

    /** The class overview that ClassIndexActivity (Me tab, 我的班级) shows. */
    private static HomeFragment home(ClassIndexActivity a) {
        // Returns the first HomeFragment attached to the activity, or null when none is attached.
        for (androidx.fragment.app.Fragment x : a.getSupportFragmentManager().getFragments()) {
            if (x instanceof HomeFragment) {
                return (HomeFragment) x;
            }
        }
        return null;
    }

    /** An exam of class 301 that starts tomorrow, so the exam list's first month holds it. */
    private JsonObject examOfThisMonth(String stateId) {
        // Changes seed exam 601 in place rather than adding a new one. start_time becomes now plus
        // 86400 seconds, so a "now" of 1,800,000,000 gives 1,800,086,400. The same object is
        // returned so that callers can change it further.
        JsonObject exam = server.find("class_exams", "id", "601");
        exam.addProperty("start_time", String.valueOf(System.currentTimeMillis() / 1000 + 86400));
        exam.addProperty("state_id", stateId);
        return exam;
    }

    /**
     * Scans class_members and compares both ids as strings, returning null when there is no match.
     * Tests poll this until the app's request has added or changed a row.
     */
    private JsonObject member(String classId, String userId) {
        for (JsonElement e : server.state().getAsJsonArray("class_members")) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("class_id").getAsString().equals(classId) && m.get("user_id").getAsString().equals(userId)) {
                return m;
            }
        }
        return null;
    }

    @Test
    public void joinClassFromItsLink() {
        // The user is not a member of class 302, so the join request can add a row. Once the
        // class-name view is filled, the class info answer has been handled.
        AddClassActivity a = start(AddClassActivity.class, new Intent().putExtra("class_id", "302"));
        waitUntil(() -> ((TextView) a.findViewById(R.id.tv_class_name)).getText().length() > 0);
        assertEquals("三年级二班", ((TextView) a.findViewById(R.id.tv_class_name)).getText().toString());
        assertEquals("(共1人)", ((TextView) a.findViewById(R.id.tv_class_num)).getText().toString());

        a.findViewById(R.id.tv_add_class).performClick();
        // The server row is awaited before the toast, so the success message is checked only after
        // the membership actually exists.
        waitUntil(() -> member("302", "1001") != null);
        waitUntil(() -> "加入班级成功".equals(toast()));
    }

    @Test
    public void joiningAClassTwiceIsRefused() {
        // user() already made 1001 a member of 301, so the server answers with the refusal toast
        // instead of adding a second row.
        AddClassActivity a = start(AddClassActivity.class, new Intent().putExtra("class_id", "301"));
        waitUntil(() -> ((TextView) a.findViewById(R.id.tv_class_name)).getText().length() > 0);
        a.findViewById(R.id.tv_add_class).performClick();
        waitUntil(() -> "你已在该班级中".equals(toast()));
    }

    @Test
    public void classPhotosAreGroupedByDayNewestFirst() {
        PictureActivity a = start(PictureActivity.class, new Intent().putExtra("class_id", "301"));
        // The adapter's count fills only when the answer arrives. The items are then day groups:
        // two groups, the newest day first, and the second group holds two photos.
        waitUntil(() -> a.adapter.getItemCount() > 0);
        assertEquals(2, a.adapter.items.size());
        assertEquals("2026/12/03", a.adapter.items.get(0).getHead_time());
        assertEquals(2, a.adapter.items.get(1).getDataBeans().size());
    }

    @Test
    public void muteAMemberForAChosenTime() {
        // Picks the option at position 1 of the duration list before submitting. The check that
        // 500 < left <= 600 seconds expects a 600-second ban and allows for time passing between
        // the request and the check.
        NoSpeakActivity a = start(NoSpeakActivity.class, new Intent().putExtra("class_id", "301").putExtra("user_id", "1003"));
        clickRow(a.binding.recyclerView, 1);
        a.binding.tvSubmit.performClick();
        waitUntil(() -> "禁言成功".equals(toast()));
        JsonObject ban = server.state().getAsJsonArray("class_bans").get(0).getAsJsonObject();
        assertEquals("1003", ban.get("user_id").getAsString());
        long left = ban.get("until").getAsLong() - System.currentTimeMillis() / 1000;
        assertTrue(left > 500 && left <= 600);
    }

    @Test
    public void muteWithoutATimeIsRefused() {
        NoSpeakActivity a = start(NoSpeakActivity.class, new Intent().putExtra("class_id", "301").putExtra("user_id", "1003"));
        a.binding.tvSubmit.performClick();
        waitUntil(() -> "请选择禁言时长".equals(toast()));
        // No class_bans list was ever created in the server state, so submitting without a
        // duration stored nothing.
        assertNull(server.state().get("class_bans"));
    }

    @Test
    public void examReportOpensFromTheExamListAndListsTheAnswers() {
        IntoTestActivity list = start(IntoTestActivity.class, new Intent());
        // the month of the ended exam: 2026-11 on the month picker
        list.binding.tvTime.performClick();
        // In the month dialog, content child 0 holds a header row, whose third child confirms, and
        // a row of two NumberPickers, year then month. Setting both and confirming reloads the
        // list, which is expected to hold two rows.
        ViewGroup picker = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        ((NumberPicker) ((ViewGroup) picker.getChildAt(1)).getChildAt(0)).setValue(2026);
        ((NumberPicker) ((ViewGroup) picker.getChildAt(1)).getChildAt(1)).setValue(11);
        ((ViewGroup) picker.getChildAt(0)).getChildAt(2).performClick();
        waitUntil(() -> list.testAdapter.getItemCount() == 2);
        // Row 1 is the ended exam; its button text shows that it opens the report instead of
        // entering the exam.
        TestListAdapter.TestListViewHolder exam = (TestListAdapter.TestListViewHolder) row(list.binding.recyclerViewTest, 1);
        assertEquals("期中测试", exam.binding.tvTestName.getText().toString());
        assertEquals("2026-11-10 10:00", exam.binding.tvTestTime.getText().toString());
        assertEquals("测试报告", exam.binding.btnEdit.getText().toString());
        exam.binding.btnEdit.performClick();
        Intent next = nextStarted(list);
        assertEquals(ReportTestActivity.class.getName(), next.getComponent().getClassName());
        ReportTestActivity a = start(ReportTestActivity.class, next);
        waitUntil(() -> a.binding.recyclerViewReportList.getAdapter() != null);
        // the stored answers A, B, B, D against the key A, C, B, D (5, 5, 10, 10 points)
        assertEquals(4, a.binding.recyclerViewReportList.getAdapter().getItemCount());
        assertEquals("期中测试", a.binding.layoutTitle.tvTitle.getText().toString());
        // visibleTexts ends each visible, non-empty TextView with a newline, so a bound row reads
        // as question number, points, verdict.
        assertEquals("第2题\n0分\n错误\n", visibleTexts(row(a.binding.recyclerViewReportList, 1).itemView));
        assertEquals("第3题\n10分\n正确\n", visibleTexts(row(a.binding.recyclerViewReportList, 2).itemView));
    }

    @Test
    public void classCodeShowsTheQrOfTheClassUrl() {
        ClassCodeActivity a = start(ClassCodeActivity.class, new Intent().putExtra("class_name", "三年级一班")
                .putExtra("qr_url", "http://127.0.0.1/schoolclass/join?id=301").putExtra("logo_url", ""));
        // Checks only that some drawable was set on the QR view once the screen started with these
        // extras.
        assertNotNull(a.binding.ivQrCode.getDrawable());
        assertEquals("三年级一班", ((TextView) a.findViewById(R.id.tv_class_name)).getText().toString());
    }
    /**
     * Popups are found as children of the content view. Scanning from the last child finds the
     * most recently added one first, and the method returns null until one is shown, so callers
     * poll for the type they expect.
     */
    private static BasePopupView popup(Activity a) {
        ViewGroup root = a.findViewById(android.R.id.content);
        for (int i = root.getChildCount() - 1; i >= 0; i--) {
            if (root.getChildAt(i) instanceof BasePopupView) {
                return (BasePopupView) root.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void classOverviewShowsTheLatestHomeworkAndExam() {
        ClassIndexActivity a = start(ClassIndexActivity.class, new Intent());
        HomeFragment home = home(a);
        // A filled homework subject marks the overview's answer as handled; the exam card is
        // filled by the same point.
        waitUntil(() -> home.binding.homework.tvSubject.getText().length() > 0);
        assertEquals("分数的初步认识", home.binding.homework.tvSubject.getText().toString());
        assertEquals("第一单元测试", home.binding.test.tvTestName.getText().toString());
    }

    @Test
    public void myClassesListOpensTheClassSettings() {
        ClassIndexActivity a = start(ClassIndexActivity.class, new Intent());
        HomeFragment home = home(a);
        // Row 0 is class 301. Clicking it passes the class_id and jpush_gid extras that
        // ClassSetActivity reads.
        waitUntil(() -> home.homeAdapter.getItemCount() == 1);
        assertTrue(visibleTexts(row(home.binding.recyclerView, 0).itemView).startsWith("三年级一班"));
        clickRow(home.binding.recyclerView, 0);
        Intent next = nextStarted(a);
        assertEquals(ClassSetActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("301", next.getStringExtra("class_id"));
        assertEquals("20301", next.getStringExtra("jpush_gid"));
    }

    @Test
    public void switchSchoolFromTheClassOverview() {
        // logging in stores the school list: student1's accounts at 实验小学 (1001) and 育才小学 (1005)
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.textInputText.getEditText().setText("student1");
        login.binding.textInputPwd.getEditText().setText("123456");
        ((CheckBox) login.binding.isCheckbox).setChecked(true);
        login.binding.tvLoginSubmit.performClick();
        // A real login replaces the "test-token" from signIn with one the server issues, and it
        // stores the school list that the switch popup shows.
        waitUntil(() -> !"test-token".equals(SPUtils.getInstance().getString("token")));
        // to the other school, then back
        String[] accounts = {"1001", "1005"};
        // Visits popup row 1, then row 0. Each switch must store that school's account as user_id,
        // and the server's token map must map the newly stored token to that same account.
        for (int school : new int[]{1, 0}) {
            ClassIndexActivity a = start(ClassIndexActivity.class, new Intent());
            a.findViewById(R.id.tv_school_name).performClick();
            waitUntil(() -> popup(a) instanceof SwitchingSchoolPopup);
            clickRow(((SwitchingSchoolPopup) popup(a)).schoolList, school);
            waitUntil(() -> accounts[school].equals(SPUtils.getInstance().getString("user_id")));
            assertEquals("切换成功", toast());
            assertEquals(accounts[school], server.state().getAsJsonObject("tokens").get(SPUtils.getInstance().getString("token")).getAsString());
        }
    }

    @Test
    public void classSettingsListMembersAndRenameTheClass() {
        ClassSetActivity a = start(ClassSetActivity.class, new Intent().putExtra("class_name", "三年级一班").putExtra("class_id", "301")
                .putExtra("plate_id", "1").putExtra("qr_url", "").putExtra("logo_url", "").putExtra("jpush_gid", "20301"));
        // The three members of class 301 loaded means the settings screen has its answer.
        waitUntil(() -> a.adapter.getItemCount() == 3);
        a.binding.llClassName.performClick();
        waitUntil(() -> popup(a) instanceof ClassNamePopup);
        ClassNamePopup p = (ClassNamePopup) popup(a);
        // Confirming with the input left blank must be refused by a toast first. The rename then
        // has to reach the server and update both the title and the name field.
        p.confirmView.performClick();
        waitUntil(() -> "请输入昵称".equals(toast()));
        p.nameInput.setText("三年级一班（新）");
        p.confirmView.performClick();
        waitUntil(() -> "修改成功".equals(toast()));
        assertEquals("三年级一班（新）", server.find("classes", "id", "301").get("name").getAsString());
        assertEquals("三年级一班（新）", a.binding.layoutTitle.tvTitle.getText().toString());
        assertEquals("三年级一班（新）", a.binding.tvClassName.getText().toString());
    }

    @Test
    public void chatRecordSearchOpensFromClassSettingsAndClears() {
        ClassSetActivity a = start(ClassSetActivity.class, new Intent().putExtra("class_name", "三年级一班").putExtra("class_id", "301")
                .putExtra("plate_id", "1").putExtra("qr_url", "").putExtra("logo_url", "").putExtra("jpush_gid", "g301"));
        a.binding.llClassRecord.performClick();
        // startedScreen waits for the Intent the click started and builds that screen. Pressing
        // the right title text clears the query and leaves the content view shown.
        ClassSearchActivity search = startedScreen(a);
        search.binding.layoutTitle.etSearch.setText("作业");
        search.binding.layoutTitle.tvRightText.performClick();
        assertEquals("", search.binding.layoutTitle.etSearch.getText().toString());
        assertEquals(View.VISIBLE, search.binding.llContentView.getVisibility());
    }

    @Test
    public void memberDetailAndSetAsManager() {
        PersonalDataActivity a = start(PersonalDataActivity.class, new Intent().putExtra("class_id", "301").putExtra("user_id", "1003")
                .putExtra("jpush_gid", "20301").putExtra("plate_id", "1"));
        // The member's name appearing marks the detail as loaded. The administrator icon's request
        // must then set is_manager to "1" on that member's row.
        waitUntil(() -> "李华".equals(a.binding.tvName.getText().toString()));
        a.binding.ivAdministrators.performClick();
        waitUntil(() -> "1".equals(member("301", "1003").get("is_manager").getAsString()));
    }

    @Test
    public void reportAMemberWithTextAndPicture() throws Exception {
        ReportReasonActivity r = start(ReportReasonActivity.class, new Intent().putExtra("user_id", "1003"));
        // The reason list must load its two entries.
        waitUntil(() -> r.adapter.getItemCount() == 2);

        // Then the report screen opens with type_id 2. The empty-text refusal is asserted without
        // waiting, so it happens on the click itself, with no server round trip.
        ReportActivity a = start(ReportActivity.class, new Intent().putExtra("user_id", "1003").putExtra("type_id", "2"));
        a.binding.tvSubmit.performClick();
        assertEquals("请输入投诉内容", toast());
        a.binding.etText.setText("上课时发送广告");
        // The picture is handed over by setting imageFile to a three-byte temp file. The stored
        // complaint's img_url must point under "/files/", so the file was uploaded before the
        // complaint was sent.
        a.imageFile = Files.createTempFile("evidence", ".jpg").toFile();
        Files.write(a.imageFile.toPath(), new byte[]{1, 2, 3});
        Thread.sleep(1100);
        a.binding.tvSubmit.performClick();
        waitUntil(() -> server.state().has("complaints"));
        JsonObject c = server.state().getAsJsonArray("complaints").get(0).getAsJsonObject();
        assertEquals("1003", c.get("pass_user_id").getAsString());
        assertEquals("上课时发送广告", c.get("content").getAsString());
        assertTrue(c.get("img_url").getAsString().contains("/files/"));
        waitUntil(a::isFinishing);
    }

    @Test
    public void teacherCommentsAreListed() {
        // This screen uses a list adapter (getCount/getItem) rather than a RecyclerView; plate 1
        // has a single comment.
        CommentsActivity a = start(CommentsActivity.class, new Intent().putExtra("plate_id", "1"));
        waitUntil(() -> a.adapter.getCount() == 1);
        assertEquals("古诗两首", ((com.velriria.aistudent.bean.LeaveBean.DataBean) a.adapter.getItem(0)).getTitle());
    }

    @Test
    public void homeworkListAndOpeningOne() {
        // The homework list for class 301 has three rows. Row 1 is done and opens its result, row
        // 2 starts a new attempt, and row 0 is a video homework.
        HomeworkActivity a = start(HomeworkActivity.class, new Intent().putExtra("class_id", "301").putExtra("plate_id", "1")
                .putExtra("isClassInto", true).putExtra("class_name", "三年级一班"));
        waitUntil(() -> a.adapter.getItemCount() > 0);
        assertEquals(3, a.adapter.getItemCount());

        // the done one (古诗两首) shows its result
        clickRow(a.binding.recycleView, 1);
        Activity done = startedScreen(a);
        // The result screen is checked once its percentage is filled; its grid lists three
        // entries.
        waitUntil(() -> "33%".equals(((TextView) done.findViewById(R.id.tv_percent)).getText().toString()));
        String texts = visibleTexts(done.getWindow().getDecorView());
        assertTrue(texts, texts.contains("古诗两首") && texts.contains("1题\n") && texts.contains("2题\n"));
        assertEquals(3, ((android.widget.GridView) done.findViewById(R.id.gridview)).getCount());

        clickRow(a.binding.recycleView, 2);
        // Opening row 2 first creates a homework_tests row for homework 503 on the server, and
        // only then opens the web page screen.
        waitUntil(() -> server.state().has("homework_tests") && server.state().getAsJsonArray("homework_tests").size() > 0);
        assertEquals("503", server.state().getAsJsonArray("homework_tests").get(0).getAsJsonObject().get("homework_id").getAsString());
        waitUntil(() -> {
            Intent next = nextStarted(a);
            return next != null && next.getComponent().getClassName().equals(X5WebViewActivity.class.getName());
        });

        clickRow(a.binding.recycleView, 0);
        HomeworkVideoActivity video = startedScreen(a);
        assertEquals("501", video.getIntent().getStringExtra("id"));
        // its videos are listed and the first one is ready; play it on mobile data (60 s on the player stand-in)
        View content = video.findViewById(R.id.ll_video_content);
        // Waits until the single video is listed and its play count is shown before play is
        // pressed.
        waitUntil(() -> ((ListView) content.findViewById(R.id.rv_more_list)).getCount() == 1
                && "播放量：12".equals(((TextView) content.findViewById(R.id.tv_play_count)).getText().toString()));
        assertEquals("认识分数", ((TextView) content.findViewById(R.id.tv_title)).getText().toString());
        // Pressing play raises the mobile-data prompt. Accepting it and idling three seconds must
        // set the source to the video's URL and advance the seek bar by at least 2.
        video.findViewById(R.id.iv_start_play).performClick();
        TextView useData = video.findViewById(R.id.tv_video_network_connected);
        assertTrue(useData.isShown());
        assertEquals("使用流量播放", useData.getText().toString());
        useData.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("http://127.0.0.1/video/5011_md.mp4", ReflectionHelpers.getField(video, "source"));
        int played = ((SeekBar) video.findViewById(R.id.seek_bar)).getProgress();
        assertTrue("progress " + played, played >= 2);
        // the title bar's arrow reports the time watched and leaves
        video.findViewById(R.id.layout_title).findViewById(R.id.iv_backPressed).performClick();
        waitUntil(video::isFinishing);
    }

    @Test
    public void paperLibraryListsThePlatesPapersThenFiltersBySubjectAndType() {
        // With no subject given, the list starts with plate 1's single paper.
        TakePartLibraryActivity a = start(TakePartLibraryActivity.class, new Intent().putExtra("subject_id", "").putExtra("plate_id", "1"));
        ListView list = a.findViewById(R.id.listview);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        a.findViewById(R.id.tv_right_text).performClick();
        waitUntil(() -> popup(a) instanceof TaskParyLibraryPopup);
        TaskParyLibraryPopup filter = (TaskParyLibraryPopup) popup(a);
        // The filter popup's first subject row and second type row are chosen. Submitting reloads
        // the list to the one matching paper and writes the chosen subject and type into the
        // label.
        clickRow(filter.subjectList, 0);
        clickRow(filter.typeList, 1);
        filter.submitView.performClick();
        waitUntil(() -> list.getCount() == 1 && "三年级语文期末卷".equals(((LibraryBean.ListBean) list.getItemAtPosition(0)).getName()));
        assertEquals("筛选：语文/期末卷", ((TextView) a.findViewById(R.id.tv_class_subject)).getText().toString());
    }

    @Test
    public void examInformationThenEnterTheExam() {
        // The controller is kept so that the lifecycle can be driven later. classId is passed as
        // an int and examId as a String, the types the screen reads.
        org.robolectric.android.controller.ActivityController<TestExamInformationActivity> screen = Robolectric.buildActivity(
                TestExamInformationActivity.class, new Intent().putExtra("classId", 301).putExtra("examId", "601")).setup();
        TestExamInformationActivity a = screen.get();
        waitUntil(() -> "数学".equals(a.binding.tvSubject.getText().toString()));
        assertEquals(View.VISIBLE, a.binding.btIntoTest.getVisibility());
        // After leaving the app and returning, the enter button must still be shown.
        screen.pause().stop().restart().start().resume(); // away from the app and back
        assertEquals(View.VISIBLE, a.binding.btIntoTest.getVisibility());
        a.binding.btIntoTest.performClick();
        waitUntil(() -> server.state().has("exam_entries"));
        // The one-element array lets the polling lambda keep the started Intent, since a lambda
        // cannot assign a local variable.
        Intent[] exam = new Intent[1];
        waitUntil(() -> (exam[0] = nextStarted(a)) != null);
        assertEquals(X5WebViewActivity.class.getName(), exam[0].getComponent().getClassName());

        // the exam page answers a question of the paper it was opened with, as its script does
        X5WebViewActivity page = start(X5WebViewActivity.class, exam[0]);
        // The "#" is removed so that Uri parses the query; left in place, the text after it would
        // be read as a fragment and the query parameters would be lost.
        android.net.Uri url = android.net.Uri.parse(exam[0].getStringExtra("url").replace("#", ""));
        // Calls the page's answer handler with JSON built from the URL's ids and an empty answer
        // list. The server must then hold one exam_answers row for paper 701.
        page.presenter.getByAnswer("{\"test_id\":\"" + url.getQueryParameter("test_id") + "\",\"exam_id\":\"" + url.getQueryParameter("exam_id")
                + "\",\"paper_id\":\"" + url.getQueryParameter("paper_id") + "\",\"app_answers\":\"[]\",\"apptime\":20}");
        waitUntil(() -> server.state().getAsJsonArray("exam_answers").size() == 1);
        assertEquals("701", server.state().getAsJsonArray("exam_answers").get(0).getAsJsonObject().get("paper_id").getAsString());
    }
    @Test
    public void membersFilteredByNameOrPinyin() {
        Intent members = new Intent().putExtra("jpush_gid", "20301").putExtra("class_id", "301").putExtra("plate_id", "1").putExtra("isSearch", false);
        // a search typed while the members are not in (their load refused: the sign-in lapsed) filters nothing
        com.google.gson.JsonElement token = server.state().getAsJsonObject("tokens").remove("test-token");
        AllStudentActivity none = start(AllStudentActivity.class, members);
        waitUntil(() -> "请先登录".equals(toast()));
        ((EditText) none.findViewById(R.id.et_search)).setText("li");
        server.state().getAsJsonObject("tokens").add("test-token", token);

        AllStudentActivity a = start(AllStudentActivity.class, members);
        RecyclerView list = a.findViewById(R.id.rv_members);
        // Filtering runs on each text change: the asserts follow setText with no idling. Typing
        // Latin letters matches by pinyin, a character matches by name, and clearing the field
        // restores all three members.
        waitUntil(() -> list.getAdapter().getItemCount() == 3);
        ((EditText) a.findViewById(R.id.et_search)).setText("li");
        assertEquals(1, list.getAdapter().getItemCount());
        ((EditText) a.findViewById(R.id.et_search)).setText("王");
        assertEquals(1, list.getAdapter().getItemCount());
        ((EditText) a.findViewById(R.id.et_search)).setText("");
        assertEquals(3, list.getAdapter().getItemCount());
    }

    @Test
    public void unmuteFromTheMemberDetail() {
        // The ban's until is now plus 600 seconds, so the detail screen shows the member as muted.
        JsonObject ban = new JsonObject();
        ban.addProperty("class_id", "301");
        ban.addProperty("user_id", "1003");
        ban.addProperty("until", System.currentTimeMillis() / 1000 + 600);
        com.google.gson.JsonArray bans = new com.google.gson.JsonArray();
        bans.add(ban);
        server.state().add("class_bans", bans);
        PersonalDataActivity a = start(PersonalDataActivity.class, new Intent().putExtra("class_id", "301").putExtra("user_id", "1003")
                .putExtra("jpush_gid", "20301").putExtra("plate_id", "1"));
        waitUntil(() -> "禁言中".equals(a.binding.tvMute.getText().toString()));
        a.binding.llWords.performClick();
        waitUntil(() -> popup(a) instanceof SpeakingPopup);
        ((SpeakingPopup) popup(a)).submitView.performClick();
        // The test keeps the same ban object that the server's list holds, so it sees the unmute
        // lower until to no later than now.
        waitUntil(() -> ban.get("until").getAsLong() <= System.currentTimeMillis() / 1000);
    }

    @Test
    public void classFilesAreGroupedByDay() {
        // One day group is expected, and its first file carries the seed file name.
        ClassFileActivity a = start(ClassFileActivity.class, new Intent().putExtra("class_id", "301"));
        waitUntil(() -> a.adapter.getItemCount() > 0);
        assertEquals(1, a.adapter.items.size());
        assertEquals("期末复习提纲.docx", a.adapter.items.get(0).getDataBeans().get(0).getFile_name());
    }

    @Test
    public void examListFilteredBySubject() {
        // Moves exam 601 to tomorrow so the list's first month holds it. The list is read once the
        // class name and that one exam are shown.
        examOfThisMonth("1");
        IntoTestActivity a = start(IntoTestActivity.class, new Intent());
        waitUntil(() -> "三年级一班".equals(a.binding.tvTestClasses.getText().toString()) && a.testAdapter.getItemCount() == 1);
        assertEquals("全部学科", a.binding.tvTestSubjects.getText().toString());
        a.binding.tvTestSubjects.performClick();
        // The subject picker reuses SwitchingSchoolPopup. Choosing row 1 selects a subject that
        // has no exam, so the list empties and the no-data view is shown.
        waitUntil(() -> popup(a) instanceof SwitchingSchoolPopup);
        clickRow(((SwitchingSchoolPopup) popup(a)).schoolList, 1);
        waitUntil(() -> a.testAdapter.getItemCount() == 0);
        assertEquals("语文", a.binding.tvTestSubjects.getText().toString());
        assertEquals(View.VISIBLE, a.binding.lnNoDate.getVisibility());
    }
}
