/*
 * Tests MainSplashActivity, which shows one of two splash ads chosen by DataHelper.isSplashGdt and
 * flips that choice for the next launch. Every way out finishes it with result code 2222:
 * countdown, tap, double failure, return from another page or a 16 second cap. Tests move time
 * through the main looper and drive pause, stop and resume through its ActivityController.
 */
package cn.quasalin.primarymath.mathcourse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import cn.quasalin.primarymath.mathcourse.guide.MainSplashActivity;

import com.qq.e.comm.util.AdError;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import unnamed.DataHelper;
import unnamed.SplashAdEventListener;
import unnamed.SplashLoadCallback;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.freshApp();
    }

    private ActivityController<MainSplashActivity> launch() {
        // Built as the launcher would start it; setup runs it to resumed.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("cn.quasalin.primarymath.mathcourse", MainSplashActivity.class.getName());
        return Robolectric.buildActivity(MainSplashActivity.class, launcher).setup();
    }

    // One second at a time, so that each tick is run on time and posts the next one.
    private static void advance(int seconds) {
        for (int i = 0; i < seconds; i++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
    }

    @Test
    public void launchesAlternateGdtAndPangleAndEachEndsWith2222() {
        MainSplashActivity gdt = launch().get();
        // Idling lets the ad's posted load step run before the views are checked.
        ShadowLooper.idleMainLooper();
        TextView skip = gdt.findViewById(R.id.skip_view);
        assertEquals(View.VISIBLE, skip.getVisibility());
        assertEquals(View.INVISIBLE, gdt.findViewById(R.id.splash_holder).getVisibility());
        // The label counts down once a second from 5, and after 5 seconds in all the page
        // finishes.
        assertEquals("点击跳过 5", skip.getText().toString());
        advance(1);
        assertEquals("点击跳过 4", skip.getText().toString());
        advance(4);
        assertTrue(gdt.isFinishing());
        assertEquals(2222, shadowOf(gdt).getResultCode());
        // Each launch flips isSplashGdt, so the first launch, with the default true, leaves false
        // behind.
        assertFalse(DataHelper.getInstance().isSplashGdt());

        // Clearing the singleton forces the flag to be read back from storage for the second
        // launch.
        DataHelper.instance = null;
        MainSplashActivity pangle = launch().get();
        ShadowLooper.idleMainLooper();
        // The other branch hides the skip view and puts one child in splashContainer. It also
        // finishes after 5 seconds and flips the flag back to true.
        assertEquals(View.GONE, pangle.findViewById(R.id.skip_view).getVisibility());
        assertEquals(1, pangle.splashContainer.getChildCount());
        assertFalse(pangle.isFinishing());
        advance(5);
        assertTrue(pangle.isFinishing());
        assertEquals(2222, shadowOf(pangle).getResultCode());
        assertTrue(DataHelper.getInstance().isSplashGdt());
    }

    @Test
    public void skipViewAndPangleTapEndTheSplash() {
        MainSplashActivity gdt = launch().get();
        ShadowLooper.idleMainLooper();
        gdt.skipView.performClick();
        assertTrue(gdt.isFinishing());

        // Launched without clearing anything, this one takes the other branch, so the flag flips
        // even when the first splash is skipped early.
        MainSplashActivity pangle = launch().get();
        ShadowLooper.idleMainLooper();
        pangle.splashContainer.getChildAt(0).performClick();
        assertEquals(2222, shadowOf(pangle).getResultCode());
    }

    @Test
    public void failureFallsBackToTheOtherSideOnceThenEnds() {
        MainSplashActivity activity = launch().get();
        // A failure on the first side falls back to the other: the activity is marked skipped but
        // keeps running, with the skip view gone.
        new SplashAdEventListener(activity).onNoAD(new AdError(5004, "no ad"));
        ShadowLooper.idleMainLooper();
        assertTrue(MainSplashActivity.isSkipped(activity));
        assertFalse(activity.isFinishing());
        assertEquals(View.GONE, activity.skipView.getVisibility());

        // A second failure, now from the other side, has no further fallback and finishes the
        // page.
        new SplashLoadCallback(activity).onError(40004, "no ad");
        assertTrue(activity.isFinishing());
        assertEquals(2222, shadowOf(activity).getResultCode());
    }

    @Test
    public void adEndingWhileAwayFinishesOnReturn() {
        ActivityController<MainSplashActivity> controller = launch();
        // While paused, reaching the end of the countdown does not finish the page; the finish
        // waits for resume.
        controller.pause();
        advance(5);
        assertFalse(controller.get().isFinishing());
        controller.resume();
        assertTrue(controller.get().isFinishing());
        assertEquals(2222, shadowOf(controller.get()).getResultCode());
    }

    @Test
    public void returningFromAnotherPageFinishesTheSplash() {
        ActivityController<MainSplashActivity> controller = launch();
        // A full pause, stop, restart and resume, as when coming back from another page, finishes
        // it at once.
        controller.pause().stop().restart().resume();
        assertTrue(controller.get().isFinishing());
        assertEquals(2222, shadowOf(controller.get()).getResultCode());
    }

    @Test
    public void sixteenSecondsEndTheSplashAnyway() {
        ActivityController<MainSplashActivity> controller = launch();
        controller.pause().stop();
        // Worked case: paused and stopped, 15 seconds leave it open and the 16th second finishes
        // it, so the cap applies whatever the lifecycle state.
        advance(15);
        assertFalse(controller.get().isFinishing());
        advance(1);
        assertTrue(controller.get().isFinishing());
        assertEquals(2222, shadowOf(controller.get()).getResultCode());
    }

    @Test
    public void backKeyIsSwallowed() {
        MainSplashActivity activity = launch().get();
        // Back is consumed: onKeyDown returns true and the page stays open.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void deniedPermissionOpensSettingsAndFinishes() {
        MainSplashActivity activity = launch().get();
        // -1 is PackageManager.PERMISSION_DENIED. A denial shows a toast, opens this app's details
        // settings and finishes the page.
        activity.onRequestPermissionsResult(1024, new String[]{"android.permission.READ_PHONE_STATE"}, new int[]{-1});
        assertEquals("应用缺少必要的权限！请点击\"权限\"，打开所需要的权限。", ShadowToast.getTextOfLatestToast());
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:cn.quasalin.primarymath.mathcourse", settings.getDataString());
        assertTrue(activity.isFinishing());
    }
}
