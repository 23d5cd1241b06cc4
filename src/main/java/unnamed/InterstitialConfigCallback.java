/*
 * Once the ad SDK reports its settings config loaded, starts the interstitial load for the stored
 * activity.
 */
package unnamed;

import cn.quasalin.primarymath.mathcourse.base.BaseActivity;

import com.bytedance.msdk.api.v2.GMSettingConfigCallback;

/**
 * Loads the ad that was waiting for the SDK config.
 */
public class InterstitialConfigCallback implements GMSettingConfigCallback {

    public BaseActivity activity;

    public InterstitialConfigCallback(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void configLoad() {
        BaseActivity.callLoadInterstitial(activity);
    }
}
