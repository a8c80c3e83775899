package com.velriria.aistudent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.google.gson.JsonObject;
import com.velriria.aistudent.activity.FeedBackActivity;
import com.velriria.aistudent.activity.FeedBackDetailActivity;
import com.velriria.aistudent.activity.FeedBackListActivity;
import com.velriria.aistudent.activity.HelpCenterActivity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Feedback, my feedback, and the help centre. */
public class FeedbackTest extends AppTestBase {

    @Before
    public void user() {
        signIn();
    }

    @Test
    public void composedFeedbackIsStoredAndTheListOpens() {
        FeedBackActivity screen = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        screen.binding.tvOne.performClick();
        screen.binding.llOne.performClick();
        ((EditText) screen.findViewById(R.id.et_input)).setText("视频卡顿");
        screen.findViewById(R.id.tv_confirm).performClick();
        screen.binding.tvSubmit.performClick();

        waitUntil(() -> server.state().getAsJsonArray("advices").size() == 2);
        JsonObject advice = server.state().getAsJsonArray("advices").get(1).getAsJsonObject();
        assertEquals("产品建议", advice.get("type_name").getAsString());
        assertEquals("视频卡顿", advice.getAsJsonArray("content").get(0).getAsJsonObject().get("content").getAsString());
        assertEquals(FeedBackListActivity.class.getName(), nextStarted(screen).getComponent().getClassName());
    }

    @Test
    public void feedbackWithoutAnItemIsRefused() {
        FeedBackActivity screen = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        screen.binding.tvOne.performClick();
        screen.binding.tvSubmit.performClick();
        assertEquals("请输入反馈内容", lastToast());
        assertEquals(1, server.state().getAsJsonArray("advices").size());
    }

    @Test
    public void myFeedbackListsEntriesAndShowsTheReply() {
        FeedBackListActivity list = Robolectric.buildActivity(FeedBackListActivity.class).setup().get();
        waitUntil(() -> list.adapter.getItemCount() == 1);
        RecyclerView rows = list.binding.recycleView;
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 1080, 1920);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        FeedBackDetailActivity detail = Robolectric.buildActivity(FeedBackDetailActivity.class, opened).setup().get();
        waitUntil(() -> visibleTexts(detail.getWindow().getDecorView()).contains("已修复，感谢反馈"));
        RecyclerView items = detail.binding.recycleView;
        items.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        items.layout(0, 0, 1080, 1920);
        assertTrue(visibleTexts(items).contains("视频无法播放"));
    }

    @Test
    public void theHelpCentreShowsItsCategoriesAsTabs() {
        HelpCenterActivity help = Robolectric.buildActivity(HelpCenterActivity.class).setup().get();
        waitUntil(() -> help.binding.viewpager.getAdapter() != null);
        assertEquals("学习问题", help.binding.viewpager.getAdapter().getPageTitle(1));
    }
}
