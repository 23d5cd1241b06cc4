/*
 * Provides a base activity that bundles ad loading, sharing, dialogs and status bar colors for the
 * screens that extend it. An ad request first picks a primary or _BACKUP slot id from timestamps
 * kept in DataHelper. It then loads at once if the mediation SDK's config is ready, or registers a
 * config callback otherwise. Ads, listeners and config callbacks sit in fields shared with helper
 * classes that are given this activity, and static accessors let those classes reach private
 * loaders. onCreate registers with EventBus and creates the QQ instance; onDestroy unregisters
 * callbacks, destroys the ads and closes dialogs.
 */
package cn.quasalin.primarymath.mathcourse.base;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import cn.quasalin.primarymath.mathcourse.R;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdListener;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAd;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdListener;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AdEvent;
import unnamed.AppConfig;
import unnamed.AppInfo;
import unnamed.BannerAdListener;
import unnamed.BannerConfigCallback;
import unnamed.BannerLoadListener;
import unnamed.CancelClickListener;
import unnamed.ConfirmClickListener;
import unnamed.ConfirmDialog;
import unnamed.DailyRewardListener;
import unnamed.DataHelper;
import unnamed.DialogUtil;
import unnamed.FullVideoAdListener;
import unnamed.FullVideoConfigCallback;
import unnamed.FullVideoLoadListener;
import unnamed.InterstitialAdListener;
import unnamed.InterstitialConfigCallback;
import unnamed.InterstitialLoadListener;
import unnamed.Logger;
import unnamed.NetworkUtil;
import unnamed.NoNetworkListener;
import unnamed.RewardAdListener;
import unnamed.RewardConfigCallback;
import unnamed.RewardLoadListener;
import unnamed.ShareCallback;
import unnamed.ShareTypeListener;
import unnamed.ShowLoadingTask;
import unnamed.ShowToastTask;
import unnamed.StatusBarUtil;
import unnamed.ToastUtil;
import unnamed.WeChatShareHelper;

public class BaseActivity extends AppCompatActivity {

    /**
     * Log tag for Logger.debug calls, also passed as the label argument on the analytics events in
     * QqShareListener.
     */
    public static final String TAG = "zkf-BaseActivity";


    // 广告加载相关
    // 穿山甲参数
    public GMRewardAd rewardAd;
    /**
     * Slot id for the reward ad; loadRewardForUc swaps it between the primary and _BACKUP value
     * before each load, so it holds the last choice made.
     */
    public String rewardAdId = "YOUR_REWARD_AD_ID";
    public GMBannerAd bannerAd;
    public String bannerAdId = "YOUR_BANNER_AD_ID";
    public GMFullVideoAd fullVideoAd;
    public String fullVideoAdId = "YOUR_FULL_VIDEO_AD_ID";
    public GMInterstitialFullAd interstitialAd;
    public String interstitialAdId = "YOUR_INTERSTITIAL_AD_ID";

    // 请求到config配置信息之后再加载广告
    public GMSettingConfigCallback rewardConfigCallback = new RewardConfigCallback(this);
    /**
     * Listeners and config callbacks are built once per activity with this instance and reused for
     * every load; onDestroy unregisters each config callback from the SDK.
     */
    public GMRewardedAdListener rewardAdListener = new RewardAdListener(this);
    public GMSettingConfigCallback bannerConfigCallback = new BannerConfigCallback(this);
    public GMBannerAdListener bannerAdListener = new BannerAdListener(this);
    public GMSettingConfigCallback fullVideoConfigCallback = new FullVideoConfigCallback(this);
    public GMFullVideoAdListener fullVideoAdListener = new FullVideoAdListener(this);
    public GMSettingConfigCallback interstitialConfigCallback = new InterstitialConfigCallback(this);
    public GMInterstitialFullAdListener interstitialAdListener = new InterstitialAdListener(this);

    /// 广告状态
    public static final int STATE_NONE = 0;
    /**
     * Result codes handed to onRewardResult: STATE_FAILED when no network is available for a
     * reward load, and STATE_LIMITED when an interstitial request comes inside the minimum
     * interval.
     */
    public static final int STATE_LOADING = 1;
    public static final int STATE_READY = 2;
    public static final int STATE_FAILED = -2;
    public static final int STATE_LIMITED = 3;
    public static final int STATE_ERROR = -3;

    // 是否在后台
    public boolean isInBackground;

    public boolean isInitialized;

    /**
     * Set by showBanner before a load; loadBannerAd does nothing while it is null, and
     * destroyBanner empties and hides it.
     */
    public FrameLayout bannerContainer; // 广告条广告显示容器

    // 对话框
    public ProgressDialog progressDialog;
    /**
     * Only showConfirmDialog assigns this; onDestroy dismisses it and clears the reference.
     */
    public ConfirmDialog dialog;

    /**
     * Created in onCreate. onActivityResult forwards results only when it is non-null, but the
     * share methods call it directly, so they must run after onCreate.
     */
    public Tencent tencent;

    public DisplayMetrics displayMetrics;

    // 分享回调
    public ShareCallback shareCallback;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // RESULT_FINISH from a child screen closes this one too and skips QQ result handling; any
        // other result is passed on so a QQ share returning here reaches QqShareListener.
        if(resultCode == AppConfig.Codes.RESULT_FINISH) {
            finish();
        } else {
            if(tencent != null) {
                handleQqResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 设置顶部状态栏
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        StatusBarUtil.setTranslucentStatus(this);

        // The dark theme call reports success as a boolean; when it fails, a fixed status bar
        // color is applied instead.
        if(!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }

        // Pairs with the unregister in onDestroy; EventBus requires a registered class to have a
        // @Subscribe method, which showAd supplies.
        EventBus.getDefault().register(this);

        displayMetrics = NetworkUtil.getDisplayMetrics(this);

        // QQ分享
        tencent = Tencent.createInstance("YOUR_QQ_APP_ID", AppContext.context);
    }

    @Override
    public void onDestroy() {
        // Each config callback was built with this activity, so unregistering stops the SDK from
        // holding or calling back into it after destruction; the ads are destroyed but their
        // fields are not cleared.
        GMMediationAdSdk.unregisterConfigCallback(rewardConfigCallback);
        if (rewardAd != null) {
            rewardAd.destroy();
        }
        GMMediationAdSdk.unregisterConfigCallback(bannerConfigCallback);
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        GMMediationAdSdk.unregisterConfigCallback(fullVideoConfigCallback);
        if (fullVideoAd != null) {
            fullVideoAd.destroy();
        }
        GMMediationAdSdk.unregisterConfigCallback(interstitialConfigCallback);
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        // Drops the EventBus subscription made in onCreate before the dialogs are torn down.
        EventBus.getDefault().unregister(this);

        // 当Activity销毁时，隐藏对话框
        if(dialog != null) {
            if(dialog.isShowing()) {
                // The confirm dialog is reset and its ensure button given a null listener before
                // dismissal; the reference is dropped whether or not it was showing.
                dialog.reset();
                dialog.setButton(getResources().getString(R.string.ensure), (ConfirmDialog.ButtonListener)null);
                dialog.dismiss();
            }
            dialog = null;
        }
        // The progress dialog is dismissed if showing and always released, so a later showProgress
        // builds a fresh one.
        if(progressDialog != null) {
            if(progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            progressDialog = null;
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ad readiness in DataHelper follows the foreground state: false while paused, true again
        // in onResume.
        DataHelper.getInstance().setAdReady(false);
        // isInBackground is set here and in onStop but cleared only in onStart, so onResume alone
        // does not reset it.
        isInBackground = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        DataHelper.getInstance().setAdReady(true);
    }

    @Override
    public void onStart() {
        super.onStart();
        isInBackground = false;
    }

    @Override
    public void onStop() {
        super.onStop();
        isInBackground = true;

    }

    /**
     * Hook for subclasses that load their data before their views are set up.
     */
    public void initData() {

    }

    /**
     * Override hook for share outcomes; QqShareListener passes 5 on completion, 6 on error and 7
     * on cancel.
     */
    public void onShareResult(int result) {

    }

    /**
     * Override hook for ad outcomes; this class calls it with STATE_FAILED and STATE_LIMITED.
     */
    public void onRewardResult(int result) {

    }

    /**
     * Empty main-thread EventBus subscriber for AdEvent, left for subclasses to override.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showAd(AdEvent event) {

    }

    // 选择穿山甲全屏视频
    private void chooseFullVideoId() {
        // Inside the change window since the last primary load, the _BACKUP id is used and the
        // timestamp is left alone; otherwise the primary id is used and now is stored. E.g. window
        // 600000 ms, last stamp 200000 ms ago: backup id, stamp unchanged.
        if (System.currentTimeMillis() - DataHelper.getInstance().getLastFullVideoLoadTime() < DataHelper.getInstance().getFullVideoChangeActiveTimeLong()) {
            fullVideoAdId = "YOUR_FULL_VIDEO_AD_ID_BACKUP";
        } else {
            fullVideoAdId = "YOUR_FULL_VIDEO_AD_ID";
            DataHelper.getInstance().setLastFullVideoLoadTime(System.currentTimeMillis());
        }
        // Loading then goes through the config check rather than straight to loadFullVideoAd.
        loadFullVideoIfDue();
    }

    private void destroyBanner() {
        // Destroys the banner but leaves the field set. The container is emptied and hidden so the
        // next showBanner, which skips a visible layout, can load again.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        if (bannerContainer != null) {
            bannerContainer.removeAllViews();
            bannerContainer.setVisibility(View.GONE);
        }

    }

    /**
     * Each call replaces fullVideoAd with a new instance for the current fullVideoAdId.
     */
    private void loadFullVideoAd() {
        // The previous ad is destroyed before the field is overwritten, so it is released.
        if (fullVideoAd != null) {
            fullVideoAd.destroy();
        }
        // 创建新广告
        fullVideoAd = new GMFullVideoAd(this, fullVideoAdId);
        GMAdSlotFullVideo gmAdSlotFullVideo;
        // Restricted mode differs only by adding a download type; both slots carry the same
        // network options, user id and orientation.
        if (NetworkUtil.isRestrictedMode()) {
            gmAdSlotFullVideo = new GMAdSlotFullVideo.Builder()
                    .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                    .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                    .setUserID(NetworkUtil.getUserId(this))//用户id,必传参数
                    .setDownloadType(1) //下载类型
                    .setOrientation(1) //必填参数，期望视频的播放方向：GMAdConstant.HORIZONTAL 或 GMAdConstant.VERTICAL
                    .build();
        } else {
            gmAdSlotFullVideo = new GMAdSlotFullVideo.Builder()
                    .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                    .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                    .setUserID(NetworkUtil.getUserId(this))//用户id,必传参数
                    .setOrientation(1) //必填参数，期望视频的播放方向：GMAdConstant.HORIZONTAL 或 GMAdConstant.VERTICAL
                    .build();
        }

        // 加载广告
        fullVideoAd.loadAd(gmAdSlotFullVideo, new FullVideoLoadListener(this));
    }

    /**
     * Loads now when the SDK config is ready; otherwise registers fullVideoConfigCallback, which
     * onDestroy unregisters.
     */
    private void loadFullVideoIfDue() {
        //当前config配置存在，直接加载广告
        if (GMMediationAdSdk.configLoadSuccess()) {
            Logger.debug(TAG, "load ad 当前config配置存在，直接加载广告");
            loadFullVideoAd();
        } else {
            Logger.debug(TAG, "load ad 当前config配置不存在，正在请求config配置....");
            //注册config回调的监听，当config加载成功的时候，会调用onConfigLoad方法
            GMMediationAdSdk.registerConfigCallback(fullVideoConfigCallback);
        }

    }

    /**
     * Same config gate as loadFullVideoIfDue, applied to the banner.
     */
    private void loadBannerIfDue() {
        if (GMMediationAdSdk.configLoadSuccess()) {
            Logger.debug(TAG, "load ad 当前config配置存在，直接加载广告");
            loadBannerAd();
        } else {
            Logger.debug(TAG, "load ad 当前config配置不存在，正在请求config配置....");
            //注册config回调的监听，当config加载成功的时候，会调用onConfigLoad方法
            GMMediationAdSdk.registerConfigCallback(bannerConfigCallback);
        }

    }

    private void loadBannerAd() {
        // Requires showBanner to have set the container first; without network the container is
        // hidden and nothing is requested.
        if (bannerContainer == null) {
            return;
        }
        if (!NetworkUtil.isNetworkAvailable()) {
            bannerContainer.setVisibility(View.GONE);
            return;
        }
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        // The banner listener field is reused across loads, while a new load listener is made per
        // request.
        bannerAd = new GMBannerAd(this, bannerAdId);
        bannerAd.setAdBannerListener(bannerAdListener);
        Point displaySize = new Point();
        // Banner size is the full display width by a tenth of it, rounded: a 1080 px wide display
        // gives 1080 by 108, and a 1079 px one gives 1079 by 108.
        getWindowManager().getDefaultDisplay().getSize(displaySize);
        GMAdSlotBanner adSlotBanner;
        // As with the other slots, restricted mode only adds the download type.
        if (NetworkUtil.isRestrictedMode()) {
            adSlotBanner = new GMAdSlotBanner.Builder()
                    .setBannerSize(6)
                    .setImageAdSize(displaySize.x, Math.round(displaySize.x / 10.0f))
                    .setAllowShowCloseBtn(true)
                    .setDownloadType(1)
                    .build();
        } else {
            adSlotBanner = new GMAdSlotBanner.Builder()
                    .setBannerSize(6)
                    .setImageAdSize(displaySize.x, Math.round(displaySize.x / 10.0f))
                    .setAllowShowCloseBtn(true)
                    .build();
        }
        // 加载广告
        bannerAd.loadAd(adSlotBanner, new BannerLoadListener(this));
    }

    /**
     * Builds a new interstitial for the interstitialAdId chosen by requestInterstitialAd; the
     * image size and volume are the same in both branches.
     */
    private void loadInterstitialAd() {
        // The previous ad is destroyed before the field is overwritten, so it is released.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        // 创建新广告
        interstitialAd = new GMInterstitialFullAd(this, interstitialAdId);
        // 构造参数
        GMAdSlotInterstitialFull gmAdSlotInterstitialFull;
        if (NetworkUtil.isRestrictedMode()) {
            gmAdSlotInterstitialFull = new GMAdSlotInterstitialFull.Builder()
                    .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                    .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                    .setImageAdSize(600, 600)
                    .setVolume(0.5f)
                    .setUserID(NetworkUtil.getUserId(this))//用户id,必传参数
                    .setOrientation(2) //必填参数，期望视频的播放方向：GMAdConstant.HORIZONTAL 或 GMAdConstant.VERTICAL
                    .setDownloadType(1) //下载类型
                    .build();
        } else {
            gmAdSlotInterstitialFull = new GMAdSlotInterstitialFull.Builder()
                    .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                    .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                    .setImageAdSize(600, 600)
                    .setVolume(0.5f)
                    .setUserID(NetworkUtil.getUserId(this))//用户id,必传参数
                    .setOrientation(2) //必填参数，期望视频的播放方向：GMAdConstant.HORIZONTAL 或 GMAdConstant.VERTICAL
                    .build();
        }

        // 加载广告
        interstitialAd.loadAd(gmAdSlotInterstitialFull, new InterstitialLoadListener(this));
    }

    // 加载穿山甲插屏：间隔未到时直接返回受限状态
    public void requestInterstitialAd() {
        // 判断最近的加载时间
        if (System.currentTimeMillis() - DataHelper.getInstance().getLastInterstitialFullLoadTime() < DataHelper.getInstance().getInterstitialFullNextTimeLong()) {
            // Within the minimum interval since the last primary load, nothing is loaded and
            // STATE_LIMITED goes to onRewardResult.
            onRewardResult(STATE_LIMITED);
            return;
        }

        // 判断当前域变更
        if (System.currentTimeMillis() - DataHelper.getInstance().getLastInterstitialFullLoadTime() < DataHelper.getInstance().getInteractionFullChangeActiveTimeLong()) {
            // Past the interval but inside the change window, the _BACKUP id is used without
            // restamping. E.g. interval 60000 ms, window 300000 ms, 90000 ms since the stamp:
            // backup id, and the next request is not limited either because the stamp did not
            // move.
            interstitialAdId = "YOUR_INTERSTITIAL_AD_ID_BACKUP";
        } else {
            interstitialAdId = "YOUR_INTERSTITIAL_AD_ID";
            DataHelper.getInstance().setLastInterstitialFullLoadTime(System.currentTimeMillis());
        }
        // Config gate as in loadFullVideoIfDue; the registered callback is unregistered in
        // onDestroy.
        if (GMMediationAdSdk.configLoadSuccess()) {
            Logger.debug(TAG, "load ad 当前config配置存在，直接加载广告");
            loadInterstitialAd();
        } else {
            Logger.debug(TAG, "load ad 当前config配置不存在，正在请求config配置....");
            GMMediationAdSdk.registerConfigCallback(interstitialConfigCallback);
        }
    }

    // 在UI线程显示加载
    private void showLoadingOnUi() {
        // runOnUiThread runs the task at once when already on the main thread and posts it
        // otherwise.
        runOnUiThread(new ShowLoadingTask(this));
    }

    private void loadRewardAdWithId(String rewardId, int orientation) {
        // Returns silently without network, so no result callback fires, unlike the network check
        // in loadRewardForUc.
        if(!NetworkUtil.isNetworkAvailable()) {
            return;
        }
        // The previous ad is destroyed before the field is overwritten, so it is released.
        if (rewardAd != null) {
            rewardAd.destroy();
        }
        // rewardId is used as given; rewardAdId is not updated here.
        rewardAd = new GMRewardAd(this, rewardId);

        // 设置广告的附加参数
        Map<String, String> map = new HashMap<>();
        // Per-network custom data attached to the slot; the keys and values are fixed strings.
        map.put("pangle", "pangle media_extra");
        map.put("gdt", "gdt custom data");
        map.put("ks", "ks custom data");
        GMAdSlotRewardVideo adSlot;
        if (NetworkUtil.isRestrictedMode()) {
            // Restricted mode only adds the download type; orientation comes from the caller, and
            // is 1 on the loadRewardForUc path.
            adSlot = new GMAdSlotRewardVideo.Builder()
                    .setVolume(0.8f)
                    .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                    .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                    .setCustomData(map)
                    .setRewardName("金币") // 奖励的名称
                    .setRewardAmount(1)  //奖励的数量
                    .setUserID(NetworkUtil.getUserId(this))//用户id,必传参数
                    .setUseSurfaceView(true) //该方法决定了渲染控件的选择，默认视频流渲染方式为TextureView，当该参数传true时，视频渲染方式采用SurfaceView
                    .setOrientation(orientation) //必填参数，期望视频的播放方向：GMAdConstant.HORIZONTAL 或 GMAdConstant.VERTICAL
                    .setDownloadType(1) //下载类型
                    .build();
        } else {
            adSlot = new GMAdSlotRewardVideo.Builder()
                    .setVolume(0.8f)
                    .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                    .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                    .setCustomData(map)
                    .setRewardName("金币") // 奖励的名称
                    .setRewardAmount(1)  //奖励的数量
                    .setUserID(NetworkUtil.getUserId(this))//用户id,必传参数
                    .setUseSurfaceView(true) //该方法决定了渲染控件的选择，默认视频流渲染方式为TextureView，当该参数传true时，视频渲染方式采用SurfaceView
                    .setOrientation(orientation) //必填参数，期望视频的播放方向：GMAdConstant.HORIZONTAL 或 GMAdConstant.VERTICAL
                    .build();
        }
        rewardAd.loadAd(adSlot, new RewardLoadListener(this));
        rewardAd.setRewardAdListener(rewardAdListener);

    }

    /**
     * Static accessors and forwarders: each reads a field or calls a private method on the given
     * activity, so classes holding a BaseActivity reference can reach them. A null context throws
     * NullPointerException.
     */
    public static ConfirmDialog getDialog(BaseActivity context) {
        return context.dialog;
    }

    public static GMRewardAd getRewardAd(BaseActivity context ) {
        return context.rewardAd;
    }

    public static GMBannerAd getBannerAd(BaseActivity context) {
        return context.bannerAd;
    }

    public static GMFullVideoAd getFullVideoAd(BaseActivity context) {
        return context.fullVideoAd;
    }

    public static GMInterstitialFullAd getInterstitialAd(BaseActivity context) {
        return context.interstitialAd;
    }

    public static GMFullVideoAdListener getFullVideoListener(BaseActivity context) {
        return context.fullVideoAdListener;
    }

    public static ShareCallback getShareCallback(BaseActivity context) {
        return context.shareCallback;
    }

    public static FrameLayout getBannerContainer(BaseActivity context) {
        return context.bannerContainer;
    }

    public static String getRewardAdId(BaseActivity context) {
        return context.rewardAdId;
    }

    /**
     * rewardId is passed through unchanged as the reward ad id.
     */
    public static void invokeLoadRewardAdWithId(BaseActivity context, String rewardId, int orientation) {
        context.loadRewardAdWithId(rewardId, orientation);
    }

    /**
     * Entry point for the reward flow; forwards to loadRewardForUc, which may load a full video ad
     * instead.
     */
    public static void invokeLoadRewardAd(BaseActivity context) {
        context.loadRewardForUc();
    }

    public static void callLoadBannerAd(BaseActivity context) {
        context.loadBannerAd();
    }

    public static void callDestroyBanner(BaseActivity context) {
        context.destroyBanner();
    }

    public static void callLoadFullVideo(BaseActivity context) {
        context.loadFullVideoAd();
    }

    public static void callLoadInterstitial(BaseActivity context) {
        context.loadInterstitialAd();
    }

    public static void callShowLoadingOnUi(BaseActivity context) {
        context.showLoadingOnUi();
    }

    public static void callShareAppText(BaseActivity context) {
        context.shareAppText();
    }

    // 看广告
    private void loadRewardForUc() {
        // With no network, the caller gets a toast, STATE_FAILED through onRewardResult and any
        // showing progress dialog closed, so a waiting screen is not left open.
        if(!NetworkUtil.isNetworkAvailable()) {
            Toast.makeText(this, "网络不太好哦～～", Toast.LENGTH_LONG).show();
            onRewardResult(STATE_FAILED);
            dismissProgress();
            return;
        }

        // When AppInfo selects full video for rewards and restricted mode is on, the full video
        // path replaces the reward ad entirely.
        if(AppInfo.useFullVideoForReward() && NetworkUtil.isRestrictedMode()) {
            chooseFullVideoId();
        } else {
            // Unlike interstitials and banners, no minimum interval applies here; only the primary
            // or _BACKUP choice is made by the change window.
            if (System.currentTimeMillis() - DataHelper.getInstance().getLastRewardLoadTime() < DataHelper.getInstance().getRewardChangeActiveTimeLong()) {
                rewardAdId = "YOUR_REWARD_AD_ID_BACKUP";
            } else {
                rewardAdId = "YOUR_REWARD_AD_ID";
                DataHelper.getInstance().setLastRewardLoadTime(System.currentTimeMillis());
            }
            //当前config配置存在，直接加载广告
            if (GMMediationAdSdk.configLoadSuccess()) {
                Logger.debug(TAG, "load ad 当前config配置存在，直接加载广告");
                // Orientation 1 is passed for every reward load made here.
                loadRewardAdWithId(rewardAdId, 1);
            } else {
                Logger.debug(TAG, "load ad 当前config配置不存在，正在请求config配置....");
                //注册config回调的监听，当config加载成功的时候，会调用onConfigLoad方法
                GMMediationAdSdk.registerConfigCallback(rewardConfigCallback);
            }
        }
    }

    // 分享到微信朋友圈
    public void shareToWechatFriends() {
        // Both WeChat methods build the same page from the share text, share URL and app icon.
        // They differ only in the last argument (1 here, 0 in shareToWechat) and in the
        // unsupported toast.
        if(WeChatShareHelper.getInstance(this).isSupported()) {
            String text = AppConfig.Share.TEXT;
            String url = DataHelper.getInstance().getShareUrl();
            String title = "小学数学拿高分必备神器";
            Resources res = getResources();
            // The icon bitmap is decoded fresh on each share.
            Bitmap bmp = BitmapFactory.decodeResource(res, R.drawable.app_icon);
            WeChatShareHelper.getInstance(this).shareWebPage(url, title, bmp, text, 1);
        } else {
            Toast.makeText(this, "手机上微信版本不支持分享到朋友圈", Toast.LENGTH_SHORT).show();
        }
    }

    // 分享到微信
    public void shareToWechat() {
        if(WeChatShareHelper.getInstance(this).isSupported()) {
            String text = AppConfig.Share.TEXT;
            String url = DataHelper.getInstance().getShareUrl();
            String title = "小学数学拿高分必备神器";
            Resources res = getResources();
            Bitmap bmp = BitmapFactory.decodeResource(res, R.drawable.app_icon);
            WeChatShareHelper.getInstance(this).shareWebPage(url, title, bmp, text, 0);
        } else {
            Toast.makeText(this, "手机上微信版本不支持分享", Toast.LENGTH_SHORT).show();
        }
    }

    // 将文本分享到QQ好友
    public void shareQq() {
        final Bundle params = new Bundle();
        // The QQ friend share sends the share URL as both the target and the image URL.
        params.putInt("req_type", 1);
        params.putString("title", "小学数学拿高分必备神器");
        params.putString("summary",  AppConfig.Share.TEXT);
        params.putString("targetUrl", DataHelper.getInstance().getShareUrl());
        params.putString("imageUrl", DataHelper.getInstance().getShareUrl());
        params.putString("appName", AppInfo.getAppName());
        tencent.shareToQQ(this, params, new QqShareListener());
    }

    // 分享到到QQ空间
    public void shareQzone() {
        final Bundle params = new Bundle();
        // Qzone takes the image as a list, here holding only the share URL.
        params.putInt("req_type", 0);
        params.putString("title", "小学数学拿高分必备神器");
        params.putString("summary", AppConfig.Share.TEXT);
        params.putString("targetUrl", DataHelper.getInstance().getShareUrl());
        ArrayList<String> imageUrls = new ArrayList<>();
        imageUrls.add(DataHelper.getInstance().getShareUrl());
        params.putStringArrayList("imageUrl", imageUrls);

        tencent.shareToQzone(this, params, new QqShareListener());
    }



    // 将文本分享到QQ好友
    public void shareQqWithMessage(String message) {
        final Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", "小学数学拿高分必备神器");
        // message comes before the share text, separated by a newline; a null message yields the
        // text "null".
        params.putString("summary", message + "\n" + AppConfig.Share.TEXT);
        params.putString("targetUrl", DataHelper.getInstance().getShareUrl());
        params.putString("imageUrl", DataHelper.getInstance().getShareUrl());
        params.putString("appName", AppInfo.getAppName());
        tencent.shareToQQ(this, params, new QqShareListener());
    }

    // 分享到到QQ空间
    public void shareQzoneWithMessage(String message) {
        final Bundle params = new Bundle();
        params.putInt("req_type", 0);
        params.putString("title", "小学数学拿高分必备神器");
        params.putString("summary", message + "\n" + AppConfig.Share.TEXT );
        params.putString("targetUrl", DataHelper.getInstance().getShareUrl());
        ArrayList<String> imageUrls = new ArrayList<>();
        imageUrls.add(DataHelper.getInstance().getShareUrl());
        params.putStringArrayList("imageUrl", imageUrls);
        tencent.shareToQzone(this, params, new QqShareListener());
    }

    // 不需要分享回调
    public void clearShareCallback() {
        // Opens the share dialog with no callback, which also clears any callback left from an
        // earlier share.
        showShareDialog(null);

    }

    // 显示分享对话框：如果需要分享回调， 需要传递回调否则需要清空分享回调
    public void showShareDialog(ShareCallback callback) {
        // The callback is stored before the dialog shows, so a later QQ completion reads the one
        // set by the most recent dialog.
        shareCallback = callback;
        Dialog shareDialog  = new AlertDialog.Builder(this)
                .setItems(new String[]{"QQ好友", "QQ空间", "微信", "微信朋友圈", "其它方式"},
                        new ShareTypeListener(this)
                )
                .create();
        // Taps outside do not close it, while the back key still can.
        shareDialog .setCanceledOnTouchOutside(false);
        shareDialog .show();
    }

    // 分享应用消息，仅仅是文字
    private void shareText(String message) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // Text is the message, the share text and the share URL on separate lines; e.g. message Hi
        // gives Hi, then the share text, then the URL.
        intent.putExtra(Intent.EXTRA_TEXT, message + "\n" + AppConfig.Share.TEXT + "\n" + DataHelper.getInstance().getShareUrl());
        startActivity(intent);
    }

    // 分享应用消息，仅仅是文字
    private void shareAppText() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // Same layout as shareText, without a leading message.
        intent.putExtra(Intent.EXTRA_TEXT, AppConfig.Share.TEXT + "\n" + DataHelper.getInstance().getShareUrl());
        startActivity(intent);
    }

    // 分享文本消息
    public void shareTextWithMessage(String message) {
        shareText(message);
    }

    // 设置浅灰色状态栏
    public void setLightGrayStatusBar() {
        // Each colored status bar method requests the dark theme and then sets one color resource;
        // the dark theme result is not checked here as it is in onCreate.
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.lightGray));
    }

    // 设置蓝色状态栏
    public void setBlueStatusBar() {
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.blueBackground));
    }

    // 设置棕色状态栏
    public void setBrownStatusBar() {
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.brownBlack));
    }

    // 设置灰色状态栏
    public void setGrayBlackStatusBar() {
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.lessGrayBlack));
    }

    // 显示无可用网络的对话框
    public void showNoNetworkDialog() {
        DialogUtil.showMessageDialog(this,
                "嗨，现在没有连接上网络哦！",
                new NoNetworkListener(this));
    }

    // 显示等待的进度框
    public void showProgress() {
        //获取ProgressDialog对象
        if(progressDialog == null) {
            // Reuses an existing dialog, so cancel flags from an earlier showProgressDialog carry
            // over when that dialog was not released by dismissProgress.
            progressDialog = new ProgressDialog(this);
        }
        //设置ProgressDialog 的样式
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage("努力加载中……");
        //设置ProgressDialog 标题图标
        progressDialog.setIcon(R.drawable.app_icon);
        //设置ProgressDialog 的进度条是否不明确
        progressDialog.setProgress(100);
        progressDialog.setIndeterminate(false);
        //让ProgressDialog显示
        progressDialog.show();
    }

    // 发送Toast
    public  void postToastTask() {
        // Posts ShowToastTask through runOnUiThread.
        runOnUiThread(new ShowToastTask(this));
    }

    // 关闭进度对话框
    public void dismissProgress() {
        // Only a showing dialog is cancelled and released; one that is not showing is kept for
        // reuse.
        if(progressDialog != null && progressDialog.isShowing()) {
            progressDialog.cancel();
            progressDialog = null;
        }
    }

    // 显示可以点击屏幕外区域取消的progress dialog
    public void  showProgressDialog(boolean cancelable, boolean canceledOnTouchOutside) {
        //获取ProgressDialog对象
        if(progressDialog == null) {
            progressDialog = new ProgressDialog(this);
        }
        //设置ProgressDialog 的样式
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage("努力加载中……");
        //设置ProgressDialog 标题图标
        progressDialog.setIcon(R.drawable.app_icon);
        //设置ProgressDialog 的进度条是否不明确
        progressDialog.setProgress(100);
        progressDialog.setIndeterminate(false);
        //设置ProgressDialog是否可取消
        progressDialog.setCancelable(cancelable);
        progressDialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        //让ProgressDialog显示
        progressDialog.show();
    }

    // 广告条相关

    // 显示广告条
    public void showBanner(FrameLayout layout) {
        // The banner is skipped when restricted mode and the hide flag are both set, when offline,
        // when the layout is already visible, or inside the minimum interval since the last
        // primary load.
        if(NetworkUtil.isRestrictedMode() && DataHelper.getInstance().isNeedAdjustHideAdver()) {
            return;
        }

        if(!NetworkUtil.isNetworkAvailable()) {
            return;
        }

        if(layout.getVisibility() == View.VISIBLE) {
            return;
        }

        // 判断最近的加载时间
        if(System.currentTimeMillis() - DataHelper.getInstance().getLastBannerLoadTime() < DataHelper.getInstance().getBannerNextTimeLong()) {
            return;
        }

        // 判断当前域变更
        if(System.currentTimeMillis() - DataHelper.getInstance().getLastBannerLoadTime() < DataHelper.getInstance().getBannerChangeActiveTimeLong()) {
            // Rotation as in requestInterstitialAd: inside the change window the _BACKUP id is
            // used and the stamp is kept.
            bannerAdId = "YOUR_BANNER_AD_ID_BACKUP";
        } else {
            bannerAdId = "YOUR_BANNER_AD_ID";
            DataHelper.getInstance().setLastBannerLoadTime(System.currentTimeMillis());
        }

        // The container must be assigned before loadBannerIfDue, because loadBannerAd returns at
        // once when it is null.
        bannerContainer = layout;
        loadBannerIfDue();
    }

    // 显示每日奖励对话框
    public void showDailyRewardDialog(ShareCallback callback) {
        // The title, daily motto and button text are fixed here; the callback goes to
        // DailyRewardListener together with this activity.
        DialogUtil.showActionDialog(this, "每日励志", AppInfo.getDailyMotto(), "点击观看视频", new DailyRewardListener(this, callback));
    }

    // QQ分享处理
    private class QqShareListener implements IUiListener {

        @Override
        public void onComplete(Object response) {
            // Shares earn credit at most three times per share key: a count of 2 becomes 3 and the
            // Xuebi total rises by 1, while a count of 3 changes nothing. The result code,
            // analytics event and toast follow either way.
            String shareInfo = NetworkUtil.getShareKey();
            if(DataHelper.getInstance().getShareCount(shareInfo) < 3) {
                DataHelper.getInstance().setShareCount(shareInfo, DataHelper.getInstance().getShareCount(shareInfo) + 1);
                DataHelper.getInstance().setXuebiTotal(DataHelper.getInstance().getXuebiTotal() + 1);
            }
            onShareResult(5);
            MobclickAgent.onEvent(BaseActivity.this, "QQShareOk", TAG);

            // shareCallback is read through the static accessor and is null when the dialog was
            // opened through clearShareCallback.
            if(getShareCallback(BaseActivity.this) != null) {
                getShareCallback(BaseActivity.this).onShareSuccess();
            }
            ToastUtil.getInstance(BaseActivity.this).show("分享成功！");
        }

        @Override
        public void onError(UiError uiError) {
            Logger.debug(TAG, "分享qq好友或qq空间失败");
            // Errors and cancels report only a result code and an analytics event, with no toast
            // or callback.
            onShareResult(6);
            MobclickAgent.onEvent(BaseActivity.this, "QQShareFail", TAG);
        }

        @Override
        public void onCancel() {
            onShareResult(7);
            MobclickAgent.onEvent(BaseActivity.this, "QQShareCancel", TAG);
        }

        @Override
        public void onWarning(int i) {

        }
    }

    // 处理Qq分享或登陆的结果
    public void handleQqResult(int requestCode, int resultCode, Intent data) {
        // A new QqShareListener is made per result; it reads this activity's shareCallback when a
        // share completes.
        if(tencent != null) {
            Tencent.onActivityResultData(requestCode, resultCode, data, new QqShareListener());
        }
    }

    // 显示确认对话框
    public void showConfirmDialog(Context context, String message, DialogUtil.DialogCallback listener) {
        // Each call replaces dialog with a new one that back and outside taps cannot dismiss; both
        // button listeners get this activity and the same callback.
        dialog = new ConfirmDialog(context, R.style.MyDialog);
        dialog.setMessage(message);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setButton("好的", new ConfirmClickListener(this, listener));
        dialog.setButton("取消", new CancelClickListener(this, listener));
        dialog.show();
    }
}
