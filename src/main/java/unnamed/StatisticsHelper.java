package unnamed;

import android.content.Context;

/**
 * The name the document pages use for PageStatistics.
 */
public class StatisticsHelper extends PageStatistics {

    public static void reportPage(Context context, String page) {
        recordPage(context, page);
    }
}
