/*
 * Handles the full-screen video load for one activity. On success it closes the progress, reports
 * STATE_READY, attaches the activity's full video listener and shows the ad at once; on failure it
 * closes the progress, reports STATE_FAILED and posts a toast task.
 */
package unnamed;

import cn.quasalin.primarymath.mathcourse.base.BaseActivity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAd;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdLoadCallback;

/**
 * Shows the full-screen video as soon as it has loaded.
 */
public class FullVideoLoadListener implements GMFullVideoAdLoadCallback {

    public BaseActivity activity;

    public FullVideoLoadListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFullVideoAdLoad() {
        activity.dismissProgress();
        activity.onRewardResult(BaseActivity.STATE_READY);
        GMFullVideoAd fullVideoAd = BaseActivity.getFullVideoAd(activity);
        // The listener is attached before showFullAd so the show, completion and close callbacks
        // reach it.
        fullVideoAd.setFullVideoAdListener(BaseActivity.getFullVideoListener(activity));
        fullVideoAd.showFullAd(activity);
    }

    @Override
    public void onFullVideoLoadFail(AdError adError) {
        activity.dismissProgress();
        activity.onRewardResult(BaseActivity.STATE_FAILED);
        activity.postToastTask();
    }
}
