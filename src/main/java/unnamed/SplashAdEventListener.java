/*
 * Drives one GDT splash attempt for MainSplashActivity. It shares the activity's skipped flag with
 * SplashLoadCallback: whichever network fails first sets the flag and starts the other, and a
 * failure with the flag already set ends the splash.
 */
package unnamed;

import android.arch.lifecycle.Lifecycle;
import android.view.View;

import cn.quasalin.primarymath.mathcourse.guide.MainSplashActivity;

import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

/**
 * The GDT splash: counts down in the skip view and ends the splash when it is dismissed. With no
 * ad it falls back to the Pangle splash, unless that one already failed.
 */
public class SplashAdEventListener implements SplashADListener {

    public MainSplashActivity activity;

    public SplashAdEventListener(MainSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onADPresent() {
        // INVISIBLE hides the holder but keeps its space in the layout.
        MainSplashActivity.getSplashHolder(activity).setVisibility(View.INVISIBLE);
    }

    @Override
    public void onADTick(long millisUntilFinished) {
        // The remaining milliseconds are rounded to whole seconds, so 4600 ms shows 5 and 4400 ms
        // shows 4.
        MainSplashActivity.getSkipView(activity).setText(
                String.format(MainSplashActivity.SKIP_TEXT_FORMAT, Math.round(millisUntilFinished / 1000f)));
    }

    @Override
    public void onADDismissed() {
        // A page in front ends now. A page left for the ad's landing page is marked, and its
        // onResume ends it on the way back.
        if (activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            MainSplashActivity.finishWithResult(activity);
        } else {
            activity.resumedBefore = true;
        }
    }

    @Override
    public void onNoAD(AdError adError) {
        Logger.debug(MainSplashActivity.TAG, "gdt splash failed: " + adError.getErrorMsg());
        // The flag set means the Pangle splash has already failed, so the splash ends here.
        // Otherwise the flag is set first, so that a Pangle failure after it ends the splash.
        if (MainSplashActivity.isSkipped(activity)) {
            MainSplashActivity.finishWithResult(activity);
        } else {
            MainSplashActivity.setSkipped(activity, true);
            MainSplashActivity.requestSplashAd(activity);
        }
    }
}
