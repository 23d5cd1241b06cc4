/*
 * Runs the launch splash screen by showing one of two ad networks' splash ads, alternating between
 * them on each launch through a flag kept in DataHelper. onCreate binds the container, skip label
 * and placeholder image, then startSplash posts a 16-second SplashTimeoutTask on the main-thread
 * handler and picks a network. The GDT path builds a SplashAD with a SplashAdEventListener. The
 * CSJ path loads through TTAdNative with a SplashLoadCallback. Those listener classes reach this
 * screen's private state and methods through the static forwarders below. Any resume after the
 * first one, and the finishWithResult forwarder, end the screen with result code 2222.
 */
package cn.quasalin.primarymath.mathcourse.guide;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.quasalin.primarymath.mathcourse.R;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.qq.e.ads.splash.SplashAD;

import unnamed.SplashTimeoutTask;
import unnamed.SplashLoadCallback;
import unnamed.SplashAdEventListener;
import unnamed.DataHelper;
import unnamed.AdSdkManager;

public class MainSplashActivity extends AppCompatActivity {
    public static final String TAG = "MainSplashActivity";
    /**
     * Passed to loadSplashAd as its timeout, in milliseconds, for the CSJ request only.
     */
    public static final int LOAD_TIMEOUT = 2000;

    public static final String SKIP_TEXT_FORMAT = "点击跳过 %d";

    /**
     * Stays false until the first onResume finishes, so only later resumes count as a return to
     * the foreground.
     */
    public boolean resumedBefore = false;

    public boolean skipped;
    public int splashDelay = 3000;
    public ViewGroup splashContainer;
    public TextView skipView;
    public SplashAD splashAd;
    public boolean stopped; //用于判断当前页面是否可见
    public ImageView splashHolder;
    public static final int FETCH_TIMEOUT = 4000;
    /**
     * Wall-clock milliseconds at the most recent ad request; both request paths reset it before
     * loading.
     */
    public long loadStartTime = 0;
    /**
     * Bound to the main looper, so the timeout task runs on the UI thread; onDestroy clears its
     * queue and nulls it.
     */
    public Handler handler  = new Handler(Looper.getMainLooper());

    // 供广告回调类访问页面状态
    public static boolean isStopped(MainSplashActivity activity) {
        return activity.stopped;
    }

    public static void finishWithResult(MainSplashActivity activity) {
        activity.finishWithResult();
    }

    public static boolean isSkipped(MainSplashActivity activity) {
        return activity.skipped;
    }

    public static ViewGroup getSplashContainer(MainSplashActivity activity) {
        return activity.splashContainer;
    }

    public static TextView getSkipView(MainSplashActivity activity) {
        return activity.skipView;
    }

    public static String getPosId(MainSplashActivity activity) {
        return activity.getPosId();
    }

    public static ImageView getSplashHolder(MainSplashActivity activity) {
        return activity.splashHolder;
    }

    public static void requestSplashAd(MainSplashActivity activity) {
        activity.requestSplashAd();
    }

    /**
     * Returns the value it just stored, so a caller can set the flag and test it in one
     * expression.
     */
    public static boolean setSkipped(MainSplashActivity activity, boolean skipped) {
        activity.skipped = skipped;
        return skipped;
    }

    public static void showSplashAd(MainSplashActivity activity, Activity self, ViewGroup splashContainer,
            View skipContainer, String appId, String posid, int fetchDelay) {
        activity.showSplashAd(self, splashContainer, skipContainer, appId, posid, fetchDelay);
    }

    /**
     * The code 2222 is the only result this screen sets, whether it ends by resume, by a listener,
     * or by the forwarder.
     */
    private void finishWithResult(){
        this.setResult(2222);
        finish();
    }
    /**
     * 开屏页禁止用户使用返回键和Home键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the key, so the activity does not close on back; every other key
        // gets the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK ||
                keyCode == KeyEvent.KEYCODE_HOME)){
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_splash);
        splashContainer = this.findViewById(R.id.splash_container);
        skipView = this.findViewById(R.id.skip_view);
        splashHolder = this.findViewById(R.id.splash_holder);
        startSplash();
    }

    @Override
    public void onStop() {
        super.onStop();
        stopped = true;

    }

    @Override
    public void onResume() {
        super.onResume();
        stopped = false;
        //从其他页面回到前台时直接结束开屏
        if(resumedBefore) {
            finishWithResult();
        }
        resumedBefore = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping queued messages stops the 16-second SplashTimeoutTask from firing on a
        // destroyed activity; any callback that later touches handler must expect null.
        handler.removeCallbacksAndMessages(null);
        handler = null;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    private void startSplash(){
        handler.postDelayed(new SplashTimeoutTask(this),16*1000);
        //两家开屏广告轮流展示
        if (DataHelper.getInstance().isSplashGdt()) {
            DataHelper.getInstance().setSplashGdt(false);
            showSplashAd(this, splashContainer, skipView, "YOUR_GDT_APP_ID",getPosId(), 0);
        }else {
            DataHelper.getInstance().setSplashGdt(true);
            requestSplashAd();
        }
    }

    private void requestSplashAd() {
        //记录加载开始时间
        this.loadStartTime = System.currentTimeMillis();
        // The CSJ path hides the GDT skip label here, while showSplashAd makes it visible again.
        skipView.setVisibility(View.GONE);
        AdSlot adSlot = new AdSlot.Builder()
                //穿山甲开屏
                .setCodeId("YOUR_CSJ_CODE_ID")
                .setSupportDeepLink(true)
                //指定广告图片期望大小宽高
                .setImageAcceptedSize(1080,1920)
                .build();
        TTAdNative ttAdNative = AdSdkManager.get().createAdNative(this);
        // The result arrives in SplashLoadCallback, which receives this activity to act on.
        ttAdNative.loadSplashAd(adSlot,new SplashLoadCallback(this),LOAD_TIMEOUT);
    }

    private String getPosId() {
        String posId = getIntent().getStringExtra("pos_id");
        // A missing or empty "pos_id" extra falls back to the built-in position id, so the GDT
        // path always gets a non-empty id.
        if(TextUtils.isEmpty(posId)){
            return "YOUR_GDT_POS_ID";
        }
        return posId;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any request code other than 1024 also goes to the settings branch. An empty grantResults
        // counts as fully granted, because allPermissionsGranted only fails on an explicit denial.
        if (requestCode == 1024 && allPermissionsGranted(grantResults)) {
            startSplash();
        } else {
            Toast.makeText(this,"应用缺少必要的权限！请点击\"权限\"，打开所需要的权限。",Toast.LENGTH_LONG).show();
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse("package:" + getPackageName()));
            // Opens this app's system details page so the user can grant permissions, then closes
            // the splash.
            startActivity(intent);
            this.finish();
        }
    }

    private boolean allPermissionsGranted(int[] grantResults) {
        boolean hasAllGranted = true;
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                hasAllGranted = false;
                break;
            }
        }
        return hasAllGranted;
    }

    private void showSplashAd(Activity self, ViewGroup splashContainer, View skipContainer, String appId, String posid, int fetchDelay) {
        // A stopped page does not start a GDT fetch; nothing else is scheduled, so the page then
        // relies on the timeout task or a later resume to close.
        if(stopped){
            return;
        }
        this.skipView.setVisibility(View.VISIBLE);
        this.loadStartTime = System.currentTimeMillis();

        // startSplash passes fetchDelay 0 and the bound skipView as the skip container;
        // SplashAdEventListener receives this activity to drive the rest of the flow.
        splashAd = new SplashAD(self, skipContainer, appId, posid,new SplashAdEventListener(this), fetchDelay, null, null);
        splashAd.fetchAndShowIn(splashContainer);
    }

}
