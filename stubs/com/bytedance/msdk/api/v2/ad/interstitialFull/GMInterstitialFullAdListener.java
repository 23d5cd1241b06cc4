// Stand-in for the GroMore ad SDK (not served by any registry).
package com.bytedance.msdk.api.v2.ad.interstitialFull;

public interface GMInterstitialFullAdListener {

    void onInterstitialFullShow();

    void onInterstitialFullClosed();
}
