/*
 * Exercises the learning-point and mall screens end to end. Each test seeds or edits the server's
 * JSON state, starts a screen with start(), drives its views, and then waits until server state,
 * adapter contents or visible text change. The before-step signs in for every test. popup() finds
 * the newest XPopup placed in the content view and skips the loading popup. clickRow() and row()
 * make list rows exist without a real layout pass so that they can be clicked. credits() reads the
 * user's balance from server state and treats a missing field as 600, the starting balance the
 * tests compare against.
 */
package com.velriria.aistudent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lxj.xpopup.core.BasePopupView;
import com.velriria.aistudent.activity.ExchangeActivity;
import com.velriria.aistudent.activity.ExchangeRecordActivity;
import com.velriria.aistudent.activity.ExchangeServiceActivity;
import com.velriria.aistudent.activity.NewbieTaskActivity;
import com.velriria.aistudent.activity.X5WebViewActivity;
import com.velriria.aistudent.activity.learning.LearningBeanStrategyActivity;
import com.velriria.aistudent.activity.learning.LearningDetailedActivity;
import com.velriria.aistudent.activity.learning.LearningPointProgressActivity;
import com.velriria.aistudent.activity.learning.SigninActivity;
import com.velriria.aistudent.activity.shopping.EditAddressActivity;
import com.velriria.aistudent.activity.shopping.ExchangeInstructionsActivity;
import com.velriria.aistudent.activity.shopping.IntegralMallActivity;
import com.velriria.aistudent.activity.shopping.MallConfirmActivity;
import com.velriria.aistudent.activity.shopping.MallDetailActivity;
import com.velriria.aistudent.activity.shopping.MallMoreActivity;
import com.velriria.aistudent.activity.shopping.ExchangeDetailActivity;
import com.velriria.aistudent.activity.shopping.MallExchangeRecordActivity;
import com.velriria.aistudent.activity.shopping.ReceivingAddressActivity;
import com.velriria.aistudent.popup.LoadPopup;

import app.ui.dialog.LoadingPopupManager;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Learning points and the points mall, through their screens and the stand-in server. */
public class PointsTest extends AppTestBase {

    @Before
    public void user() {
        // Every test here needs a signed-in user, since the screens request data for the stored
        // user.
        signIn();
    }

    /** Text of the latest toast; utilcode's ToastUtils puts it in a custom view. */
    private static String toast() {
        Toast t = ShadowToast.getLatestToast();
        // Falls back to lastToast() when no toast was shown or it has no custom view, so plain
        // toasts can be read as well.
        return t == null || t.getView() == null ? lastToast() : visibleTexts(t.getView()).trim();
    }

    private static <A extends Activity> A start(Class<A> cls, Intent intent) {
        ActivityController<A> c = Robolectric.buildActivity(cls, intent);
        // setup() takes the activity through create, start and resume before returning it.
        return c.setup().get();
    }

    private static <A extends Activity> A start(Class<A> cls) {
        return start(cls, new Intent());
    }

    /** The last popup shown over the screen, not counting the loading indicator. */
    private static BasePopupView popup(Activity a) {
        ViewGroup root = a.findViewById(android.R.id.content);
        // Scans from the last child to the first so the topmost popup wins; returns null when no
        // popup other than the loading popup is attached.
        for (int i = root.getChildCount() - 1; i >= 0; i--) {
            if (root.getChildAt(i) instanceof BasePopupView && !(root.getChildAt(i) instanceof LoadPopup)) {
                return (BasePopupView) root.getChildAt(i);
            }
        }
        return null;
    }

    private static void clickRow(RecyclerView rv, int position) {
        // Measures at an exact 1080px width and at most 1920px height, then lays out, so view
        // holders exist; findViewHolderForAdapterPosition returns null for a row outside that
        // area, so the position must fall on the first screen.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, 1920);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Lets the work started by the click settle before the caller reads the result.
        waitUntil(() -> true);
    }

    /** A row of a ListView, built by its adapter as the list would. */
    private static View row(ListView list, int position) {
        // A null convert view makes the adapter build a fresh row each call, so a row fetched
        // after the data changes shows the new values.
        return list.getAdapter().getView(position, null, list);
    }

    private JsonObject address(String id) {
        return server.find("addresses", "id", id);
    }

    private JsonObject addSecondAddress() {
        // A deep copy keeps edits off address 1; the copy gets id 2 and is not active.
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
        // Setting row 1 as default makes address 2 active (1) and address 1 inactive (0), so only
        // one address is active.
        waitUntil(() -> address("2").get("is_active").getAsInt() == 1);
        assertEquals(0, address("1").get("is_active").getAsInt());
        waitUntil(() -> "设置成功".equals(toast()));
        waitUntil(() -> visibleTexts(row(list, 1)).contains("默认地址"));
    }

    @Test
    public void addressIsDeletedOnlyAfterConfirming() {
        addSecondAddress();
        ReceivingAddressActivity a = start(ReceivingAddressActivity.class);
        ListView list = a.findViewById(R.id.listview);
        waitUntil(() -> list.getAdapter().getCount() == 2);

        row(list, 1).findViewById(R.id.tv_delete).performClick();
        // The delete click only opens a confirmation popup; address 2 stays on the server until OK
        // is clicked.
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
        // The edit intent carries every field of the row, including the city code, so the form can
        // save without the region being chosen again.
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
        // Saving with an id updates address 1 in place: the phone changes, the city code is kept,
        // and the address count stays at 1.
        waitUntil(() -> "13900000002".equals(address("1").get("phone").getAsString()));
        assertEquals("110101", address("1").get("citycode").getAsString());
        assertEquals(1, server.state().getAsJsonArray("addresses").size());
    }

    @Test
    public void newAddressWithTheRegionPicker() throws Exception {
        // A null id extra opens the form for a new address.
        EditAddressActivity form = start(EditAddressActivity.class,
                new Intent().putExtra("id", (String) null));
        form.findViewById(R.id.ll_city).performClick();
        // The city list depends on the province, so the city click is refused while no province is
        // set.
        assertEquals("请先选择省份", toast());

        form.findViewById(R.id.ll_province).performClick();
        // Province row 1, city row 1 and district row 0 together give city code 440305 and the
        // combined region name checked below.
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
        // The refused save sends nothing, so the address count stays at 1.
        assertEquals(1, server.state().getAsJsonArray("addresses").size());
    }

    @Test
    public void ordersByStateOpenTheirDetail() {
        MallExchangeRecordActivity a = start(MallExchangeRecordActivity.class);
        // The list shows orders of one state only: one order's title appears and the other's does
        // not.
        waitUntil(() -> visibleTexts(a.getWindow().getDecorView()).contains("中性笔十支"));
        assertTrue(!visibleTexts(a.getWindow().getDecorView()).contains("笔记本套装"));

        ListView list = a.findViewById(R.id.listview);
        // performItemClick with a null view still calls the list's item listener for position 0,
        // which opens the detail for order id "1".
        list.performItemClick(null, 0, 0);
        Intent detail = nextStarted(a);
        assertEquals(ExchangeDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1", detail.getStringExtra("id"));
    }

    @Test
    public void orderDetailShowsStateAndRemark() {
        ExchangeDetailActivity a = start(ExchangeDetailActivity.class, new Intent().putExtra("id", "2"));
        // Order 2 is shown as cancelled, with its remark and without a courier name.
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

    private static String texts(Activity a) {
        return visibleTexts(a.getWindow().getDecorView());
    }

    private int credits() {
        JsonObject u = server.find("users", "user_id", "1001");
        // A missing credits field is read as 600, so tests that never change the balance compare
        // against 600.
        return u.has("credits") ? u.get("credits").getAsInt() : 600;
    }

    private static String today() {
        // Formats today as yyyy-MM-dd, the same form the sign_log "day" entries use.
        return new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.CHINA).format(new java.util.Date());
    }

    @Test
    public void signInAddsTheDaysPoints() {
        SigninActivity a = start(SigninActivity.class);
        // Before the click, the screen shows a total of 2 sign-in days and a reward of 5 points
        // for day 1 among seven days.
        waitUntil(() -> texts(a).contains("累计签到2天"));
        assertTrue(texts(a).contains("今日全国第0人签到"));
        assertTrue(texts(a), texts(a).contains("第1天\n5豆\n") && texts(a).contains("第7天\n"));

        a.findViewById(R.id.iv_signin).performClick();
        waitUntil(() -> popup(a) != null);
        assertEquals("5", ((TextView) popup(a).findViewById(R.id.tv_point_num)).getText().toString());
        assertEquals("连续1天", ((TextView) popup(a).findViewById(R.id.tv_day)).getText().toString());
        // Signing in adds the day-1 reward: 600 + 5 = 605, and a sign_log entry for today is
        // stored.
        assertEquals(605, credits());
        assertEquals(today(), server.find("sign_log", "day", today()).get("day").getAsString());
        assertTrue(texts(a).contains("累计签到1天"));
    }

    @Test
    public void secondSignInOnTheSameDayIsRefused() {
        JsonObject signed = new JsonObject();
        signed.addProperty("user_id", "1001");
        signed.addProperty("day", today());
        // A seeded entry for today makes the screen show 3 days in total and refuse the click.
        server.state().getAsJsonArray("sign_log").add(signed);
        SigninActivity a = start(SigninActivity.class);
        waitUntil(() -> texts(a).contains("累计签到3天"));

        a.findViewById(R.id.iv_signin).performClick();
        waitUntil(() -> "今天已经签到过了".equals(toast()));
        assertNull(popup(a));
        // The refused click adds no entry, so sign_log keeps the two seeded entries plus the one
        // added here.
        assertEquals(3, server.state().getAsJsonArray("sign_log").size());
    }

    @Test
    public void todaysProgressPerSubject() {
        JsonObject log = new JsonObject();
        log.addProperty("user_id", "1001");
        log.addProperty("name", "视频学习");
        log.addProperty("credits_num", "+6");
        // create_time is the current time in Unix seconds, so the entry counts as today; kind
        // "video" fills the video column.
        log.addProperty("create_time", String.valueOf(System.currentTimeMillis() / 1000));
        log.addProperty("subject_name", "数学");
        log.addProperty("kind", "video");
        server.state().getAsJsonArray("credit_log").add(log);
        LearningPointProgressActivity a = start(LearningPointProgressActivity.class);
        waitUntil(() -> "6".equals(((TextView) a.findViewById(R.id.tv_point_num)).getText().toString()));
        // The progress list has three subject rows, and the first row's video credits are 6, taken
        // from the entry added above.
        assertEquals(3, a.progressAdapter.items.size());
        assertEquals(6, a.progressAdapter.items.get(0).getCredits_video());
    }

    @Test
    public void mallHomeShowsBalanceAndHotItemsThatLoadMoreKeeps() {
        IntegralMallActivity a = start(IntegralMallActivity.class);
        RecyclerView list = a.findViewById(R.id.recycleView);
        // Five hot items load, and the first is checked by name to fix the order.
        waitUntil(() -> list.getAdapter().getItemCount() == 5);
        assertTrue(texts(a).contains("600"));
        assertEquals("点读笔", ((adapter3.MallAdapter) list.getAdapter()).items.get(0).getName());

        a.findViewById(R.id.tv_more).performClick();
        assertEquals(MallMoreActivity.class.getName(), nextStarted(a).getComponent().getClassName());

        // an empty further page keeps the items and leaves the no-data view hidden
        list.scrollBy(0, 100000);
        pullUp(a.findViewById(R.id.refresh_layout));
        // The loading popup shows while the next page is requested and hides when that page
        // arrives empty.
        assertTrue(LoadingPopupManager.getInstance().isShowing());
        waitUntil(() -> !LoadingPopupManager.getInstance().isShowing());
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals(View.GONE, a.findViewById(R.id.layout_no_data).getVisibility());
    }

    /** Drags the content (scrolled to its end) up past the footer and lets go, as to load more. */
    private static void pullUp(View refresh) {
        // Every event shares down time and event time t; y runs 1000, 900, 0 and then lifts at 0
        // while x stays at 100, an upward drag of 1000px.
        long t = android.os.SystemClock.uptimeMillis();
        int[][] moves = {{MotionEvent.ACTION_DOWN, 1000}, {MotionEvent.ACTION_MOVE, 900}, {MotionEvent.ACTION_MOVE, 0}, {MotionEvent.ACTION_UP, 0}};
        for (int[] m : moves) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, m[0], 100, m[1], 0));
        }
    }

    @Test
    public void moreItemsByCategoryAndSort() throws Exception {
        MallMoreActivity a = start(MallMoreActivity.class);
        RecyclerView list = a.findViewById(R.id.recycler_view);
        waitUntil(() -> list.getAdapter().getItemCount() == 5);

        a.findViewById(R.id.tv_all).performClick();
        waitUntil(() -> popup(a) != null);
        // Category row 1 narrows the list from 5 items to 2.
        clickRow(popup(a).findViewById(R.id.recycleView), 1);
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        adapter3.MallItemAdapter items = (adapter3.MallItemAdapter) list.getAdapter();
        assertEquals("成语故事", items.items.get(0).getName());

        a.findViewById(R.id.tv_sort).performClick();
        waitUntil(() -> popup(a) != null && popup(a).findViewById(R.id.recycleView) != null);
        // Sort row 1 keeps both items but puts the other one in second place, so the waits check
        // both order and count.
        clickRow(popup(a).findViewById(R.id.recycleView), 1);
        waitUntil(() -> "英语绘本".equals(items.items.get(1).getName()) && items.getItemCount() == 2);
        assertEquals("成语故事", items.items.get(0).getName());
    }

    @Test
    public void exchangeNeedsABalanceOfAtLeastThePrice() throws Exception {
        MallDetailActivity dear = start(MallDetailActivity.class, new Intent().putExtra("id", "104"));
        // Item 104 costs more than the 600 balance, so confirming shows the shortage popup and
        // starts nothing.
        waitUntil(() -> texts(dear).contains("库存：2个"));
        dear.findViewById(R.id.tv_confirm).performClick();
        assertTrue(visibleTexts(popup(dear)).contains("学习豆不足，还不能兑换！"));
        assertNull(nextStarted(dear));

        // A balance of 120 equal to the price of item 101 is accepted, so the check is balance >=
        // price.
        server.find("users", "user_id", "1001").addProperty("credits", 120);
        MallDetailActivity cheap = start(MallDetailActivity.class, new Intent().putExtra("id", "101"));
        waitUntil(() -> texts(cheap).contains("笔记本套装"));
        cheap.findViewById(R.id.tv_confirm).performClick();
        Intent confirm = nextStarted(cheap);
        assertEquals(MallConfirmActivity.class.getName(), confirm.getComponent().getClassName());
        assertEquals("101", confirm.getStringExtra("id"));
        assertEquals("120", confirm.getStringExtra("price"));
    }

    private MallConfirmActivity confirmScreen() {
        // The confirm screen gets the item id, title and price as extras, with an empty image url.
        return start(MallConfirmActivity.class, new Intent().putExtra("id", "101").putExtra("url", "")
                .putExtra("title", "笔记本套装").putExtra("price", "120"));
    }

    @Test
    public void confirmWithAnAddressSpendsThePoints() throws Exception {
        MallConfirmActivity a = confirmScreen();
        a.findViewById(R.id.ll_selected_address).performClick();
        waitUntil(() -> popup(a) != null);
        // Address row 0 fills the chosen address, whose detail text is then shown on the screen.
        clickRow(popup(a).findViewById(R.id.recyclerView), 0);
        assertTrue(texts(a).contains("和平里小区3号楼"));
        ((EditText) a.findViewById(R.id.et_remark)).setText("周末送");

        a.findViewById(R.id.tv_confirm).performClick();
        // The exchange is placed only after the confirmation popup's OK button is clicked.
        popup(a).findViewById(com.lxj.xpopup.R.id.xpopup_confirm_ok).performClick();
        // The new order is id 3 with state "3" and the remark; the balance drops 600 - 120 = 480
        // and the item's stock falls to 29.
        waitUntil(() -> server.state().getAsJsonArray("mall_orders").size() == 3);
        JsonObject order = server.find("mall_orders", "id", "3");
        assertEquals("3", order.get("state").getAsString());
        assertEquals("周末送", order.get("remark").getAsString());
        assertEquals(480, credits());
        assertEquals(29, server.find("mall_items", "id", "101").get("left_num").getAsInt());
        waitUntil(() -> a.isFinishing());
    }

    @Test
    public void confirmWithoutAddressIsRefused() {
        MallConfirmActivity a = confirmScreen();
        a.findViewById(R.id.tv_confirm).performClick();
        popup(a).findViewById(com.lxj.xpopup.R.id.xpopup_confirm_ok).performClick();
        // With no address chosen, the OK click only shows a toast, and the order count stays at 2.
        waitUntil(() -> "请选择收货地址".equals(toast()));
        assertEquals(2, server.state().getAsJsonArray("mall_orders").size());
    }

    @Test
    public void noSavedAddressOpensTheAddressScreen() {
        // Removes the only saved address, so the address row opens the address list instead of a
        // picker.
        server.state().getAsJsonArray("addresses").remove(0);
        MallConfirmActivity a = confirmScreen();
        a.findViewById(R.id.ll_selected_address).performClick();
        waitUntil(() -> Shadows.shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(ReceivingAddressActivity.class.getName(), nextStarted(a).getComponent().getClassName());
    }

    @Test
    public void instructionsPage() {
        assertTrue(texts(start(ExchangeInstructionsActivity.class)).contains("兑换说明"));
    }

    @Test
    public void ledgerForTodayAndACustomRange() throws Exception {
        JsonObject log = new JsonObject();
        log.addProperty("user_id", "1001");
        log.addProperty("name", "视频学习");
        log.addProperty("credits_num", "+6");
        log.addProperty("create_time", String.valueOf(System.currentTimeMillis() / 1000));
        server.state().getAsJsonArray("credit_log").add(log);
        LearningDetailedActivity a = start(LearningDetailedActivity.class);
        TextView total = a.findViewById(R.id.tv_credits_num);
        // Today's ledger holds only the entry added above, so the total is 6 over one row.
        waitUntil(() -> "6".equals(total.getText().toString()));
        assertEquals(1, a.creditsAdapter.items.size());

        a.findViewById(R.id.tv_near).performClick();
        ((ListView) popup(a).findViewById(com.lxj.xpopup.R.id.xpopup_list)).performItemClick(null, 4, 4);
        waitUntil(() -> a.findViewById(R.id.tv_confirm).getVisibility() == View.VISIBLE);
        ((TextView) a.findViewById(R.id.tv_start_time)).setText("2025-09-01");
        ((TextView) a.findViewById(R.id.tv_end_time)).setText("2025-09-03");
        a.findViewById(R.id.tv_confirm).performClick();
        // Over the custom range, the seeded log gives a total of 18 over three rows, and the range
        // label joins the two dates with " - ".
        waitUntil(() -> "18".equals(total.getText().toString()));
        assertEquals(3, a.creditsAdapter.items.size());
        assertEquals("2025-09-01 - 2025-09-03", ((TextView) a.findViewById(R.id.tv_near)).getText().toString());
    }

    @Test
    public void customRangeNeedsTwoDates() {
        LearningDetailedActivity a = start(LearningDetailedActivity.class);
        // Waits until the adapter and list fields exist, so the screen has finished building
        // before its views are used.
        waitUntil(() -> a.creditsAdapter != null && a.creditsList != null);
        a.findViewById(R.id.tv_near).performClick();
        ((ListView) popup(a).findViewById(com.lxj.xpopup.R.id.xpopup_list)).performItemClick(null, 4, 4);
        ((TextView) a.findViewById(R.id.tv_start_time)).setText("2025-09-01");
        // Only the start date is set, so confirming is refused with a toast.
        a.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请选择时间", toast());
    }

    @Test
    public void claimAFinishedNewbieTask() {
        NewbieTaskActivity a = start(NewbieTaskActivity.class);
        waitUntil(() -> a.adapter.getCount() == 4);
        ListView list = a.findViewById(R.id.listview);
        // Row 0 is a finished, unclaimed task; its button claims 5 points (600 to 605) and adds
        // user 1001 to the task's fetched list.
        a.adapter.getView(0, null, list).findViewById(R.id.btn_action).performClick();
        waitUntil(() -> popup(a) != null);
        assertEquals("5", ((TextView) popup(a).findViewById(R.id.tv_point_num)).getText().toString());
        assertEquals(605, credits());
        assertEquals("1001", server.find("newbie_tasks", "id", "1").getAsJsonArray("fetched").get(0).getAsString());
        // The row's own item changes to fetched once the claim reply arrives.
        waitUntil(() -> a.adapter.items.get(0).getIs_fetched() == 1);
    }

    @Test
    public void unfinishedTaskOpensItsPage() {
        NewbieTaskActivity a = start(NewbieTaskActivity.class);
        waitUntil(() -> a.adapter.getCount() == 4);
        // Row 2 is an unfinished task: its button opens the task's web page and leaves the balance
        // at 600.
        a.adapter.getView(2, null, a.findViewById(R.id.listview)).findViewById(R.id.btn_action).performClick();
        Intent page = nextStarted(a);
        assertEquals(X5WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("url").endsWith("#/knowledgeVideo"));
        assertEquals(600, credits());
    }

    @Test
    public void strategyScreenClaimsThroughItsPresenter() {
        LearningBeanStrategyActivity a = start(LearningBeanStrategyActivity.class);
        // Four tasks on the left and eight rows on the right load; claiming task 0 pays 5 points
        // as on the newbie-task screen.
        waitUntil(() -> a.leftAdapter.getCount() == 4);
        assertEquals(8, a.rightAdapter.getCount());
        a.leftAdapter.getView(0, null, a.findViewById(R.id.listview)).findViewById(R.id.btn_action).performClick();
        waitUntil(() -> popup(a) != null);
        assertEquals("5", ((TextView) popup(a).findViewById(R.id.tv_point_num)).getText().toString());
        assertEquals(605, credits());
    }

    private void addCard(String code) {
        // Copies an existing card so the new code has the same grant, and clears used_by so the
        // card is unused.
        JsonObject card = server.find("cards", "code", "CARD2025A").deepCopy();
        card.addProperty("code", code);
        card.addProperty("used_by", "");
        server.state().getAsJsonArray("cards").add(card);
    }

    private Intent redeem(ExchangeActivity a, String code) {
        ((EditText) a.findViewById(R.id.et_exchange_code)).setText(code);
        a.findViewById(R.id.tv_submit).performClick();
        // Waits for either outcome: peekNextStartedActivity looks without removing, so
        // nextStarted() can still return the launch, or null when only the hint was set.
        waitUntil(() -> Shadows.shadowOf(a).peekNextStartedActivity() != null
                || ((TextView) a.findViewById(R.id.tv_hint_msg)).getText().length() > 0);
        return nextStarted(a);
    }

    @Test
    public void redeemRefusesEmptyAndUnknownCodes() {
        ExchangeActivity a = start(ExchangeActivity.class);
        // An empty code is refused with a toast before any request, so nothing is launched.
        a.findViewById(R.id.tv_submit).performClick();
        assertEquals("请输入兑换码！", toast());
        assertNull(redeem(a, "NO-SUCH-CODE"));
        TextView hint = a.findViewById(R.id.tv_hint_msg);
        // An unknown code leaves the screen open and shows the server's message in the hint view.
        assertEquals("兑换码不存在", hint.getText().toString());
        assertEquals(View.VISIBLE, hint.getVisibility());
    }

    @Test
    public void redeemedCardGrantsTheChosenSubjects() {
        addCard("TEST-ONLY-CARD");
        Intent choose = redeem(start(ExchangeActivity.class), "TEST-ONLY-CARD");
        assertEquals(ExchangeServiceActivity.class.getName(), choose.getComponent().getClassName());
        assertEquals("TEST-ONLY-CARD", choose.getStringExtra("code"));

        ExchangeServiceActivity a = start(ExchangeServiceActivity.class, choose);
        android.widget.GridView grid = a.findViewById(R.id.gridview);
        // Clicking three subjects exceeds the limit of two; the third click is refused with a
        // toast.
        for (int i = 0; i < 3; i++) {
            grid.performItemClick(null, i, i);
        }
        assertEquals("您只能选择2个科目", toast());
        a.findViewById(R.id.tv_submit).performClick();
        waitUntil(() -> "1001".equals(server.find("cards", "code", "TEST-ONLY-CARD").get("used_by").getAsString()));
        // The card is marked used by 1001, and the record stores "1,2", the first two subjects
        // chosen.
        assertEquals("1,2", server.find("card_records", "channel_id", "TEST-ONLY-CARD").get("subjects").getAsString());
        assertEquals("兑换成功", toast());
    }
}
