// Stand-in for the GroMore ad SDK (not served by any registry): a banner whose view is a plain
// labelled strip; tapping it is its close button.
package com.bytedance.msdk.api.v2.ad.banner;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.bytedance.msdk.api.v2.GMBaseAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;

public class GMBannerAd extends GMBaseAd {

    public GMBannerAdListener listener;

    public GMBannerAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void setAdBannerListener(GMBannerAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(GMAdSlotBanner slot, GMBannerAdLoadCallback callback) {
        load(slot, callback::onAdLoaded);
    }

    public View getBannerView() {
        TextView view = new TextView(activity);
        view.setText("广告 ✕");
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.rgb(0xFF, 0xE0, 0x82));
        view.setTextColor(Color.BLACK);
        // A tap anywhere on this view closes the banner; a GroMore banner has its own close button
        // and reports taps as clicks.
        view.setOnClickListener(v -> post(listener::onAdClosed));
        return view;
    }
}
