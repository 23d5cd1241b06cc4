// Stand-in for the Pangle ad SDK (not served by any registry): a splash whose view is a plain
// labelled panel. It shows once it has a listener, ends after five seconds, and a tap on it skips.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class TTSplashAd {

    /**
     * Declares no onAdClicked, which Pangle's listener has.
     */
    public interface AdInteractionListener {
        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }

    public static final long SHOW_MILLIS = 5000;

    public TextView view;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public TTSplashAd(Context context) {
        view = new TextView(context);
        view.setText("广告  跳过");
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.rgb(0xFF, 0xB7, 0x4D));
        view.setTextColor(Color.BLACK);
    }

    public View getSplashView() {
        return view;
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        // A tap anywhere skips here; in Pangle a tap on the ad is a click.
        view.setOnClickListener(v -> {
            handler.removeCallbacksAndMessages(null);
            listener.onAdSkip();
        });
        handler.post(() -> listener.onAdShow(view, 1));
        handler.postDelayed(listener::onAdTimeOver, SHOW_MILLIS);
    }
}
