/*
 * Sends a PageView event to Umeng's MobclickAgent with the page name as its value.
 */
package unnamed;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

/**
 * Records page views with the analytics SDK.
 */
public class PageStatistics {

    public static void recordPage(Context context, String page) {
        MobclickAgent.onEvent(context, "PageView", page);
    }
}
