/*
 * Resets global state between Robolectric tests. EventBus keeps its default bus in a private
 * static field, which is cleared by reflection so that getDefault builds a new one.
 */
package cn.quasalin.primarymath.mathcourse;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Field;

import unnamed.DataHelper;
import unnamed.UserSettings;

/**
 * Each test starts with a new application: the app's singletons, the event bus with the screens
 * of earlier tests on it, and the ad SDK's config state are dropped so they are built again.
 */
public class AppTestSupport {

    public static void freshApp() throws ReflectiveOperationException {
        // The field is private, so setAccessible must come before null can be written into it;
        // null is also the target because the field is static.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        DataHelper.instance = null;
        UserSettings.instance = null;
        GMMediationAdSdk.configLoaded = false;
    }
}
