/*
 * Creates one TTAdManager on the first get call and hands back that same instance on later calls.
 */
package unnamed;

import com.bytedance.sdk.openadsdk.TTAdManager;

/**
 * Holds the Pangle ad manager.
 */
public class AdSdkManager {

    public static TTAdManager manager;

    public static TTAdManager get() {
        if (manager == null) {
            manager = new TTAdManager();
        }
        return manager;
    }
}
