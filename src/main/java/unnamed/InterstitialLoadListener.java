/*
 * Handles the interstitial load for one activity: on success it reports STATE_READY, attaches the
 * activity's interstitialAdListener and shows the ad at once; on failure it only reports
 * STATE_FAILED, closing no progress and showing no toast.
 */
package unnamed;

import cn.quasalin.primarymath.mathcourse.base.BaseActivity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;

/**
 * Shows the interstitial as soon as it has loaded.
 */
public class InterstitialLoadListener implements GMInterstitialFullAdLoadCallback {

    public BaseActivity activity;

    public InterstitialLoadListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialFullAdLoad() {
        activity.onRewardResult(BaseActivity.STATE_READY);
        GMInterstitialFullAd interstitialAd = BaseActivity.getInterstitialAd(activity);
        // The listener is attached before showAd so the show and close callbacks reach it.
        interstitialAd.setAdInterstitialFullListener(activity.interstitialAdListener);
        interstitialAd.showAd(activity);
    }

    @Override
    public void onInterstitialFullLoadFail(AdError adError) {
        activity.onRewardResult(BaseActivity.STATE_FAILED);
    }
}
