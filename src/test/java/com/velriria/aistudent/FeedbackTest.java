/*
 * Robolectric tests that sign in, open the main screen on tab 3 (the Me tab), and reach the
 * feedback, support and help screens from its rows. Submitted feedback is checked in the server's
 * advices list. That list holds one entry before a test, so a single stored submission brings it
 * to two.
 */
package com.velriria.aistudent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.google.gson.JsonObject;
import com.velriria.aistudent.activity.FeedBackActivity;
import com.velriria.aistudent.activity.FeedBackDetailActivity;
import com.velriria.aistudent.activity.FeedBackListActivity;
import com.velriria.aistudent.activity.HelpCenterActivity;
import com.velriria.aistudent.activity.KefuContactActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import app.home.KnowledgeListFragment;
import app.home.MeFragment;

/** Feedback, my feedback, support contacts and the help centre. */
public class FeedbackTest extends AppTestBase {

    /**
     * Set by user() before each test. feedback() and the support test click its rows.
     */
    private MeFragment me;

    @Before
    public void user() {
        signIn();
        // Tab index 3 of the main screen is expected to hold the MeFragment.
        me = tab(Robolectric.buildActivity(MainActivity.class).setup().get(), 3, MeFragment.class);
    }

    /** The feedback screen, opened from the Me tab's feedback row. */
    private FeedBackActivity feedback() {
        me.binding.feedbackLayout.performClick();
        return startedScreen(me.requireActivity());
    }

    @Test
    public void composedFeedbackIsStoredOnceAfterARefusedTryAndTheListOpens() throws Exception {
        // A type and an item are picked, and the typed text is confirmed as one content entry
        // before submit.
        FeedBackActivity screen = feedback();
        screen.binding.tvOne.performClick();
        screen.binding.llOne.performClick();
        ((EditText) screen.findViewById(R.id.et_input)).setText("视频卡顿");
        screen.findViewById(R.id.tv_confirm).performClick();
        // the first try is refused (the sign-in lapsed), the second sends the item once
        com.google.gson.JsonElement token = server.state().getAsJsonObject("tokens").remove("test-token");
        screen.binding.tvSubmit.performClick();
        waitUntil(() -> "请先登录".equals(lastToast()));
        server.state().getAsJsonObject("tokens").add("test-token", token);
        Thread.sleep(1100); // submit takes one tap a second
        screen.binding.tvSubmit.performClick();

        // Exactly two advices means the refused try stored nothing. The new entry sits at index 1,
        // after the existing one.
        waitUntil(() -> server.state().getAsJsonArray("advices").size() == 2);
        JsonObject advice = server.state().getAsJsonArray("advices").get(1).getAsJsonObject();
        assertEquals("产品建议", advice.get("type_name").getAsString());
        assertEquals(1, advice.getAsJsonArray("content").size());
        assertEquals("视频卡顿", advice.getAsJsonArray("content").get(0).getAsJsonObject().get("content").getAsString());
        // After a successful submit the screen opens the feedback list, which then shows both
        // entries.
        FeedBackListActivity list = startedScreen(screen);
        waitUntil(() -> list.adapter.getItemCount() == 2);
    }

    @Test
    public void feedbackWithoutAnItemIsRefused() {
        FeedBackActivity screen = feedback();
        screen.binding.tvOne.performClick();
        // Submitting with a type chosen but no item is refused, and the single existing advice
        // stays alone.
        screen.binding.tvSubmit.performClick();
        assertEquals("请输入反馈内容", lastToast());
        assertEquals(1, server.state().getAsJsonArray("advices").size());
    }

    @Test
    public void myFeedbackListsEntriesAndShowsTheReply() {
        FeedBackActivity screen = feedback();
        // The title's right-hand text opens the feedback list. Its one entry opens a detail screen
        // showing the reply and the original content.
        screen.binding.layoutTitle.tvRightText.performClick();
        FeedBackListActivity list = startedScreen(screen);
        waitUntil(() -> list.adapter.getItemCount() == 1);
        layout(list.binding.recycleView);
        list.binding.recycleView.getChildAt(0).performClick();
        FeedBackDetailActivity detail = startedScreen(list);
        waitUntil(() -> visibleTexts(detail.getWindow().getDecorView()).contains("已修复，感谢反馈"));
        layout(detail.binding.recycleView);
        assertTrue(visibleTexts(detail.binding.recycleView).contains("视频无法播放"));
    }

    @Test
    public void theSupportRowListsTheContacts() {
        me.binding.serviceLayout.performClick();
        // The support screen lists two contacts along with the working-hours text.
        KefuContactActivity kefu = startedScreen(me.requireActivity());
        waitUntil(() -> kefu.contactAdapter.getItemCount() == 2);
        assertEquals("工作日 9:00-18:00", kefu.binding.tvText.getText().toString());
    }

    @Test
    public void theHelpCentreShowsItsCategoriesAsTabsWithTheirQuestions() {
        // Nothing in the app opens the help centre (see README); it is built as a device would.
        HelpCenterActivity help = Robolectric.buildActivity(HelpCenterActivity.class).setup().get();
        // The pager's titles come from the loaded categories, and index 1 is the second tab. The
        // first tab's fragment must load two questions.
        waitUntil(() -> help.binding.viewpager.getAdapter() != null);
        assertEquals("学习问题", help.binding.viewpager.getAdapter().getPageTitle(1));
        KnowledgeListFragment first = (KnowledgeListFragment) help.fragments.get(0);
        waitUntil(() -> first.knowledgeAdapter != null && first.knowledgeAdapter.getItemCount() == 2);

        // The help button in the help centre starts the contact screen.
        help.binding.tvQiuzhu.performClick();
        assertEquals(KefuContactActivity.class, startedScreen(help).getClass());
    }
}
