/*
 * Runnable that calls finishWithResult without checking any ad state, so the splash ends even when
 * neither ad network has answered.
 */
package unnamed;

import cn.quasalin.primarymath.mathcourse.guide.MainSplashActivity;

/**
 * Ends the splash however far its ads have got.
 */
public class SplashTimeoutTask implements Runnable {

    public MainSplashActivity activity;

    public SplashTimeoutTask(MainSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        MainSplashActivity.finishWithResult(activity);
    }
}
