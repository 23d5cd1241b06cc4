/*
 * Reads app-level values: a stored flag from DataHelper, and the app name and a daily motto from
 * resources through AppContext.context, which must already be set.
 */
package unnamed;

import cn.quasalin.primarymath.mathcourse.R;
import cn.quasalin.primarymath.mathcourse.base.AppContext;

import java.util.Calendar;

public class AppInfo {

    /**
     * The app flag that lets a full-screen video stand in for the reward video in restricted mode.
     */
    public static boolean useFullVideoForReward() {
        return DataHelper.getInstance().getFlag("useFullVideoForReward");
    }

    public static String getAppName() {
        return AppContext.context.getString(R.string.app_name);
    }

    /**
     * One motto a day, in turn.
     */
    public static String getDailyMotto() {
        String[] mottos = AppContext.context.getResources().getStringArray(R.array.daily_mottos);
        // The day of the year picks the motto and wraps around, so with 30 mottos day 45 gives
        // index 15.
        return mottos[Calendar.getInstance().get(Calendar.DAY_OF_YEAR) % mottos.length];
    }
}
