/*
 * On confirm, shows loading, starts the reward ad load, and then calls the optional ShareCallback
 * at once, without waiting for the ad's outcome.
 */
package unnamed;

import cn.quasalin.primarymath.mathcourse.base.BaseActivity;

/**
 * Starts the reward video of the daily motto dialog, then tells the caller.
 */
public class DailyRewardListener implements DialogUtil.DialogCallback {

    public BaseActivity activity;
    public ShareCallback callback;

    public DailyRewardListener(BaseActivity activity, ShareCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onConfirm() {
        BaseActivity.callShowLoadingOnUi(activity);
        BaseActivity.invokeLoadRewardAd(activity);
        // The callback may be null; then only the ad is started.
        if (callback != null) {
            callback.onShareSuccess();
        }
    }
}
