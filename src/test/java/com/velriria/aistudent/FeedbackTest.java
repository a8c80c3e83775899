package com.velriria.aistudent;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.google.gson.JsonObject;
import com.velriria.aistudent.activity.FeedBackActivity;
import com.velriria.aistudent.activity.FeedBackDetailActivity;
import com.velriria.aistudent.activity.FeedBackListActivity;
import com.velriria.aistudent.activity.HelpCenterActivity;

import android.content.Intent;
import android.os.Bundle;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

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
        Bundle extras = new Bundle();
        extras.putString("id", "1");
        FeedBackDetailActivity detail = Robolectric.buildActivity(FeedBackDetailActivity.class, new Intent().putExtras(extras)).setup().get();
        waitUntil(() -> visibleTexts(detail.getWindow().getDecorView()).contains("已修复，感谢反馈"));
    }

    @Test
    public void theHelpCentreShowsItsCategoriesAsTabs() {
        HelpCenterActivity help = Robolectric.buildActivity(HelpCenterActivity.class).setup().get();
        waitUntil(() -> help.binding.viewpager.getAdapter() != null);
        assertEquals("学习问题", help.binding.viewpager.getAdapter().getPageTitle(1));
    }
}
