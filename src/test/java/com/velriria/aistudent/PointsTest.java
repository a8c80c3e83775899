package com.velriria.aistudent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lxj.xpopup.core.BasePopupView;
import com.velriria.aistudent.activity.ExchangeRecordActivity;
import com.velriria.aistudent.activity.shopping.EditAddressActivity;
import com.velriria.aistudent.activity.shopping.ExchangeDetailActivity;
import com.velriria.aistudent.activity.shopping.MallExchangeRecordActivity;
import com.velriria.aistudent.activity.shopping.ReceivingAddressActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Learning points and the points mall, through their screens and the stand-in server. */
public class PointsTest extends AppTestBase {

    @Before
    public void user() {
        signIn();
    }

    /** Text of the latest toast; utilcode's ToastUtils puts it in a custom view. */
    private static String toast() {
        Toast t = ShadowToast.getLatestToast();
        return t == null || t.getView() == null ? lastToast() : visibleTexts(t.getView()).trim();
    }

    private static <A extends Activity> A start(Class<A> cls, Intent intent) {
        ActivityController<A> c = Robolectric.buildActivity(cls, intent);
        return c.setup().get();
    }

    private static <A extends Activity> A start(Class<A> cls) {
        return start(cls, new Intent());
    }

    /** The last popup shown over the screen. */
    private static BasePopupView popup(Activity a) {
        ViewGroup root = a.findViewById(android.R.id.content);
        for (int i = root.getChildCount() - 1; i >= 0; i--) {
            if (root.getChildAt(i) instanceof BasePopupView) {
                return (BasePopupView) root.getChildAt(i);
            }
        }
        return null;
    }

    private static void clickRow(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, 1920);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        waitUntil(() -> true);
    }

    /** A row of a ListView, built by its adapter as the list would. */
    private static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    private JsonObject address(String id) {
        return server.find("addresses", "id", id);
    }

    private JsonObject addSecondAddress() {
        JsonObject a = address("1").deepCopy();
        a.addProperty("id", "2");
        a.addProperty("receiver", "李华");
        a.addProperty("is_active", 0);
        server.state().getAsJsonArray("addresses").add(a);
        return a;
    }

    @Test
    public void addressListSetsTheDefault() {
        addSecondAddress();
        ReceivingAddressActivity a = start(ReceivingAddressActivity.class);
        ListView list = a.findViewById(R.id.listview);
        waitUntil(() -> list.getAdapter().getCount() == 2);

        row(list, 1).findViewById(R.id.tv_default).performClick();
        waitUntil(() -> address("2").get("is_active").getAsInt() == 1);
        assertEquals(0, address("1").get("is_active").getAsInt());
        waitUntil(() -> "设置成功".equals(toast()));
        assertTrue(visibleTexts(row(list, 1)).contains("默认地址"));
    }

    @Test
    public void addressIsDeletedOnlyAfterConfirming() {
        addSecondAddress();
        ReceivingAddressActivity a = start(ReceivingAddressActivity.class);
        ListView list = a.findViewById(R.id.listview);
        waitUntil(() -> list.getAdapter().getCount() == 2);

        row(list, 1).findViewById(R.id.tv_delete).performClick();
        assertTrue(visibleTexts(popup(a)).contains("确定删除地址?"));
        assertNotNull(address("2"));
        popup(a).findViewById(com.lxj.xpopup.R.id.xpopup_confirm_ok).performClick();
        waitUntil(() -> address("2") == null);
        waitUntil(() -> list.getAdapter().getCount() == 1);
        assertEquals("删除成功", toast());
    }

    @Test
    public void editOpensTheFormWithTheRowsValues() {
        ReceivingAddressActivity a = start(ReceivingAddressActivity.class);
        ListView list = a.findViewById(R.id.listview);
        waitUntil(() -> list.getAdapter().getCount() == 1);

        row(list, 0).findViewById(R.id.tv_edit).performClick();
        Intent edit = nextStarted(a);
        assertEquals("1", edit.getStringExtra("id"));
        assertEquals("110101", edit.getStringExtra("citycode"));
        assertEquals("张小明", edit.getStringExtra("receiver"));
        assertEquals("13800000001", edit.getStringExtra("phone"));
        assertEquals("100010", edit.getStringExtra("postcode"));

        EditAddressActivity form = start(EditAddressActivity.class, edit);
        assertEquals("和平里小区3号楼", ((EditText) form.findViewById(R.id.et_detail_address)).getText().toString());
        ((EditText) form.findViewById(R.id.et_phone)).setText("13900000002");
        form.findViewById(R.id.tv_save_address).performClick();
        waitUntil(() -> "13900000002".equals(address("1").get("phone").getAsString()));
        assertEquals("110101", address("1").get("citycode").getAsString());
        assertEquals(1, server.state().getAsJsonArray("addresses").size());
    }

    @Test
    public void newAddressWithTheRegionPicker() throws Exception {
        EditAddressActivity form = start(EditAddressActivity.class,
                new Intent().putExtra("id", (String) null));
        form.findViewById(R.id.ll_city).performClick();
        assertEquals("请先选择省份", toast());

        form.findViewById(R.id.ll_province).performClick();
        clickRow(popup(form).findViewById(R.id.recyclerView), 1);
        Thread.sleep(1100); // each row takes one click a second
        form.findViewById(R.id.ll_city).performClick();
        clickRow(popup(form).findViewById(R.id.recyclerView), 1);
        form.findViewById(R.id.ll_region).performClick();
        clickRow(popup(form).findViewById(R.id.recyclerView), 0);
        assertTrue(visibleTexts(form.getWindow().getDecorView()).contains("南山区"));

        ((EditText) form.findViewById(R.id.et_receiver)).setText("王芳");
        ((EditText) form.findViewById(R.id.et_phone)).setText("13700000003");
        ((EditText) form.findViewById(R.id.et_detail_address)).setText("科技园1号");
        form.findViewById(R.id.tv_save_address).performClick();
        waitUntil(() -> server.find("addresses", "receiver", "王芳") != null);
        JsonObject saved = server.find("addresses", "receiver", "王芳");
        assertEquals("440305", saved.get("citycode").getAsString());
        assertEquals("广东省深圳市南山区", saved.get("cityname").getAsString());
        assertEquals("保存成功", toast());
    }

    @Test
    public void addressWithoutReceiverIsRefused() {
        EditAddressActivity form = start(EditAddressActivity.class, new Intent().putExtra("id", (String) null));
        ((EditText) form.findViewById(R.id.et_phone)).setText("13700000003");
        form.findViewById(R.id.tv_save_address).performClick();
        waitUntil(() -> "请填写收货人".equals(toast()));
        assertEquals(1, server.state().getAsJsonArray("addresses").size());
    }

    @Test
    public void ordersByStateOpenTheirDetail() {
        MallExchangeRecordActivity a = start(MallExchangeRecordActivity.class);
        waitUntil(() -> visibleTexts(a.getWindow().getDecorView()).contains("中性笔十支"));
        assertTrue(!visibleTexts(a.getWindow().getDecorView()).contains("笔记本套装"));

        ListView list = a.findViewById(R.id.listview);
        list.performItemClick(null, 0, 0);
        Intent detail = nextStarted(a);
        assertEquals(ExchangeDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1", detail.getStringExtra("id"));
    }

    @Test
    public void orderDetailShowsStateAndRemark() {
        ExchangeDetailActivity a = start(ExchangeDetailActivity.class, new Intent().putExtra("id", "2"));
        waitUntil(() -> visibleTexts(a.getWindow().getDecorView()).contains("已取消"));
        String texts = visibleTexts(a.getWindow().getDecorView());
        assertTrue(texts.contains("笔记本套装"));
        assertTrue(texts.contains("换颜色"));
        assertTrue(!texts.contains("示例快递"));
    }

    @Test
    public void cardRecordsAreListed() {
        ExchangeRecordActivity a = start(ExchangeRecordActivity.class);
        waitUntil(() -> visibleTexts(a.getWindow().getDecorView()).contains("序列号：CARD2025A"));
        assertTrue(visibleTexts(a.getWindow().getDecorView()).contains("兑换：小学：语文、数学/365天"));
    }
}
