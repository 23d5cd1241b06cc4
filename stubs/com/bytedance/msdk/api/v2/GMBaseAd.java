// Stand-in for the GroMore ad SDK (not served by any registry): what its ads share. Each step of
// an ad runs on the main looper, as the SDK's callbacks do; a destroyed ad calls nothing more.
package com.bytedance.msdk.api.v2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.msdk.api.v2.slot.GMAdSlot;

public class GMBaseAd {

    public Activity activity;
    public String adUnitId;
    public GMAdSlot slot;
    public boolean destroyed;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public GMBaseAd(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    /**
     * Every load succeeds here, with no ad request, unlike the SDK, whose loads can fail.
     */
    protected void load(GMAdSlot slot, Runnable onLoaded) {
        this.slot = slot;
        post(onLoaded);
    }

    protected void post(Runnable step) {
        handler.post(() -> {
            if (!destroyed) {
                step.run();
            }
        });
    }

    public void destroy() {
        destroyed = true;
        handler.removeCallbacksAndMessages(null);
    }
}
