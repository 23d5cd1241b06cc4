// Stand-in for the Pangle ad SDK (not served by any registry): loads a splash ad on the main
// looper; a request without a code id gets an error instead.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class TTAdNative {

    public interface SplashAdListener {
        void onError(int code, String message);

        void onSplashAdLoad(TTSplashAd ad);
    }

    public Context context;

    public TTAdNative(Context context) {
        this.context = context;
    }

    /**
     * The timeout is ignored and nothing is fetched, unlike Pangle, which gives up after the
     * timeout.
     */
    public void loadSplashAd(AdSlot adSlot, SplashAdListener listener, int timeout) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(adSlot.codeId)) {
                listener.onError(40004, "no code id");
            } else {
                listener.onSplashAdLoad(new TTSplashAd(context));
            }
        });
    }
}
