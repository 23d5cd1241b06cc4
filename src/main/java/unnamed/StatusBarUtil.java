/*
 * Static helpers that change an activity's window: the status bar colour, light or dark icons, and
 * whether the content view fits the system windows. Each one works directly on the given
 * activity's window and holds no state.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar colour and icon shade. The content is laid out below the status bar.
 */
public class StatusBarUtil {

    public static void setRootViewFitsSystemWindows(Activity activity, boolean fitSystemWindows) {
        // android.R.id.content is the parent of the layout set with setContentView. Fitting it to
        // the system windows pads it by the status bar insets.
        activity.findViewById(android.R.id.content).setFitsSystemWindows(fitSystemWindows);
    }

    public static void setTranslucentStatus(Activity activity) {
        Window window = activity.getWindow();
        // Both steps are needed for the status bar colour to apply: the translucent flag must be
        // clear, and the window must draw the system bar backgrounds.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // LAYOUT_FULLSCREEN with LAYOUT_STABLE lays the content out behind the status bar, and the
        // transparent colour below lets it show through.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * Dark icons on a light bar. Returns false where the system cannot draw them (before 6.0).
     */
    public static boolean setStatusBarDarkTheme(Activity activity, boolean dark) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        View decorView = activity.getWindow().getDecorView();
        // Only the light-status-bar bit is changed in the current flags, so any other visibility
        // flags already set are kept.
        int flags = decorView.getSystemUiVisibility();
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
        return true;
    }

    public static void setStatusBarDarkFont(Activity activity, boolean dark) {
        // The boolean result is dropped, so a caller of this variant cannot tell when the system
        // was too old to apply it.
        setStatusBarDarkTheme(activity, dark);
    }

    public static void setStatusBarColor(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color);
    }
}
