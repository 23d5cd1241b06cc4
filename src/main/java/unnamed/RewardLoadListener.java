/*
 * Ends the loading state of a reward video request. On both outcomes the progress dialog is
 * dismissed before the activity hears the result.
 */
package unnamed;

import cn.quasalin.primarymath.mathcourse.base.BaseActivity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;

/**
 * Shows the reward video as soon as it has loaded.
 */
public class RewardLoadListener implements GMRewardedAdLoadCallback {

    public BaseActivity activity;

    public RewardLoadListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRewardVideoAdLoad() {
        activity.dismissProgress();
        activity.onRewardResult(BaseActivity.STATE_READY);
        // The ad is shown only after STATE_READY is reported, so the activity sees READY before
        // the video goes on screen.
        BaseActivity.getRewardAd(activity).showRewardAd(activity);
    }

    @Override
    public void onRewardVideoLoadFail(AdError adError) {
        activity.dismissProgress();
        activity.onRewardResult(BaseActivity.STATE_FAILED);
        // After STATE_FAILED is reported, the toast task is posted, and that task tells the user
        // the video did not load.
        activity.postToastTask();
    }
}
