// Stand-in for the GroMore ad SDK (not served by any registry).
package com.bytedance.msdk.api.v2.ad.fullvideo;

public interface GMFullVideoAdListener {

    void onFullVideoAdShow();

    void onVideoComplete();

    void onFullVideoAdClosed();
}
