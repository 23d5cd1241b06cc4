/*
 * On click, shows SaleActivity's loading indicator and then starts the reward ad load, both
 * through BaseActivity's static helpers.
 */
package unnamed;

import android.view.View;

import cn.quasalin.primarymath.mathcourse.base.BaseActivity;
import cn.quasalin.primarymath.mathcourse.sales.SaleActivity;

/**
 * Watches a reward video for coins.
 */
public class EarnGoldClickListener implements View.OnClickListener {

    public SaleActivity activity;

    public EarnGoldClickListener(SaleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        BaseActivity.callShowLoadingOnUi(activity);
        BaseActivity.invokeLoadRewardAd(activity);
    }
}
