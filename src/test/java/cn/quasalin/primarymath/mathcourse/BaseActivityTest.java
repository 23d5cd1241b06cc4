/*
 * Robolectric tests for BaseActivity through a minimal subclass. Each test starts from a fresh app
 * and a Screen that has been created, started and resumed. The tests then drive reward videos,
 * banners, interstitials, sharing, activity results, dialogs and status bar colours, and check the
 * result codes, coins, toasts and intents that follow. Idling the main looper runs the posted
 * tasks and the ad callbacks before each assertion.
 */
package cn.quasalin.primarymath.mathcourse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.quasalin.primarymath.mathcourse.base.BaseActivity;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.AppConfig;
import unnamed.AppInfo;
import unnamed.ConfirmDialog;
import unnamed.DataHelper;
import unnamed.DialogUtil;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    /**
     * A screen of the app: it records what BaseActivity hands its subclasses.
     */
    public static class Screen extends BaseActivity {
        /**
         * Every reward result code BaseActivity reports, in order, so a test can compare the whole
         * sequence at once.
         */
        public List<Integer> rewardResults = new ArrayList<>();
        /**
         * Share result codes in order, kept the same way as the reward results.
         */
        public List<Integer> shareResults = new ArrayList<>();
        /**
         * The banner container starts GONE, so a test can see that showing a banner makes it
         * visible and closing it hides it again.
         */
        public FrameLayout banner;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            banner = new FrameLayout(this);
            banner.setVisibility(View.GONE);
            // The container is also the whole content view, so the screen has no other layout.
            setContentView(banner);
        }

        @Override
        public void onRewardResult(int result) {
            rewardResults.add(result);
        }

        @Override
        public void onShareResult(int result) {
            shareResults.add(result);
        }
    }

    private ActivityController<Screen> controller;
    private Screen screen;
    /**
     * Labels added by the callbacks handed to the screen, to check which of them ran and how
     * often.
     */
    private final List<String> calls = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // The reset comes before the activity is built, so the screen's onCreate meets new
        // singletons and an ad SDK that has no config yet.
        AppTestSupport.freshApp();
        // setup() takes the activity through create, start, resume and visible.
        controller = Robolectric.buildActivity(Screen.class).setup();
        screen = controller.get();
    }

    private void goOffline() {
        // A null active network makes ConnectivityManager report that there is no connection.
        shadowOf((ConnectivityManager) screen.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
    }

    private static int coins() {
        // Coins are read from DataHelper's stored total, so they show what the reward and share
        // paths actually saved.
        return DataHelper.getInstance().getXuebiTotal();
    }

    private void watchRewardVideo() {
        // The loading state comes first and the ad request second. Idling the looper then lets the
        // posted steps and the ad callbacks run to the end.
        BaseActivity.callShowLoadingOnUi(screen);
        BaseActivity.invokeLoadRewardAd(screen);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void rewardVideoWaitsForConfigThenUsesTheBackupIdWithinTheWindow() {
        // The first video waits for the SDK config, loads with the main id and runs through
        // LOADING, READY and NONE. It adds one coin and leaves no progress dialog.
        watchRewardVideo();
        assertEquals("YOUR_REWARD_AD_ID", BaseActivity.getRewardAdId(screen));
        assertTrue(GMMediationAdSdk.configLoadSuccess());
        assertEquals(Arrays.asList(BaseActivity.STATE_LOADING, BaseActivity.STATE_READY, BaseActivity.STATE_NONE), screen.rewardResults);
        assertEquals(1, coins());
        assertNull(screen.progressDialog);

        // A second video within the window switches to the backup id and adds a second coin.
        watchRewardVideo();
        assertEquals("YOUR_REWARD_AD_ID_BACKUP", BaseActivity.getRewardAdId(screen));
        assertEquals(2, coins());
    }

    @Test
    public void offlineRewardVideoFails() {
        // With no network the request fails before an ad object is made. Only LOADING and FAILED
        // are reported, a network toast is shown, and the progress dialog is gone.
        goOffline();
        watchRewardVideo();
        assertEquals("网络不太好哦～～", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList(BaseActivity.STATE_LOADING, BaseActivity.STATE_FAILED), screen.rewardResults);
        assertNull(BaseActivity.getRewardAd(screen));
        assertNull(screen.progressDialog);
    }

    @Test
    public void restrictedModeWithTheAppFlagRewardsThroughAFullScreenVideo() {
        // The largest possible config value together with the useFullVideoForReward flag selects
        // the full-screen video path. No reward ad is made, but the reward still adds a coin and
        // the same three results are reported.
        DataHelper.getInstance().setConfigInstalledDaysForAdverChange(Long.MAX_VALUE);
        DataHelper.getInstance().setFlag("useFullVideoForReward", true);
        watchRewardVideo();
        assertNull(BaseActivity.getRewardAd(screen));
        assertEquals(1, BaseActivity.getFullVideoAd(screen).slot.downloadType);
        assertEquals(1, coins());
        assertEquals(Arrays.asList(BaseActivity.STATE_LOADING, BaseActivity.STATE_READY, BaseActivity.STATE_NONE), screen.rewardResults);
    }

    @Test
    public void bannerShowsInItsLayoutAndClosingHidesIt() {
        screen.showBanner(screen.banner);
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, screen.banner.getVisibility());
        // Clicking the banner's first child is the close action. It hides the container, removes
        // the ad view and destroys the ad.
        screen.banner.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, screen.banner.getVisibility());
        assertEquals(0, screen.banner.getChildCount());
        assertTrue(BaseActivity.getBannerAd(screen).destroyed);

        // Within the reload interval, and offline, nothing is loaded.
        screen.showBanner(screen.banner);
        // With the last load time reset to 0 the interval no longer blocks, so the call that
        // follows is stopped only because the network is off.
        DataHelper.getInstance().setLastBannerLoadTime(0L);
        goOffline();
        screen.showBanner(screen.banner);
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, screen.banner.getVisibility());
    }

    @Test
    public void interstitialShowsThenIsLimitedWithinItsInterval() {
        // The first request shows the interstitial and closes it, reporting READY then NONE. The
        // second, made straight away, falls within the interval and reports STATE_LIMITED instead
        // of loading.
        screen.requestInterstitialAd();
        ShadowLooper.idleMainLooper();
        assertNotNull(BaseActivity.getInterstitialAd(screen));
        screen.requestInterstitialAd();
        assertEquals(Arrays.asList(BaseActivity.STATE_READY, BaseActivity.STATE_NONE, BaseActivity.STATE_LIMITED), screen.rewardResults);
    }

    private void share(int choice) {
        // Each share opens the dialog again, with a callback that records one call.
        screen.showShareDialog(() -> calls.add("shared"));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog lists five choices, matching ShareTypeListener's indices 0 to 4.
        assertEquals(5, dialog.getListView().getAdapter().getCount());
        // Clicking the item at position choice reaches the dialog's listener with that index as
        // which.
        dialog.getListView().performItemClick(null, choice, choice);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void shareDialogSharesToQqWithAtMostThreeRewardsAndToTheOtherChoices() {
        // Choices alternate between 0 and 1, two shares each. Four successful shares add only
        // three coins, so the share reward stops at three.
        for (int i = 0; i < 4; i++) {
            share(i % 2);
        }
        assertEquals(3, coins());
        // Every one of the four shares reports result 5 and runs its callback once.
        assertEquals(Arrays.asList(5, 5, 5, 5), screen.shareResults);
        assertEquals(4, calls.size());
        assertEquals("分享成功！", ShadowToast.getTextOfLatestToast());

        // With no usable WeChat in the test, choices 2 and 3 only show their unsupported toasts.
        share(2);
        assertEquals("手机上微信版本不支持分享", ShadowToast.getTextOfLatestToast());
        share(3);
        assertEquals("手机上微信版本不支持分享到朋友圈", ShadowToast.getTextOfLatestToast());
        // Choice 4 takes the default branch: a plain-text send intent whose text is the share text
        // and the share URL on separate lines.
        share(4);
        Intent send = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(AppConfig.Share.TEXT + "\n" + DataHelper.getInstance().getShareUrl(), send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void activityResultsFinishOrGoToTheQqHandler() {
        // Request codes 10103 and 10104 go to the QQ handler. The three calls report 7, 6 and 5 in
        // that order, and the last one adds a coin.
        screen.onActivityResult(10103, BaseActivity.RESULT_CANCELED, null);
        screen.onActivityResult(10104, 2, null);
        screen.onActivityResult(10103, BaseActivity.RESULT_OK, new Intent());
        // An unrelated request code with RESULT_OK reports nothing and does not finish the screen.
        screen.onActivityResult(1, BaseActivity.RESULT_OK, null);
        assertEquals(Arrays.asList(7, 6, 5), screen.shareResults);
        assertEquals(1, coins());
        assertFalse(screen.isFinishing());

        // With RESULT_FINISH the screen starts finishing.
        screen.onActivityResult(1, AppConfig.Codes.RESULT_FINISH, null);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void dialogsCallTheirCallbacks() {
        DialogUtil.DialogCallback callback = new DialogUtil.DialogCallback() {
            @Override
            public void onConfirm() {
                calls.add("confirm");
            }

            @Override
            public void onCancel() {
                calls.add("cancel");
            }
        };
        // The confirm dialog shows the given message. Its first button confirms and dismisses it;
        // its second button, on a dialog opened again, cancels.
        screen.showConfirmDialog(screen, "确定吗？", callback);
        assertEquals("确定吗？", screen.dialog.messageView.getText().toString());
        screen.dialog.buttonBar.getChildAt(0).performClick();
        assertFalse(screen.dialog.isShowing());
        screen.showConfirmDialog(screen, "确定吗？", callback);
        screen.dialog.buttonBar.getChildAt(1).performClick();
        assertEquals(Arrays.asList("confirm", "cancel"), calls);

        // The positive button of the no-network dialog opens the wireless settings page.
        screen.showNoNetworkDialog();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, shadowOf(screen).getNextStartedActivity().getAction());

        // Dismissing the progress dialog also drops the reference to it, which the other tests
        // check as null.
        screen.showProgress();
        assertTrue(screen.progressDialog.isShowing());
        screen.dismissProgress();
        assertNull(screen.progressDialog);
    }

    @Test
    public void dailyRewardDialogShowsTheMottoAndItsActionWatchesAVideo() {
        // The daily reward dialog shows AppInfo's motto. Its positive button runs a reward video,
        // which adds one coin and runs the callback once.
        screen.showDailyRewardDialog(() -> calls.add("rewarded"));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(AppInfo.getDailyMotto(), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, coins());
        assertEquals(Arrays.asList("rewarded"), calls);
    }

    @Test
    public void statusBarTakesTheNamedColours() {
        // Each named setter applies its colour resource. After the last one the light-status-bar
        // flag is set, so the icons are dark.
        screen.setBlueStatusBar();
        assertEquals(screen.getResources().getColor(R.color.blueBackground), screen.getWindow().getStatusBarColor());
        screen.setBrownStatusBar();
        assertEquals(screen.getResources().getColor(R.color.brownBlack), screen.getWindow().getStatusBarColor());
        screen.setGrayBlackStatusBar();
        assertEquals(screen.getResources().getColor(R.color.lessGrayBlack), screen.getWindow().getStatusBarColor());
        screen.setLightGrayStatusBar();
        assertEquals(screen.getResources().getColor(R.color.lightGray), screen.getWindow().getStatusBarColor());
        assertTrue((screen.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0);
    }

    @Test
    public void destroyReleasesAdsAndDialogs() {
        // A loaded reward ad and an open confirm dialog exist before destroy, so both have
        // something to release.
        watchRewardVideo();
        screen.showConfirmDialog(screen, "确定吗？", () -> calls.add("confirm"));
        ConfirmDialog dialog = screen.dialog;
        // Destroy comes after pause and stop, as in a real lifecycle. Afterwards the ad is
        // destroyed, and the dialog is dismissed and its reference dropped.
        controller.pause().stop().destroy();
        assertTrue(BaseActivity.getRewardAd(screen).destroyed);
        assertNull(screen.dialog);
        assertFalse(dialog.isShowing());
    }
}
