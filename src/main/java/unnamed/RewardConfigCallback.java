/*
 * Once the ad SDK's config has loaded, loads a reward ad with the activity's current reward ad id,
 * passing the fixed argument 1 to invokeLoadRewardAdWithId.
 */
package unnamed;

import cn.quasalin.primarymath.mathcourse.base.BaseActivity;

import com.bytedance.msdk.api.v2.GMSettingConfigCallback;

/**
 * Loads the ad that was waiting for the SDK config.
 */
public class RewardConfigCallback implements GMSettingConfigCallback {

    public BaseActivity activity;

    public RewardConfigCallback(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void configLoad() {
        BaseActivity.invokeLoadRewardAdWithId(activity, BaseActivity.getRewardAdId(activity), 1);
    }
}
