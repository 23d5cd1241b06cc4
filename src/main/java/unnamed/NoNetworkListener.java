/*
 * A DialogCallback whose confirm starts the system wireless settings screen from the activity;
 * cancel keeps DialogCallback's empty default.
 */
package unnamed;

import android.content.Intent;
import android.provider.Settings;

import cn.quasalin.primarymath.mathcourse.base.BaseActivity;

/**
 * Opens the system's network settings.
 */
public class NoNetworkListener implements DialogUtil.DialogCallback {

    public BaseActivity activity;

    public NoNetworkListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        activity.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
    }
}
