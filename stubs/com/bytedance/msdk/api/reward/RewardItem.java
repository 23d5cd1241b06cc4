// Stand-in for the GroMore ad SDK (not served by any registry): the reward of a watched video.
package com.bytedance.msdk.api.reward;

public class RewardItem {

    public boolean verified;
    public int amount;
    public String rewardName;

    public RewardItem(boolean verified, int amount, String rewardName) {
        this.verified = verified;
        this.amount = amount;
        this.rewardName = rewardName;
    }

    public boolean rewardVerify() {
        return verified;
    }

    public int getAmount() {
        return amount;
    }

    public String getRewardName() {
        return rewardName;
    }
}
