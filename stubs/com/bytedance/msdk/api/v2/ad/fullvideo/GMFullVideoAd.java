// Stand-in for the GroMore ad SDK (not served by any registry): a full-screen video that shows,
// plays to its end and closes.
package com.bytedance.msdk.api.v2.ad.fullvideo;

import android.app.Activity;

import com.bytedance.msdk.api.v2.GMBaseAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;

public class GMFullVideoAd extends GMBaseAd {

    public GMFullVideoAdListener listener;

    public GMFullVideoAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void loadAd(GMAdSlotFullVideo slot, GMFullVideoAdLoadCallback callback) {
        load(slot, callback::onFullVideoAdLoad);
    }

    public void setFullVideoAdListener(GMFullVideoAdListener listener) {
        this.listener = listener;
    }

    /**
     * Posts show, complete and close at once and ignores the activity; GroMore plays a real video
     * first.
     */
    public void showFullAd(Activity activity) {
        post(listener::onFullVideoAdShow);
        post(listener::onVideoComplete);
        post(listener::onFullVideoAdClosed);
    }
}
