/*
 * When the user closes the banner, asks BaseActivity to destroy the banner of the activity given
 * at construction.
 */
package unnamed;

import cn.quasalin.primarymath.mathcourse.base.BaseActivity;

import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdListener;

public class BannerAdListener implements GMBannerAdListener {

    public BaseActivity activity;

    public BannerAdListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        BaseActivity.callDestroyBanner(activity);
    }
}
