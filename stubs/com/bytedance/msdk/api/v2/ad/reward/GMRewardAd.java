// Stand-in for the GroMore ad SDK (not served by any registry): a reward video that shows, grants
// the reward its slot names and closes.
package com.bytedance.msdk.api.v2.ad.reward;

import android.app.Activity;

import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMBaseAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

public class GMRewardAd extends GMBaseAd {

    public GMRewardedAdListener listener;

    public GMRewardAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void loadAd(GMAdSlotRewardVideo slot, GMRewardedAdLoadCallback callback) {
        load(slot, callback::onRewardVideoAdLoad);
    }

    public void setRewardAdListener(GMRewardedAdListener listener) {
        this.listener = listener;
    }

    /**
     * Always verifies the reward with the slot's amount and name, with no video played; GroMore
     * verifies only after playback.
     */
    public void showRewardAd(Activity activity) {
        post(listener::onRewardedAdShow);
        post(() -> listener.onRewardVerify(new RewardItem(true, slot.rewardAmount, slot.rewardName)));
        post(listener::onRewardedAdClosed);
    }
}
