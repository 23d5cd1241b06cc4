/*
 * Drives the VIP purchase flow under Robolectric against a local OrderServer. The plan page picks
 * a month count, and the order page posts an order and builds a pay request. Each resume queries
 * the order until the server marks it paid, and a pay result delivered to WXPayEntryActivity
 * grants VIP and posts a PayResultEvent. Every test runs with a started server whose address sits
 * in the order.server property. UserSettings and DataHelper hold the VIP state the assertions
 * read.
 */
package cn.quasalin.primarymath.mathcourse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import cn.quasalin.primarymath.mathcourse.wxapi.WXPayEntryActivity;
import cn.quasalin.primarymath.mathcourse.zhifu.ShouFeiActivity;
import cn.quasalin.primarymath.mathcourse.zhifu.ShouFeiMainActivity;

import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import orderserver.OrderServer;
import unnamed.DataHelper;
import unnamed.NetworkUtil;
import unnamed.PayResultEvent;
import unnamed.UserSettings;
import unnamed.VipOrderManager;

@RunWith(RobolectricTestRunner.class)
public class PayTest {

    private OrderServer server;

    /**
     * Subscriber on the default EventBus that records each PayResultEvent result in arrival order.
     */
    public static class PayResults {
        public List<Integer> results = new ArrayList<>();

        @Subscribe
        public void onPayResult(PayResultEvent event) {
            results.add(event.result);
        }
    }

    @Before
    public void setUp() throws Exception {
        AppTestSupport.freshApp();
        // The property lets the order requests in these tests reach this server, as server.orders
        // shows. tearDown clears it so it does not outlive the test.
        server = new OrderServer().start();
        System.setProperty("order.server", server.address());
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("order.server");
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls up to 500 times, 20 ms apart, which is about 10 seconds. Each round idles the main
        // looper so callbacks posted from background work get to run. If the condition never
        // holds, the final assert fails the test.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }

    private static ActivityController<ShouFeiActivity> orderPage(int vipType) {
        return Robolectric.buildActivity(ShouFeiActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ShouFeiActivity.class).putExtra("vipType", vipType)).setup();
    }

    private static boolean isVip() {
        return UserSettings.getInstance().isVip;
    }

    @Test
    public void plansChooseTheMonthsAndConfirmOpensTheOrderPage() {
        // Each pair is a radio button and the month count expected in the vipType extra. The 0 row
        // clicks nothing and expects 0.
        int[][] choices = {{R.id.radio1, 3}, {R.id.radio2, 6}, {R.id.radio3, 12}, {0, 0}};
        for (int[] choice : choices) {
            // A new plan page is built per choice because btn_back finishes the previous one.
            ShouFeiMainActivity plans = Robolectric.buildActivity(ShouFeiMainActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), ShouFeiMainActivity.class)).setup().get();
            if (choice[0] != 0) {
                plans.findViewById(choice[0]).performClick();
            }
            plans.findViewById(R.id.btn_ensure).performClick();
            Intent next = shadowOf(plans).getNextStartedActivity();
            assertEquals(ShouFeiActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(choice[1], next.getIntExtra("vipType", -1));
            plans.findViewById(R.id.btn_back).performClick();
            assertTrue(plans.isFinishing());
        }
    }

    @Test
    public void payPostsTheOrderSendsPayReqAndAPaidQueryMakesTheUserVip() throws Exception {
        ActivityController<ShouFeiActivity> controller = orderPage(6);
        ShouFeiActivity page = controller.get();
        // A 6-month order shows 180 days and ¥59. The posted total_fee of 5900 below is 100 times
        // the shown amount.
        assertEquals("订单详情：6个月VIP 180天有效期", ((TextView) page.findViewById(R.id.tv_order_detail)).getText().toString());
        assertEquals("订单金额： \u00a559", ((TextView) page.findViewById(R.id.tv_order_fee)).getText().toString());

        page.findViewById(R.id.btn_zhifu).performClick();
        // The pay request appears only after the order request returns, so the test waits rather
        // than checking at once.
        waitFor(() -> page.payReq != null);
        String orderNo = UserSettings.getInstance().getLocalOrderNo();
        Map<String, String> posted = server.orders.get(orderNo);
        assertEquals("5900", posted.get("total_fee"));
        assertEquals("6个月VIP", posted.get("body"));
        assertEquals("YOUR_WX_APP_ID", page.payReq.appId);
        assertEquals(OrderServer.MERCHANT_ID, page.payReq.partnerId);
        assertEquals("Sign=WXPay", page.payReq.packageValue);
        assertTrue(page.payReq.prepayId.startsWith("wx"));
        assertNull(page.progressDialog);

        // Resuming starts an order query. While the order is unpaid, the user stays non-VIP and
        // the page stays open.
        controller.pause().resume();
        waitFor(() -> !page.queryRunning);
        assertFalse(isVip());
        assertFalse(page.isFinishing());

        server.markPaid(orderNo);
        // After markPaid, the next resume's query finishes the page and grants 180 days (6 × 30).
        // It also clears the local order number to an empty string.
        controller.pause().resume();
        waitFor(page::isFinishing);
        assertTrue(isVip());
        assertEquals(180, DataHelper.getInstance().getVipInfo().get("menuDays"));
        assertEquals(180, DataHelper.getInstance().getVipInfo().get("availableDays"));
        assertEquals("", UserSettings.getInstance().getLocalOrderNo());
    }

    @Test
    public void failedOrderRequestTellsTheUser() throws Exception {
        // With the server stopped, the order request fails, so the page drops its progress dialog,
        // shows the toast and builds no pay request.
        server.stop();
        ShouFeiActivity page = orderPage(3).get();
        page.findViewById(R.id.btn_zhifu).performClick();
        waitFor(() -> page.progressDialog == null);
        assertEquals("下单失败，请稍后再试", ShadowToast.getTextOfLatestToast());
        assertNull(page.payReq);
    }

    @Test
    public void vipUsersOrderPageCloses() {
        // A VIP saved today with 30 days makes the order page close during setup, before any order
        // is made.
        DataHelper.getInstance().saveVipInfo(true, NetworkUtil.getToday(), 30, 30, "");
        assertTrue(orderPage(3).get().isFinishing());
    }

    /**
     * The PayResp fields go in as extras. Content, SDK version and sender are also passed to the
     * call that fills _mmessage_checksum, so they must match the other extras.
     */
    private static Intent payResult(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        String content = "weixin://sendresp?appid=YOUR_WX_APP_ID";
        String sender = "com.tencent.mm";
        return new Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class)
                .putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", Build.SDK_INT)
                .putExtra("_mmessage_appPackage", sender)
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, Build.SDK_INT, sender))
                .putExtra("_wxapi_command_type", 5);
    }

    @Test
    public void payResultOkMakesTheUserVipOtherwiseReportsTheCode() {
        PayResults results = new PayResults();
        EventBus.getDefault().register(results);
        // The order is saved before the result pages start; its vipType 12 is what yields the 360
        // menu days checked below.
        UserSettings.getInstance().vipType = 12;
        UserSettings.getInstance().needQueryOrder = true;
        UserSettings.getInstance().setLocalOrderNo("1234");
        VipOrderManager.saveOrderInfo();

        // errCode -2 finishes the page without granting VIP, and -2 is posted as is.
        WXPayEntryActivity failed = Robolectric.buildActivity(WXPayEntryActivity.class, payResult(-2)).setup().get();
        assertTrue(failed.isFinishing());
        assertFalse(isVip());

        // errCode 0 is posted as 1, not 0, so the subscriber sees [-2, 1]. It grants 360 days (12
        // × 30) and clears both the order number and needQueryOrder.
        WXPayEntryActivity ok = Robolectric.buildActivity(WXPayEntryActivity.class, payResult(0)).setup().get();
        assertTrue(ok.isFinishing());
        assertEquals(List.of(-2, 1), results.results);
        assertTrue(isVip());
        assertEquals(360, DataHelper.getInstance().getVipInfo().get("menuDays"));
        assertEquals("", UserSettings.getInstance().getLocalOrderNo());
        assertFalse(UserSettings.getInstance().needQueryOrder);
    }
}
