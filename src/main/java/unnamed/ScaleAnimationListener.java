/*
 * Waits for the coin scale animation to end and only then writes the current coin total, with its
 * count suffix, into the sale page's coin text.
 */
package unnamed;

import android.view.animation.Animation;

import cn.quasalin.primarymath.mathcourse.sales.SaleActivity;

/**
 * Shows the new coin count once the coins have been scaled up.
 */
public class ScaleAnimationListener implements Animation.AnimationListener {

    public SaleActivity activity;

    public ScaleAnimationListener(SaleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The total is read from CoinManager when the animation ends, not when it starts, so coins
        // added while the animation ran are included.
        SaleActivity.getCoinsText(activity).setText(CoinManager.getCoins() + "个");
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
