// Stand-in for the GroMore ad SDK (not served by any registry).
package com.bytedance.msdk.api.v2.ad.reward;

import com.bytedance.msdk.api.reward.RewardItem;

public interface GMRewardedAdListener {

    void onRewardedAdShow();

    void onRewardVerify(RewardItem rewardItem);

    void onRewardedAdClosed();
}
