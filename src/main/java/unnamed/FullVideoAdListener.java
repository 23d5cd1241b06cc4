/*
 * Follows a shown full-screen video: showing it calls DataHelper.markAdShown, each completion adds
 * one coin, and closing reports STATE_NONE to the activity's onRewardResult.
 */
package unnamed;

import cn.quasalin.primarymath.mathcourse.base.BaseActivity;

import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdListener;

/**
 * Where the full-screen video stands in for the reward video, watching it to the end earns the
 * reward video's coin.
 */
public class FullVideoAdListener implements GMFullVideoAdListener {

    public BaseActivity activity;

    public FullVideoAdListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFullVideoAdShow() {
        DataHelper.getInstance().markAdShown();
    }

    @Override
    public void onVideoComplete() {
        CoinManager.addCoins(1);
    }

    @Override
    public void onFullVideoAdClosed() {
        activity.onRewardResult(BaseActivity.STATE_NONE);
    }
}
