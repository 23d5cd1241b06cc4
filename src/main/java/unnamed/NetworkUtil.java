/*
 * Static helpers, most of which need AppContext.context already set. Days move between strings and
 * millisecond times only through formatDate and parseDate, which share one pattern and the default
 * time zone, so daysSince and addDays count whole local calendar days. isRestrictedMode and
 * updateVipState join these day helpers with settings stored by DataHelper, and the package
 * lookups rethrow NameNotFoundException unchecked.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.util.DisplayMetrics;

import cn.quasalin.primarymath.mathcourse.base.AppContext;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Network, device and date helpers. Dates are days written as yyyy-MM-dd.
 */
public class NetworkUtil {

    public static final long DAY_MILLIS = 24 * 60 * 60 * 1000L;

    public static boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) AppContext.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network gives null, which counts as unavailable, as does a network that is not
        // connected.
        return info != null && info.isConnected();
    }

    /**
     * Until the app has been installed for the configured number of days, ads ask before they
     * download anything.
     */
    public static boolean isRestrictedMode() {
        try {
            long installed = AppContext.context.getPackageManager()
                    .getPackageInfo(AppContext.context.getPackageName(), 0).firstInstallTime;
            // The install time is cut to its day first, so an install late yesterday counts as 1
            // this morning; with a threshold of 3, days 0 to 2 are restricted.
            return daysSince(formatDate(installed)) < DataHelper.getInstance().getConfigInstalledDaysForAdverChange();
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String getUserId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static DisplayMetrics getDisplayMetrics(Activity activity) {
        return activity.getResources().getDisplayMetrics();
    }

    /**
     * QQ share rewards are counted per day.
     */
    public static String getShareKey() {
        // Equals getToday, so the key changes at local midnight.
        return getToday();
    }

    public static String getToday() {
        return formatDate(System.currentTimeMillis());
    }

    public static String getYesterday() {
        return addDays(getToday(), -1);
    }

    public static String getExpiredDay() {
        return addDays(getToday(), -2);
    }

    public static String formatDate(long millis) {
        // A new formatter per call, as SimpleDateFormat is not thread-safe; the default time zone
        // decides which day a time falls on.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(millis));
    }

    /**
     * Whole days from the given day to today: 0 for today, 1 for yesterday.
     */
    public static int daysSince(String day) {
        // Both days parse to local midnight; rounding absorbs a 23- or 25-hour day, e.g.
        // 90,000,000 / 86,400,000 = 1.04 rounds to 1. A day after today gives a negative count.
        return Math.round((parseDate(getToday()) - parseDate(day)) / (float) DAY_MILLIS);
    }

    public static String addDays(String day, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(parseDate(day));
        // Calendar.add rolls over month and year ends, so the last day of a month plus one is the
        // first of the next.
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return formatDate(calendar.getTimeInMillis());
    }

    private static long parseDate(String day) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(day).getTime();
        } catch (ParseException e) {
            throw new IllegalArgumentException(day, e);
        }
    }

    public static String getMetaData(String key) {
        try {
            // With no meta-data in the manifest, metaData is null and the getString call throws
            // NullPointerException; an absent key returns null.
            return AppContext.context.getPackageManager()
                    .getApplicationInfo(AppContext.context.getPackageName(), PackageManager.GET_META_DATA)
                    .metaData.getString(key);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Grants or ends the VIP that installing apps earns: one day from today.
     */
    public static void updateVipState(boolean vip) {
        if (vip) {
            // The start day is today and the end day is tomorrow, from addDays.
            DataHelper.getInstance().saveVipInfo(true, getToday(), 1, 1, addDays(getToday(), 1));
        } else {
            DataHelper.getInstance().setVipDisabled(0);
        }
    }
}
