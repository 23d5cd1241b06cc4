// Stand-in for the GDT ad SDK (not served by any registry): a splash that puts a plain labelled
// panel into the container, presents, ticks each second for five seconds and is dismissed then or
// when the skip view is tapped. A request without a position id gets no ad.
package com.qq.e.ads.splash;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qq.e.comm.util.AdError;

import java.util.Map;

public class SplashAD {

    public static final long SHOW_MILLIS = 5000;

    public Activity activity;
    public View skipContainer;
    public String appId;
    public String posId;
    public SplashADListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * fetchDelay, tags and extraView are ignored and appId is only kept; GDT uses fetchDelay as
     * its fetch timeout.
     */
    public SplashAD(Activity activity, View skipContainer, String appId, String posId, SplashADListener listener,
                    int fetchDelay, Map<String, String> tags, View extraView) {
        this.activity = activity;
        this.skipContainer = skipContainer;
        this.appId = appId;
        this.posId = posId;
        this.listener = listener;
    }

    public void fetchAndShowIn(ViewGroup container) {
        handler.post(() -> {
            if (TextUtils.isEmpty(posId)) {
                listener.onNoAD(new AdError(5004, "no ad"));
                return;
            }
            TextView view = new TextView(activity);
            view.setText("广告");
            view.setGravity(Gravity.CENTER);
            view.setBackgroundColor(Color.rgb(0x81, 0xD4, 0xFA));
            view.setTextColor(Color.BLACK);
            container.addView(view);
            skipContainer.setOnClickListener(v -> dismiss());
            listener.onADPresent();
            tick(SHOW_MILLIS);
        });
    }

    private void tick(long millisLeft) {
        if (millisLeft <= 0) {
            dismiss();
            return;
        }
        listener.onADTick(millisLeft);
        handler.postDelayed(() -> tick(millisLeft - 1000), 1000);
    }

    private void dismiss() {
        handler.removeCallbacksAndMessages(null);
        skipContainer.setOnClickListener(null);
        listener.onADDismissed();
    }
}
