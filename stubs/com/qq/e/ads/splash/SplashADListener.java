// Stand-in for the GDT ad SDK (not served by any registry).
package com.qq.e.ads.splash;

import com.qq.e.comm.util.AdError;

/**
 * Declares no onADClicked, onADExposure or onADLoaded, which GDT's listener has.
 */
public interface SplashADListener {

    void onADPresent();

    void onADTick(long millisUntilFinished);

    void onADDismissed();

    void onNoAD(AdError adError);
}
