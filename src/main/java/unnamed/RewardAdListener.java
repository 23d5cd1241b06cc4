/*
 * Listens to a reward video while it is on screen. Showing it records the display in DataHelper,
 * verification credits the coins or asks for a retry, and closing reports STATE_NONE to the
 * activity.
 */
package unnamed;

import cn.quasalin.primarymath.mathcourse.base.BaseActivity;
import cn.quasalin.primarymath.mathcourse.base.bean.NotifyRewardVerifyRetryEvent;

import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;

import org.greenrobot.eventbus.EventBus;

/**
 * A verified reward adds its amount to the coins; an unverified one asks for a retry.
 */
public class RewardAdListener implements GMRewardedAdListener {

    public BaseActivity activity;

    public RewardAdListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRewardedAdShow() {
        DataHelper.getInstance().markAdShown();
    }

    @Override
    public void onRewardVerify(RewardItem rewardItem) {
        if (rewardItem.rewardVerify()) {
            // The amount comes unchanged from the SDK's reward item.
            CoinManager.addCoins(rewardItem.getAmount());
        } else {
            // The retry goes out as a NotifyRewardVerifyRetryEvent on the default EventBus for any
            // subscriber to handle; no coins are added and the activity is not told here.
            EventBus.getDefault().post(new NotifyRewardVerifyRetryEvent());
        }
    }

    @Override
    public void onRewardedAdClosed() {
        activity.onRewardResult(BaseActivity.STATE_NONE);
    }
}
