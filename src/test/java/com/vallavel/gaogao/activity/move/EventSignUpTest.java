/*
 * Drives the event screens end to end under Robolectric against the test server. Most tests sign
 * in a fresh user and often seed orders straight through the API with signUp. They then open a
 * screen, tap by shown text, and check what the screens show or what the API reports afterwards.
 * The main looper is paused, so screen work only runs when EventTestSupport's click, tap or
 * waitUntil idles it. Network replies come in real time, which is why checks wait first. next pops
 * the app's started intents in order, so calls to it must follow the order of the screen changes.
 */
package com.vallavel.gaogao.activity.move;

import static com.vallavel.gaogao.activity.move.EventTestSupport.call;
import static com.vallavel.gaogao.activity.move.EventTestSupport.click;
import static com.vallavel.gaogao.activity.move.EventTestSupport.shown;
import static com.vallavel.gaogao.activity.move.EventTestSupport.signIn;
import static com.vallavel.gaogao.activity.move.EventTestSupport.tap;
import static com.vallavel.gaogao.activity.move.EventTestSupport.waitUntil;
import static com.vallavel.gaogao.activity.move.EventTestSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tencent.mmkv.MMKV;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.activity.ScannerActivity;
import com.vallavel.gaogao.order.FreeListFragment;
import com.vallavel.gaogao.order.MoveListFragment;
import com.vallavel.gaogao.order.OnlineListFragment;
import com.vallavel.gaogao.order.OrderTabFragment;
import com.vallavel.gaogao.order.OrderTabsFragment;
import com.vallavel.gaogao.order.OrderStatusFragment;
import com.vallavel.gaogao.testing.TestServer;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

/** Events from the event home: the lists, signing up and paying, my orders, tickets and notices, the ticket check. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class EventSignUpTest {
    /**
     * The event title that the home list, the detail rows and the ticket screens are matched
     * against.
     */
    private static final String EVENT = "年度行业展会";

    /**
     * Runs before every test so TestServer.get() has handed out the server before any screen or
     * API call in the test needs it.
     */
    @Before
    public void server() {
        TestServer.get();
    }

    /** The screen the app started last, of the class expected. */
    private static <T extends Activity> T next(Class<T> expected) {
        // getNextStartedActivity takes one intent off Robolectric's queue of started activities,
        // so each call consumes one start and a later call finds the next one or null.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("a screen opens: " + expected.getSimpleName(), next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        // The screen is built from the captured intent and taken through setup, so its extras
        // reach it as the app passed them.
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    @Test
    public void homeListsTheEventsAndReviewOnlyPastOnes() throws Exception {
        MoveHomeActivity home = Robolectric.buildActivity(MoveHomeActivity.class).setup().get();
        // shown() reads every window, so the title may come from any page of the home list.
        waitUntil(() -> shown().contains(EVENT));
        assertTrue(shown(), shown().contains(EVENT));
        // Page 1 of the home's list is taken as the status pager, and its child at index 2 as the
        // review list; these indexes follow the order the fragments were added.
        OrderStatusFragment all = (OrderStatusFragment) home.getList().get(1);
        MoveListFragment review = (MoveListFragment) all.getChildFragmentManager().getFragments().get(2);
        waitUntil(() -> review.adapter().getData().size() > 0);
        List<String> titles = new ArrayList<>();
        review.adapter().getData().forEach(e -> titles.add(e.getTitle()));
        // Only 模具行业年会 may be listed under 回顾; EVENT must not appear there.
        assertEquals("回顾 lists the past event only", List.of("模具行业年会"), titles);
    }

    /**
     * From the list: two paid tickets, an empty company name refused, then paid online twice (the pay service
     * answers nothing): one order, still unpaid.
     */
    @Test
    public void paidSignUpRetriedStaysOneUnpaidOrder() throws Exception {
        String token = signIn();
        Robolectric.buildActivity(MoveHomeActivity.class).setup();
        tap(EVENT);
        MoveDetailsActivity details = next(MoveDetailsActivity.class);
        // The click waits until the button's label has turned to 立即报名.
        waitUntil(() -> "立即报名".contentEquals(details.getBinding().buttonThree.getText()));
        click(details.getBinding().buttonThree);
        SignActivity sign = next(SignActivity.class);
        waitUntil(() -> shown().contains("论坛票"));
        // The plus icon in child 1 of the column view is tapped twice for two tickets, so the
        // total reads 2 × 199.00 = 398.00, where 199.00 is the one-ticket amount the remittance
        // test sees.
        for (int i = 0; i < 2; i++) click(sign.getBinding().columnView.getChildAt(1).findViewById(R.id.img_jia));
        waitUntil(() -> shown().contains("398.00"));
        // allWithText matches any TextView with the label, so only the Button among the matches is
        // clicked.
        for (TextView button : EventTestSupport.allWithText(sign.getWindow().getDecorView(), "立即报名")) {
            if (button instanceof android.widget.Button) click(button);
        }
        NowSignActivity form = next(NowSignActivity.class);
        // One attendee block is built per ticket, so two name fields mean the form is ready for
        // both attendees.
        waitUntil(() -> EventTestSupport.allWithText(form.getWindow().getDecorView(), "请输入姓名").size() == 2);
        String[] names = {"李四", "王五"};
        for (int i = 0; i < 2; i++) {
            // floorMod keeps the remainder in 0..89,999,998, so the added part runs from
            // 10,000,000 and the number always has 11 digits. For example, a remainder of 5 gives
            // 13610000005. Adding i keeps the two attendees' phones apart.
            String phone = "136" + (10_000_000 + Math.floorMod(System.nanoTime() + i, 89_999_999));
            field(form, "请输入姓名", i).setText(names[i]);
            field(form, "请输入手机号", i).setText(phone);
            field(form, "请输入邮箱", i).setText(i + "@example.com");
            // Code buttons and code fields are taken at index i + 1, one past the attendee's
            // index. The wait lets the server record the sent code before it is read back.
            click(EventTestSupport.allWithText(form.getWindow().getDecorView(), "获取验证码").get(i + 1));
            waitUntil(() -> TestServer.lastCode(phone) != null);
            field(form, "请输入验证码", i + 1).setText(TestServer.lastCode(phone));
        }
        // Only the second attendee gets a company, so the submit must stop at the first attendee
        // with the toast checked below.
        field(form, "请输入公司名称", 1).setText("示例模具厂");
        click(form.getBinding().butSubmit);
        assertEquals("the first attendee's company is empty", "请填写公司名称!", ShadowToast.getTextOfLatestToast());
        field(form, "请输入公司名称", 0).setText("示例模具厂");
        tap("线上支付");
        click(form.getBinding().butSubmit);
        next(PayActivity.class);
        tap("立即支付");
        tap("立即支付");
        // The API's type=1 list with status -1 is read to count what the server stored after two
        // pay taps.
        JsonArray orders = call(token, "Activity/getApplyOrderList?type=1&status=-1&page=1&page_num=20")
                .getAsJsonObject("data").getAsJsonArray("list");
        assertEquals("a retry pays the same order", 1, orders.size());
        JsonObject order = orders.get(0).getAsJsonObject();
        // pay_state stays 0, and the money equals the two-ticket total.
        assertEquals(0, order.get("pay_state").getAsInt());
        assertEquals("398.00", order.get("money").getAsString());
        // The server log must show the payApplyOrder POST, so the pay screen did reach the server.
        assertTrue(TestServer.log().contains("POST /api/Activity/payApplyOrder -> 1"));
    }

    /** The form's 线下汇款: the remittance details show, and the order, under 线下订单, says 支付方式 线下支付. */
    @Test
    public void remittanceSignUpSaysOfflinePay() throws Exception {
        signIn();
        Robolectric.buildActivity(MoveHomeActivity.class).setup();
        tap(EVENT);
        MoveDetailsActivity details = next(MoveDetailsActivity.class);
        waitUntil(() -> "立即报名".contentEquals(details.getBinding().buttonThree.getText()));
        click(details.getBinding().buttonThree);
        SignActivity sign = next(SignActivity.class);
        waitUntil(() -> shown().contains("论坛票"));
        // A single tap on the plus icon makes one ticket, which is why the order row later reads
        // 199.00.
        click(sign.getBinding().columnView.getChildAt(1).findViewById(R.id.img_jia));
        for (TextView button : EventTestSupport.allWithText(sign.getWindow().getDecorView(), "立即报名")) {
            if (button instanceof android.widget.Button) click(button);
        }
        NowSignActivity form = next(NowSignActivity.class);
        waitUntil(() -> EventTestSupport.allWithText(form.getWindow().getDecorView(), "请输入姓名").size() == 1);
        // The same 11-digit phone scheme as in the paid test is used, for one attendee.
        String phone = "136" + (10_000_000 + Math.floorMod(System.nanoTime(), 89_999_999));
        field(form, "请输入姓名", 0).setText("王五");
        field(form, "请输入手机号", 0).setText(phone);
        field(form, "请输入邮箱", 0).setText("w@example.com");
        field(form, "请输入公司名称", 0).setText("示例模具厂");
        // As in the paid test, the attendee's code button and code field sit at index 1.
        click(EventTestSupport.allWithText(form.getWindow().getDecorView(), "获取验证码").get(1));
        waitUntil(() -> TestServer.lastCode(phone) != null);
        field(form, "请输入验证码", 1).setText(TestServer.lastCode(phone));
        tap("线下汇款");
        click(form.getBinding().butSubmit);
        // The remittance details show only after the submit, so the wait ends once 汇款账号 appears.
        waitUntil(() -> withText("汇款账号") != null);
        Robolectric.buildActivity(MineMoveActivity.class).setup();
        tap("我的订单");
        next(MoveIndentActivity.class);
        tap("线下订单");
        // The order row is reached through its amount, 199.00 for one ticket.
        tap("199.00");
        next(OnLineDetailsActivity.class);
        // shown() puts '|' after each text, so 支付方式|线下支付 means the value view directly follows its
        // label in view order.
        waitUntil(() -> shown().contains("支付方式|线下支付"));
        assertTrue(shown(), shown().contains("支付方式|线下支付"));
    }

    /**
     * Returns the index-th view, in depth-first order within the form's own window, whose text or
     * EditText hint equals the hint. Too few matches throw IndexOutOfBoundsException.
     */
    private static TextView field(Activity form, String hint, int index) {
        return EventTestSupport.allWithText(form.getWindow().getDecorView(), hint).get(index);
    }

    /** A sign-up stored by the server for this user (as the pay screen sends it, Alipay); answers the new order's id. */
    private static String signUp(String token, String ladder) throws Exception {
        return signUp(token, ladder, "4");
    }

    /** pay_type 4 or 3: paid online from the pay screen; 0: the attendee form's remittance (线下汇款), or free. */
    private static String signUp(String token, String ladder, String payType) throws Exception {
        // apply_data is a JSON array holding one attendee. ladder is spliced in unquoted as
        // price_id, so it must be a number such as 812 (199.00 in the lists) or 811 (0.00).
        call(token, "Activity/activityApply", "act_id", "801", "pay_type", payType, "apply_data",
                "[{\"price_id\":" + ladder + ",\"name\":\"王五\",\"phone\":\"13600000001\",\"email\":\"w@example.com\"}]");
        // The id returned is that of the first entry of the type=1 order list, whatever pay_type
        // was sent.
        return call(token, "Activity/getApplyOrderList?type=1&status=-1&page=1&page_num=20").getAsJsonObject("data")
                .getAsJsonArray("list").get(0).getAsJsonObject().get("id").getAsString();
    }

    /** My events → 我的订单 lists the sign-up; its details show it unpaid; an invoice for it is refused while it is unpaid. */
    @Test
    public void unpaidOrderIsListedAndItsInvoiceRefused() throws Exception {
        String token = signIn();
        // Ladder 812 with the default pay_type gives one unpaid online order.
        signUp(token, "812");
        Robolectric.buildActivity(MineMoveActivity.class).setup();
        tap("我的订单");
        next(MoveIndentActivity.class);
        // The order row is opened through its 合计：¥ total label, the first such text found.
        tap("合计：¥");
        OnLineDetailsActivity details = next(OnLineDetailsActivity.class);
        waitUntil(() -> shown().contains("待支付"));
        assertTrue(shown(), shown().contains("待支付"));
        // thirdButton opens the invoice request for this order.
        click(details.getBinding().thirdButton);
        ApplyBillActivity bill = next(ApplyBillActivity.class);
        androidx.recyclerview.widget.RecyclerView types = bill.findViewById(R.id.recycler_view);
        // The invoice type rows load after the screen starts, and the first type is picked before
        // the fields are filled.
        waitUntil(() -> types.getChildCount() > 0);
        click(types.getChildAt(0));
        // withText also matches an EditText by its hint, so these lines fill the fields named by
        // their hints.
        withText("发票抬头").setText("示例模具厂");
        withText("税号").setText("91330000000000000X");
        withText("邮箱").setText("bill@example.com");
        click(withText("提交"));
        // The refusal arrives as a toast only after the network answer.
        waitUntil(() -> "订单未支付，不能开票".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("订单未支付，不能开票", ShadowToast.getTextOfLatestToast());
    }

    /** 我的订单: 线上订单's tabs list each its own orders (cancelled from its row, one moves to 已取消); 线下订单 and 免费报名 theirs. */
    @Test
    public void orderTabsListTheirOwnOrders() throws Exception {
        String token = signIn();
        // Two remittance sign-ups (812 and 811) and one online sign-up (812) are made; only the
        // online one may show under 线上订单.
        signUp(token, "812", "0");
        signUp(token, "811", "0");
        signUp(token, "812");
        Robolectric.buildActivity(MineMoveActivity.class).setup();
        tap("我的订单");
        MoveIndentActivity orders = next(MoveIndentActivity.class);
        // The activity's first fragment is taken as the 线上订单 pager.
        OrderTabFragment online = (OrderTabFragment) orders.getSupportFragmentManager().getFragments().get(0);
        // Each key is a tab's state and each value is that tab's row count. The one online order
        // shows under -1 and 0.
        waitUntil(() -> "{-1=1, 0=1, 1=0, 3=0, 4=0}".equals(counts(online)));
        assertEquals("{-1=1, 0=1, 1=0, 3=0, 4=0}", counts(online));
        // Cancelling from the row asks for confirmation. After 确定, the order leaves tab 0 and
        // appears under 4.
        tap("取消订单");
        tap("确定");
        waitUntil(() -> "{-1=1, 0=0, 1=0, 3=0, 4=1}".equals(counts(online)));
        assertEquals("{-1=1, 0=0, 1=0, 3=0, 4=1}", counts(online));
        // Tapping each tab builds its page, so both lists exist in the fragment manager before
        // they are read.
        tap("线下订单");
        tap("免费报名");
        List<String> money = new ArrayList<>();
        for (Fragment page : orders.getSupportFragmentManager().getFragments()) {
            if (page instanceof OrderTabsFragment) ((OrderTabsFragment) page).adapter().getData().forEach(o -> money.add("线下 " + o.getMoney()));
            if (page instanceof FreeListFragment) ((FreeListFragment) page).adapter().getData().forEach(o -> money.add("免费 " + o.getMoney()));
        }
        // The 812 remittance lists under 线下订单 at 199.00, and the 811 one lists under 免费报名 at 0.00.
        assertEquals(List.of("线下 199.00", "免费 0.00"), money);
    }

    /** 线下订单: a cancelled order's delete button asks whether to delete it, and confirming deletes it. */
    @Test
    public void cancelledOfflineOrderAsksToBeDeleted() throws Exception {
        String token = signIn();
        signUp(token, "812", "0");
        // Remittance orders are read from the type=2 list, and the order is cancelled through the
        // API before any screen opens.
        String id = call(token, "Activity/getApplyOrderList?type=2&status=-1&page=1&page_num=20").getAsJsonObject("data")
                .getAsJsonArray("list").get(0).getAsJsonObject().get("id").getAsString();
        call(token, "Activity/cancelApplyOrder", "id", id);
        Robolectric.buildActivity(MineMoveActivity.class).setup();
        tap("我的订单");
        MoveIndentActivity orders = next(MoveIndentActivity.class);
        tap("线下订单");
        // The last OrderTabsFragment found is kept, then copied to the effectively final list so
        // the lambdas below can use it.
        OrderTabsFragment offline = null;
        for (Fragment page : orders.getSupportFragmentManager().getFragments()) {
            if (page instanceof OrderTabsFragment) offline = (OrderTabsFragment) page;
        }
        OrderTabsFragment list = offline;
        // Exactly one row, the cancelled order, must be bound before its button is reached.
        waitUntil(() -> list.adapter().getRecyclerView().getChildCount() == 1);
        // The row's binding keeps buttonInvoice in a private field, so EventTestSupport.view reads
        // it by reflection. On this cancelled order it acts as the delete button.
        click(EventTestSupport.view(androidx.databinding.DataBindingUtil.getBinding(list.adapter().getRecyclerView().getChildAt(0)), "buttonInvoice"));
        assertTrue(shown(), shown().contains("确定删除该订单么"));
        tap("确定");
        // After 确定, the server's type=2 list must be empty.
        assertEquals(0, call(token, "Activity/getApplyOrderList?type=2&status=-1&page=1&page_num=20").getAsJsonObject("data")
                .getAsJsonArray("list").size());
    }

    /** Rows listed per tab of 线上订单, by the tab's sel_status. */
    private static String counts(OrderTabFragment tabs) {
        // Keys are state strings ordered by their numeric value, so -1 sorts first and a key such
        // as 10 would come after 4. A state that is not an integer throws NumberFormatException.
        java.util.Map<String, Integer> n = new java.util.TreeMap<>(java.util.Comparator.comparing(Integer::valueOf));
        for (Fragment f : tabs.getChildFragmentManager().getFragments()) {
            // Every child page must be an OnlineListFragment with a state argument. Its adapter's
            // row count is stored under that state.
            n.put(f.getArguments().getString("state"), ((OnlineListFragment) f).adapter().getData().size());
        }
        // TreeMap.toString gives the {k=v, ...} form the test compares against.
        return n.toString();
    }

    /** A free ticket needs no payment: 我的报名 shows it waiting for check-in, and its ticket shows the code and QR image. */
    @Test
    public void freeSignUpShowsItsTicket() throws Exception {
        String token = signIn();
        // Ladder 811 lists at 0.00, so no payment step comes before the ticket.
        signUp(token, "811");
        Robolectric.buildActivity(MineMoveActivity.class).setup();
        tap("我的报名");
        next(MoveSignActivity.class);
        waitUntil(() -> shown().contains("待核销"));
        // The title and the 待核销 status must be adjacent texts in view order.
        assertTrue(shown(), shown().contains(EVENT + "|待核销|"));
        assertFalse(shown(), shown().contains("报名失败"));
        tap("查看门票");
        TicketDetailsActivity ticket = next(TicketDetailsActivity.class);
        // The wait requires the code label to be filled and not to read 签到码：null.
        waitUntil(() -> shown().contains("签到码：") && !shown().contains("签到码：null"));
        assertTrue(shown(), shown().contains("参会者：王五"));
        ArrayList<android.view.View> qr = new ArrayList<>();
        // The QR ImageView has no text, so it is found by its content description 门票二维码.
        ticket.getWindow().getDecorView().findViewsWithText(qr, "门票二维码", android.view.View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        waitUntil(() -> ((android.widget.ImageView) qr.get(0)).getDrawable() != null);
        assertNotNull("the QR image shows", ((android.widget.ImageView) qr.get(0)).getDrawable());
        // The shown code must equal qr_content from the API's ticket details.
        assertTrue(shown(), shown().contains("签到码：" + qrCode(token)));
    }

    /** 活动消息: the sign-up's notice opens its ticket (the notice carries the ticket's id). */
    @Test
    public void noticeOpensItsTicket() throws Exception {
        String token = signIn();
        signUp(token, "811");
        Robolectric.buildActivity(MineMoveActivity.class).setup();
        tap("活动消息");
        next(MoveMsgActivity.class);
        // The notice is found by its text, and opening it must start TicketDetailsActivity.
        tap("报名成功，可在我的票券查看入场券");
        next(TicketDetailsActivity.class);
        waitUntil(() -> shown().contains("参会者：王五"));
        // The attendee name must be a whole text followed by the separator, and the code must
        // match the API.
        assertTrue(shown(), shown().contains("参会者：王五|") && shown().contains("签到码：" + qrCode(token)));
    }

    /** A double tap on 我的报名's title bar sends the shown tab (the first) to the top, not the page built beside it. */
    @Test
    public void titleDoubleTapScrollsTheShownTab() throws Exception {
        signIn();
        MoveSignActivity sign = Robolectric.buildActivity(MoveSignActivity.class).setup().get();
        // More than one fragment means the tab pages have been added, so the title bar has pages
        // to pick from.
        waitUntil(() -> sign.getSupportFragmentManager().getFragments().size() > 1);
        List<String> tabs = new ArrayList<>();
        // A throwaway subscriber records every tab value posted on the SCOLLOW_TOP tag.
        Object list = new Object() {
            @com.hwangjr.rxbus.annotation.Subscribe(tags = @com.hwangjr.rxbus.annotation.Tag("SCOLLOW_TOP"))
            public void scollowTop(String tab) {
                tabs.add(tab);
            }
        };
        com.hwangjr.rxbus.RxBus.get().register(list);
        // One ACTION_DOWN at time 0 is sent twice to the title bar's touch listener to make the
        // double tap.
        android.view.MotionEvent down = android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0);
        shadowOf(sign.titleBar()).getOnTouchListener().onTouch(sign.titleBar(), down);
        shadowOf(sign.titleBar()).getOnTouchListener().onTouch(sign.titleBar(), down);
        waitUntil(() -> !tabs.isEmpty());
        // RxBus.get() is shared across tests, so the subscriber is removed before the assertion.
        com.hwangjr.rxbus.RxBus.get().unregister(list);
        // Exactly one event, naming tab 0, must have been posted.
        assertEquals("[0]", tabs.toString());
    }

    private static String qrCode(String token) throws Exception {
        // The ticket's qr_content field is what the 签到码 label must show.
        return ticket(token).get("qr_content").getAsString();
    }

    private static JsonObject ticket(String token) throws Exception {
        // Takes the first entry of the user's sign-up list (sel_type 1) and fetches that ticket's
        // detail object.
        String id = call(token, "Activity/getApplyList?sel_type=1&page=1&page_num=20").getAsJsonObject("data")
                .getAsJsonArray("list").get(0).getAsJsonObject().get("id").getAsString();
        return call(token, "Activity/getTicketInfo?id=" + id).getAsJsonObject("data").getAsJsonObject("detail");
    }

    /** The staff user (is_hx 1) checks a ticket by scanning its QR image: accepted once, refused the second time. */
    @Test
    public void staffChecksTheTicketByItsQrImage() throws Exception {
        String attendee = signIn();
        signUp(attendee, "811");
        Bitmap qr;
        // qr_code holds the URL of the QR picture, which is downloaded and decoded to a Bitmap
        // while the attendee is still signed in.
        try (InputStream in = new URL(ticket(attendee).get("qr_code").getAsString()).openStream()) {
            byte[] png = in.readAllBytes(); // the whole picture, however the network splits it
            qr = BitmapFactory.decodeByteArray(png, 0, png.length);
        }
        // A second user signs in by SMS code, and its token replaces the attendee's in MMKV, so
        // the app scans as that user.
        call(null, "Expedite/sendSms", "phone", "13900000003", "phone_pre", "86");
        MMKV.defaultMMKV().putString("token", call(null, "Login/unifiedLogin", "account_type", "2", "account", "13900000003",
                "code", TestServer.lastCode("13900000003")).getAsJsonObject("data").get("token").getAsString());
        // Camera and storage permissions are granted up front so the scanner opens without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        android.content.pm.FeatureInfo flash = new android.content.pm.FeatureInfo(); // the phone's camera has a flash
        flash.name = android.content.pm.PackageManager.FEATURE_CAMERA_FLASH;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addSystemAvailableFeature(flash);
        Robolectric.buildActivity(MineMoveActivity.class).setup();
        tap("扫码核销");
        FragmentActivity scanner = next(ScannerActivity.class);
        // The CaptureFragment is added after the screen starts, hence the wait.
        waitUntil(() -> camera(scanner) != null);
        CaptureFragment camera = camera(scanner);
        assertNotNull("the scanner shows the camera", camera);
        // The decoded picture is handed to handleFrame directly in place of a camera frame.
        camera.handleFrame(qr);
        waitUntil(() -> withText("操作成功") != null);
        assertNotNull(shown(), withText("操作成功"));
        // The server must now record the ticket with is_hx 1.
        assertEquals(1, ticket(attendee).get("is_hx").getAsInt());
        // The result dialog is closed before the same picture is scanned again.
        tap("确定");
        camera.handleFrame(qr);
        // The second scan of the same ticket must be refused with 该票已核销.
        waitUntil(() -> withText("该票已核销") != null);
        assertNotNull(shown(), withText("该票已核销"));
    }

    /**
     * Returns the first CaptureFragment among the activity's top-level fragments, or null while
     * none has been added.
     */
    private static CaptureFragment camera(FragmentActivity scanner) {
        for (Fragment f : scanner.getSupportFragmentManager().getFragments()) if (f instanceof CaptureFragment) return (CaptureFragment) f;
        return null;
    }
}
