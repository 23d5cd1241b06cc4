/*
 * Tests SaleActivity, which shows the xuebi total from DataHelper and its rules. It adds one xuebi
 * after ll_earn_gold is clicked or a NotifyRewardVerifyRetryEvent is posted. Every test starts
 * from a total of 2, so a gain shows as 3.
 */
package cn.quasalin.primarymath.mathcourse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.TextView;

import cn.quasalin.primarymath.mathcourse.base.bean.NotifyRewardVerifyRetryEvent;
import cn.quasalin.primarymath.mathcourse.sales.SaleActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import unnamed.DataHelper;

@RunWith(RobolectricTestRunner.class)
public class SaleActivityTest {

    private ActivityController<SaleActivity> controller;
    private SaleActivity activity;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.freshApp();
        // The total is stored before the activity is built, so the count shown at setup reads 2个.
        DataHelper.getInstance().setXuebiTotal(2);
        controller = Robolectric.buildActivity(SaleActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SaleActivity.class)).setup();
        activity = controller.get();
    }

    private String shownCoins() {
        return ((TextView) activity.findViewById(R.id.tv_num_xuebi)).getText().toString();
    }

    @Test
    public void showsCoinsAndRulesWithCosts() {
        assertEquals("2个", shownCoins());
        String rules = ((TextView) activity.findViewById(R.id.tv_guize)).getText().toString();
        assertTrue(rules.contains("访问1篇资料文档内容，消耗1个学币"));
        assertTrue(rules.contains("下载1篇资料文档，消耗2个学币"));
    }

    @Test
    public void earnGoldWatchesARewardVideoAndShowsTheNewCount() {
        activity.findViewById(R.id.ll_earn_gold).performClick();
        // Idling runs the posted steps, which raise the stored total to 3 at once.
        ShadowLooper.idleMainLooper();
        assertEquals(3, DataHelper.getInstance().getXuebiTotal());
        // The label lags: it shows 3个 only after one more second of looper time, and a pause and
        // resume keep it.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("3个", shownCoins());
        controller.pause().resume();
        assertEquals("3个", shownCoins());
    }

    @Test
    public void offlineEarnGoldTellsTheUserAndChangesNothing() {
        // With no active network, the click shows a toast and leaves the stored total at 2.
        shadowOf((ConnectivityManager) activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        activity.findViewById(R.id.ll_earn_gold).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("网络不太好哦～～", ShadowToast.getTextOfLatestToast());
        assertEquals(2, DataHelper.getInstance().getXuebiTotal());
    }

    @Test
    public void verifyRetryWatchesAnotherVideo() {
        // The event is handled through the main looper, so idling is needed before the total reads
        // 3.
        EventBus.getDefault().post(new NotifyRewardVerifyRetryEvent());
        ShadowLooper.idleMainLooper();
        assertEquals(3, DataHelper.getInstance().getXuebiTotal());
    }

    @Test
    public void backCloses() {
        activity.findViewById(R.id.btn_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
