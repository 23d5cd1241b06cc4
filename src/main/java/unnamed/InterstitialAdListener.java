/*
 * Follows a shown interstitial: its showing calls DataHelper.markAdShown, and its closing reports
 * STATE_NONE to the activity's onRewardResult.
 */
package unnamed;

import cn.quasalin.primarymath.mathcourse.base.BaseActivity;

import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener;

public class InterstitialAdListener implements GMInterstitialFullAdListener {

    public BaseActivity activity;

    public InterstitialAdListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialFullShow() {
        DataHelper.getInstance().markAdShown();
    }

    @Override
    public void onInterstitialFullClosed() {
        activity.onRewardResult(BaseActivity.STATE_NONE);
    }
}
