/*
 * Fixed app values in one shared instance: a preferences file name and key suffix, ad timing
 * defaults in milliseconds, install-day thresholds, a result code and the share text.
 */
package unnamed;

/**
 * The app's fixed settings: the preferences file, its key suffix and the defaults DataHelper
 * falls back on until the ad intervals are stored.
 */
public class AppConfig {

    /**
     * The fields are public and not final, so a change made through this instance is seen by every
     * reader.
     */
    public static final AppConfig instance = new AppConfig();

    public String prefsName = "primarymath";
    public String keySuffix = "_mathcourse";

    // Within these windows after the last primary-id load, the backup ad id is used.
    public Long defaultSplashChangeActiveTimeLong = 60 * 1000L;
    public Long defaultRewardChangeActiveTimeLong = 60 * 1000L;
    public Long defaultFullVideoChangeActiveTimeLong = 60 * 1000L;
    /**
     * 120 × 1000 ms is two minutes, twice the other windows.
     */
    public Long defaultInteractionFullChangeActiveTimeLong = 120 * 1000L;
    public Long defaultBannerChangeActiveTimeLong = 60 * 1000L;

    // Minimum time between two loads of the same kind of ad.
    public Long defaultBannerNextTimeLong = 30 * 1000L;
    /**
     * Zero leaves no minimum gap between splash loads.
     */
    public Long defaultSplashNextTimeLong = 0L;
    public Long defaultInterstitialFullNextTimeLong = 60 * 1000L;

    /**
     * Counted in days, unlike the millisecond values above.
     */
    public Long defaultInstalledDaysForAdverChange = 3L;
    public Long defaultInstalledDaysForHuaweiHideAd = 7L;

    public static class Codes {
        // A child activity finishing with this result closes its parent as well.
        public static final int RESULT_FINISH = 1001;
    }

    public static class Share {
        public static final String TEXT = "小学数学同步学习，课本、练习、讲解一应俱全，快来和我一起学习吧！";
    }
}
