/*
 * Coin screen that shows the current coin balance, a rules text with read and download costs from
 * ConfigManager, and an entry to earn more coins. It subscribes on the EventBus to two events. A
 * reward-retry event shows loading and loads the reward ad again. A gold-tip event pulses the coin
 * row with a scale animation. The balance is read again from CoinManager in every onResume, so it
 * is refreshed whenever the screen comes back to the foreground.
 */
package cn.quasalin.primarymath.mathcourse.sales;

import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import android.support.v7.widget.LinearLayoutCompat;

import cn.quasalin.primarymath.mathcourse.R;
import cn.quasalin.primarymath.mathcourse.base.BaseActivity;
import cn.quasalin.primarymath.mathcourse.base.bean.NotifyAddGoldTipEvent;
import cn.quasalin.primarymath.mathcourse.base.bean.NotifyRewardVerifyRetryEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ConfigManager;
import unnamed.SaleBackClickListener;
import unnamed.EarnGoldClickListener;
import unnamed.ScaleAnimationListener;
import unnamed.CoinManager;

/**
 * desc: 学币页面
 */
public class SaleActivity extends BaseActivity {

    public TextView coinsText;

    public boolean isLoading;

    public LinearLayoutCompat coinLayout;

    /**
     * Static accessor that gives outside code the balance text view; it returns null until
     * onCreate has found the view.
     */
    public static TextView getCoinsText(SaleActivity activity) {
        return activity.coinsText;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale);

        registerEventBus();

        //返回键
        findViewById(R.id.btn_back).setOnClickListener(new SaleBackClickListener(this));

        //金币数量
        coinLayout = findViewById(R.id.ll_xuebi);
        coinsText = findViewById(R.id.tv_num_xuebi);


        //规则说明
        TextView guize = findViewById(R.id.tv_guize);

        // The costs are read once, when the screen is created. For example, a read cost of 2
        // yields "消耗2个学币" in rule 3. Later config changes show only after the screen is created
        // again.
        guize.setText("1.可用于访问资料文档内容，且支持无网络离线访问；\n" +
                "2.可用于下载资料文档，且支持无网络离线下载；\n" +
                "3.访问1篇资料文档内容，消耗" + ConfigManager.getInstance().getReadCoinCost() + "个学币；\n" +
                "4.下载1篇资料文档，消耗" + ConfigManager.getInstance().getDownloadCoinCost() + "个学币。"
        );


        LinearLayoutCompat earnGoldLayout = findViewById(R.id.ll_earn_gold);
        earnGoldLayout.setOnClickListener(new EarnGoldClickListener(this));
    }

    /**
     * BaseActivity registers in onCreate already; a second register would throw.
     */
    private void registerEventBus() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * The reward could not be verified, so the reward video is watched again.
     */
    private void retryRewardVerify() {
        BaseActivity.callShowLoadingOnUi(this);
        BaseActivity.invokeLoadRewardAd(this);
    }

    /**
     * 收到奖励校验重试通知后重新校验
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notifyRewardRetry(NotifyRewardVerifyRetryEvent notifyRewardRetryEvent) {
        if (notifyRewardRetryEvent == null) {
            return;
        }
        retryRewardVerify();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshed here rather than in onCreate, so the count is current each time the screen
        // becomes visible, with "个" appended; for example, 15 becomes "15个".
        coinsText.setText(CoinManager.getCoins() + "个");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notifyAddGoldTip(NotifyAddGoldTipEvent addGoldTipEvent) {

        if (addGoldTipEvent == null) {
            return;
        }
        // Scales both axes from 80% to full size, pivoting at the view's top-left corner because
        // no pivot is given.
        Animation animation = new ScaleAnimation(
                0.8f, 1.0f,
                0.8f, 1.0f
        );
        animation.setDuration(350L);
        // One repeat plays the animation twice, 700 ms in total; fillAfter keeps the final
        // full-size state.
        animation.setRepeatCount(1);
        animation.setFillAfter(true);

        animation.setAnimationListener(new ScaleAnimationListener(this));

        coinLayout.startAnimation(animation);
    }

}
