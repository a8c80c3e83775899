package com.velriria.aistudent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velriria.aistudent.activity.AddClassActivity;
import com.velriria.aistudent.activity.ClassCodeActivity;
import com.velriria.aistudent.activity.NoSpeakActivity;
import com.velriria.aistudent.activity.PictureActivity;
import com.velriria.aistudent.activity.test.ReportTestActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Classes, members and exams, through their screens and the stand-in server. */
public class ClassTest extends AppTestBase {

    @Before
    public void user() {
        signIn();
    }

    private static String toast() {
        Toast t = ShadowToast.getLatestToast();
        return t == null || t.getView() == null ? lastToast() : visibleTexts(t.getView()).trim();
    }

    private static <A extends Activity> A start(Class<A> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static void clickRow(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, 1920);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        waitUntil(() -> true);
    }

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
        AddClassActivity a = start(AddClassActivity.class, new Intent().putExtra("class_id", "302"));
        waitUntil(() -> ((TextView) a.findViewById(R.id.tv_class_name)).getText().length() > 0);
        assertEquals("三年级二班", ((TextView) a.findViewById(R.id.tv_class_name)).getText().toString());
        assertEquals("(共1人)", ((TextView) a.findViewById(R.id.tv_class_num)).getText().toString());

        a.findViewById(R.id.tv_add_class).performClick();
        waitUntil(() -> member("302", "1001") != null);
        waitUntil(() -> "加入班级成功".equals(toast()));
    }

    @Test
    public void joiningAClassTwiceIsRefused() {
        AddClassActivity a = start(AddClassActivity.class, new Intent().putExtra("class_id", "301"));
        waitUntil(() -> ((TextView) a.findViewById(R.id.tv_class_name)).getText().length() > 0);
        a.findViewById(R.id.tv_add_class).performClick();
        waitUntil(() -> "你已在该班级中".equals(toast()));
    }

    @Test
    public void classPhotosAreGroupedByDayNewestFirst() {
        PictureActivity a = start(PictureActivity.class, new Intent().putExtra("class_id", "301"));
        waitUntil(() -> a.adapter.getItemCount() > 0);
        assertEquals(2, a.adapter.items.size());
        assertEquals("2026/12/03", a.adapter.items.get(0).getHead_time());
        assertEquals(2, a.adapter.items.get(1).getDataBeans().size());
    }

    @Test
    public void muteAMemberForAChosenTime() {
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
        assertNull(server.state().get("class_bans"));
    }

    @Test
    public void examReportListsTheAnswers() {
        ReportTestActivity a = start(ReportTestActivity.class,
                new Intent().putExtra("exam_id", 601).putExtra("class_id", "301").putExtra("nameTest", "第一单元测试"));
        waitUntil(() -> a.binding.recyclerViewReportList.getAdapter() != null);
        assertEquals(3, a.binding.recyclerViewReportList.getAdapter().getItemCount());
        assertEquals("第一单元测试", a.binding.layoutTitle.tvTitle.getText().toString());
    }

    @Test
    public void classCodeShowsTheQrOfTheClassUrl() {
        ClassCodeActivity a = start(ClassCodeActivity.class, new Intent().putExtra("class_name", "三年级一班")
                .putExtra("qr_url", "http://127.0.0.1/schoolclass/join?id=301").putExtra("logo_url", ""));
        assertNotNull(a.binding.ivQrCode.getDrawable());
        assertEquals("三年级一班", ((TextView) a.findViewById(R.id.tv_class_name)).getText().toString());
    }
}
