/*
 * Handles the Pangle splash load and then, acting as its own interaction listener, the events of
 * the ad that was shown. It shares the activity's skipped flag with SplashAdEventListener, so the
 * two networks back each other up at most once.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import cn.quasalin.primarymath.mathcourse.guide.MainSplashActivity;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;

/**
 * The Pangle splash: shows its view in the container and ends the splash when it is skipped or
 * its time is over. When it fails it falls back to the GDT splash, unless that one already failed.
 */
public class SplashLoadCallback implements TTAdNative.SplashAdListener, TTSplashAd.AdInteractionListener {

    public MainSplashActivity activity;

    public SplashLoadCallback(MainSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSplashAdLoad(TTSplashAd ad) {
        ViewGroup container = MainSplashActivity.getSplashContainer(activity);
        // Old views are removed first, so the container holds only this ad's view.
        container.removeAllViews();
        container.addView(ad.getSplashView());
        // Registering itself after the view is added sends the show, skip and time-over events to
        // the methods below.
        ad.setSplashInteractionListener(this);
    }

    @Override
    public void onError(int code, String message) {
        Logger.debug(MainSplashActivity.TAG, "csj splash failed: " + code + " " + message);
        // The flag set means the GDT splash already failed, so the splash ends. Otherwise the flag
        // is set and the GDT splash is tried in the same container and skip view.
        if (MainSplashActivity.isSkipped(activity)) {
            MainSplashActivity.finishWithResult(activity);
        } else {
            MainSplashActivity.setSkipped(activity, true);
            MainSplashActivity.showSplashAd(activity, activity, MainSplashActivity.getSplashContainer(activity),
                    MainSplashActivity.getSkipView(activity), "YOUR_GDT_APP_ID", MainSplashActivity.getPosId(activity), 0);
        }
    }

    @Override
    public void onAdShow(View view, int type) {
        MainSplashActivity.getSplashHolder(activity).setVisibility(View.INVISIBLE);
    }

    @Override
    public void onAdSkip() {
        MainSplashActivity.finishWithResult(activity);
    }

    @Override
    public void onAdTimeOver() {
        MainSplashActivity.finishWithResult(activity);
    }
}
