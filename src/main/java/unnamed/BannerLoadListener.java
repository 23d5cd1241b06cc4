/*
 * Receives the banner load result for one activity: on success it puts BaseActivity's banner view
 * into that activity's banner container and shows it; on failure it logs the SDK message and
 * destroys the banner.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import cn.quasalin.primarymath.mathcourse.base.BaseActivity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback;

/**
 * Puts the loaded banner into the container that showBanner accepted.
 */
public class BannerLoadListener implements GMBannerAdLoadCallback {

    public BaseActivity activity;

    public BannerLoadListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        FrameLayout container = BaseActivity.getBannerContainer(activity);
        // Clearing first keeps a reload from stacking a second banner view in the container.
        container.removeAllViews();
        container.addView(BaseActivity.getBannerAd(activity).getBannerView());
        container.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdFailedToLoad(AdError adError) {
        Logger.debug(BaseActivity.TAG, "banner load failed: " + adError.message);
        BaseActivity.callDestroyBanner(activity);
    }
}
