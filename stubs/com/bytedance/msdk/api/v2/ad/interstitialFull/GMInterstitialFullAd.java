// Stand-in for the GroMore ad SDK (not served by any registry): an interstitial that shows and
// closes.
package com.bytedance.msdk.api.v2.ad.interstitialFull;

import android.app.Activity;

import com.bytedance.msdk.api.v2.GMBaseAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

public class GMInterstitialFullAd extends GMBaseAd {

    public GMInterstitialFullAdListener listener;

    public GMInterstitialFullAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void loadAd(GMAdSlotInterstitialFull slot, GMInterstitialFullAdLoadCallback callback) {
        load(slot, callback::onInterstitialFullAdLoad);
    }

    public void setAdInterstitialFullListener(GMInterstitialFullAdListener listener) {
        this.listener = listener;
    }

    /**
     * Posts show and close at once and ignores the activity; GroMore displays a real ad first.
     */
    public void showAd(Activity activity) {
        post(listener::onInterstitialFullShow);
        post(listener::onInterstitialFullClosed);
    }
}
