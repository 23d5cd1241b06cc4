/*
 * Wraps a key-value store so the rest of the app can read and write its settings, counters, ad
 * timing values, VIP data and saved lists by name, with a default for every value not yet written.
 * Most methods are one-line get/put pairs, but several do read-modify-write work: VIP info is
 * recomputed from its buy date on every read, note (BeiZhu) and diary (RiJi) lists are
 * deduplicated by file name and sorted, and install-package lists are kept per day. Some keys
 * include today's date string, the app version name or a configured suffix, so their values start
 * over when that part changes. A few flags and counters are kept only in memory on the shared
 * instance and are not persisted.
 */
package unnamed;

import cn.quasalin.primarymath.mathcourse.base.AppContext;
import cn.quasalin.primarymath.mathcourse.base.bean.BeiZhuBean;
import cn.quasalin.primarymath.mathcourse.gushi.GuShiDetailBean;
import cn.quasalin.primarymath.mathcourse.riji.RiJiBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * One shared instance is reached through getInstance(); all persisted state lives in dataStore,
 * and the public fields below hold per-process state.
 */
public class DataHelper {

    public static final String TAG = "DataHelper";

    /**
     * Built in the field initializer, so AppContext.context and AppConfig.instance must already be
     * set when the first instance is created.
     */
    public DataStore dataStore = new DataStore(AppContext.context, AppConfig.instance.prefsName);

    public static DataHelper instance = null;

    /**
     * Creates the shared instance on first call, checking again inside the class lock so
     * concurrent first calls still get one object.
     */
    public static DataHelper getInstance() {
        if (instance == null) {
            synchronized (DataHelper.class) {
                if (instance == null) {
                    instance = new DataHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Static routes to the private synchronized note edits, taking the helper to act on as a
     * parameter.
     */
    public static void upsertBeiZhu(DataHelper helper, BeiZhuBean bean, ResultCallback callback) {
        helper.upsertBeiZhuInstance(bean, callback);
    }

    public static void removeBeiZhu(DataHelper helper, BeiZhuBean bean, ResultCallback callback) {
        helper.removeBeiZhuInstance(bean, callback);
    }

    /**
     * Appends without a duplicate check, so adding the same file name twice keeps two entries;
     * creates the list when nothing is stored yet.
     */
    public void addFileAvaliNameByPay(String fileName) {
        List<String> names = getFileAvaliNameByPay();
        if (names == null) {
            names = new ArrayList<>();
        }
        names.add(fileName);
        dataStore.putObject("FileAvaliNameByPay", names);
    }

    /**
     * Returns null when no list has been saved. Otherwise the list read from the store is sorted
     * in place with BeiZhuComparator before it is returned, so callers see the comparator's order,
     * not insertion order.
     */
    public List<BeiZhuBean> getBeiZhuList() {
        List<BeiZhuBean> listBean = (List<BeiZhuBean>) dataStore.getObject("beizhuList");
        if (listBean == null) {
            return null;
        }
        Collections.sort(listBean, new BeiZhuComparator(this));
        return listBean;
    }

    public long getLongByKey(String key) {
        // The stored value is cast to Long, so the key must have been written as a long (as
        // setLongByKey does); unset keys give 0.
        return (Long) dataStore.get(key, 0L);
    }

    public void setLongByKey(String key, long value) {
        dataStore.put(key, value);
    }

    public void setJiaoCaiVersionIndex(int value) {
        dataStore.put("jiaoCaiVersionIndex", value);
    }

    public int getJiaoCaiVersionIndex() {
        return (Integer) dataStore.get("jiaoCaiVersionIndex", 0);
    }

    public Long getSplashChangeActiveTimeLong() {
        return (Long) dataStore.get("SplashChangeActiveTimeLong", AppConfig.instance.defaultSplashChangeActiveTimeLong);
    }

    public void setSplashChangeActiveTimeLong(Long longValue) {
        dataStore.put("SplashChangeActiveTimeLong", longValue);
    }

    public Long getRewardChangeActiveTimeLong() {
        return (Long) dataStore.get("RewardChangeActiveTimeLong", AppConfig.instance.defaultRewardChangeActiveTimeLong);
    }

    public void setExitScoreTimeLong(int value) {
        dataStore.put("exitscoretimelong", value);
    }

    public int getExitScoreTimeLong() {
        // Defaults to 3 when never set.
        return (Integer) dataStore.get("exitscoretimelong", 3);
    }

    public int getRewardAdInterval() {
        // Defaults to 80 when never set.
        return (Integer) dataStore.get("rewardadinterval", 80);
    }

    public void setRewardAdInterval(int value) {
        dataStore.put("rewardadinterval", value);
    }

    public void setRewardChangeActiveTimeLong(Long longValue) {
        dataStore.put("RewardChangeActiveTimeLong", longValue);
    }

    public Long getFullVideoChangeActiveTimeLong() {
        return (Long) dataStore.get("FullVideoChangeActiveTimeLong", AppConfig.instance.defaultFullVideoChangeActiveTimeLong);
    }

    public void setFullVideoChangeActiveTimeLong(Long longValue) {
        dataStore.put("FullVideoChangeActiveTimeLong", longValue);
    }

    public Long getInteractionFullChangeActiveTimeLong() {
        return (Long) dataStore.get("InteractionFullChangeActiveTimeLong", AppConfig.instance.defaultInteractionFullChangeActiveTimeLong);
    }

    public void setInteractionFullChangeActiveTimeLong(Long longValue) {
        dataStore.put("InteractionFullChangeActiveTimeLong", longValue);
    }

    public Long getBannerChangeActiveTimeLong() {
        return (Long) dataStore.get("BannerChangeActiveTimeLong", AppConfig.instance.defaultBannerChangeActiveTimeLong);
    }

    public void setBannerChangeActiveTimeLong(Long longValue) {
        dataStore.put("BannerChangeActiveTimeLong", longValue);
    }

    public Long getConfigInstalledDaysForAdverChange() {
        // This and the other timing getters fall back to the matching default in
        // AppConfig.instance, so changing a default there affects only installs that never stored
        // a value.
        return (Long) dataStore.get("ConfigInstalledDaysForAdverChange", AppConfig.instance.defaultInstalledDaysForAdverChange);
    }

    public Long getConfigInstalledDaysForHuaweiHideAd() {
        return (Long) dataStore.get("ConfigInstalledDaysForHuaweiHideAd", AppConfig.instance.defaultInstalledDaysForHuaweiHideAd);
    }

    public void setConfigInstalledDaysForHuaweiHideAd(Long longValue) {
        dataStore.put("ConfigInstalledDaysForHuaweiHideAd", longValue);
    }

    public void setConfigInstalledDaysForAdverChange(Long longValue) {
        dataStore.put("ConfigInstalledDaysForAdverChange", longValue);
    }

    public Long getBannerNextTimeLong() {
        return (Long) dataStore.get("BannerNextTimeLong", AppConfig.instance.defaultBannerNextTimeLong);
    }

    public void setBannerNextTimeLong(Long longValue) {
        dataStore.put("BannerNextTimeLong", longValue);
    }

    public Long getSplashNextTimeLong() {
        return (Long) dataStore.get("SplashNextTimeLong", AppConfig.instance.defaultSplashNextTimeLong);
    }

    public void setSplashNextTimeLong(Long longValue) {
        dataStore.put("SplashNextTimeLong", longValue);
    }

    public Long getInterstitialFullNextTimeLong() {
        return (Long) dataStore.get("InterstitialFullNextTimeLong", AppConfig.instance.defaultInterstitialFullNextTimeLong);
    }

    public void setInterstitialFullNextTimeLong(Long longValue) {
        dataStore.put("InterstitialFullNextTimeLong", longValue);
    }

    public Long getLastSplashLoadTime() {
        // This and the other Last...LoadTime getters return 0 when unset, meaning no load has been
        // recorded.
        return (Long) dataStore.get("LastSplashLoadTime", 0L);
    }

    public void setLastSplashLoadTime(Long longValue) {
        dataStore.put("LastSplashLoadTime", longValue);
    }

    public Long getLastBannerLoadTime() {
        return (Long) dataStore.get("LastBannerLoadTime", 0L);
    }

    public void setLastBannerLoadTime(Long longValue) {
        dataStore.put("LastBannerLoadTime", longValue);
    }

    public Long getLastInterstitialFullLoadTime() {
        return (Long) dataStore.get("LastInterstitialFullLoadTime", 0L);
    }

    public void setLastInterstitialFullLoadTime(Long value) {
        dataStore.put("LastInterstitialFullLoadTime", value);
    }

    public Long getLastFullVideoLoadTime() {
        return (Long) dataStore.get("LastFullVideoLoadTime", 0L);
    }

    public void setLastFullVideoLoadTime(Long value) {
        dataStore.put("LastFullVideoLoadTime", value);
    }

    public Long getLastRewardLoadTime() {
        return (Long) dataStore.get("LastRewardLoadTime", 0L);
    }

    public void setLastRewardLoadTime(Long value) {
        dataStore.put("LastRewardLoadTime", value);
    }

    public int get3MonthFee() {
        // Defaults are 3200, 5900 and 9900 for the 3-, 6- and 12-month fees when no value has been
        // stored.
        return (Integer) dataStore.get("3monthfee", 3200);
    }

    public void set3MonthFee(int value) {
        dataStore.put("3monthfee", value);
    }

    public int get6MonthFee() {
        return (Integer) dataStore.get("6monthfee", 5900);
    }

    public void set6MonthFee(int value) {
        dataStore.put("6monthfee", value);
    }

    public int get12MonthFee() {
        return (Integer) dataStore.get("12monthfee", 9900);
    }

    public void set12MonthFee(int value) {
        dataStore.put("12monthfee", value);
    }

    public String getAdAppId() {
        return "YOUR_AD_APP_ID";
    }

    public boolean isSplashGdt() {
        return (boolean) dataStore.get("SplashGdt", true);
    }

    public void setSplashGdt(boolean value) {
        dataStore.put("SplashGdt", value);
    }

    /**
     * 手动设置VIP
     */
    public void setVipDisabled(int menuDays) {
        // Merges into any existing vipInfo map, so keys other than the five written here are kept.
        HashMap<String, Object> vipInfo = (HashMap<String, Object>) dataStore.getObject("vipInfo");
        if (vipInfo == null) {
            vipInfo = new HashMap<>();
        }
        vipInfo.put("vipEnable", false);
        // buyDate is set to a fixed formatted timestamp; since getVipInfo recomputes state from
        // buyDate and menuDays, vipEnable stays false only if the days since that date are at
        // least menuDays.
        vipInfo.put("buyDate", NetworkUtil.formatDate(1638755080873L));
        vipInfo.put("menuDays", menuDays);
        vipInfo.put("availableDays", menuDays);
        vipInfo.put("vipEndDate", "");
        dataStore.putObject("vipInfo", vipInfo);
    }

    /**
     * 保存VIP信息到本地
     */
    public void saveVipInfo(boolean vip, String buyDate, int menuDays, int availableDays, String vipEndDate) {
        // Reads the current map first so keys other than the five overwritten below survive the
        // save.
        HashMap<String, Object> vipInfo = (HashMap<String, Object>) dataStore.getObject("vipInfo");
        if (vipInfo == null) {
            vipInfo = new HashMap<>();
        }
        Logger.d("zkf", "写入缓存==》vipEnable=" + vip + "，buyDate=" + buyDate + " menuDays=" + menuDays + " availableDays=" + availableDays + " vipEndDate=" + vipEndDate);
        vipInfo.put("vipEnable", vip);
        vipInfo.put("buyDate", buyDate);
        vipInfo.put("menuDays", menuDays);
        vipInfo.put("availableDays", availableDays);
        vipInfo.put("vipEndDate", vipEndDate);
        dataStore.putObject("vipInfo", vipInfo);
    }

    public HashMap<String, Object> getVipInfo() {
        // Returns null when no VIP info has ever been saved. Each call rewrites the stored map, so
        // reading also refreshes vipEnable, availableDays and vipEndDate.
        HashMap<String, Object> vipInfo = (HashMap<String, Object>) dataStore.getObject("vipInfo");
        if (vipInfo != null) {
            String buyDate = (String) vipInfo.get("buyDate");
            // Unboxing requires a stored menuDays entry; a map without one throws
            // NullPointerException here.
            int menuDays = (int) vipInfo.get("menuDays");
            int usedDays = NetworkUtil.daysSince(buyDate);
            // availableDays can go negative: with menuDays 30 and 35 days since buyDate, available
            // is -5 and the else branch saves vip false.
            int available = menuDays - usedDays;
            // Strictly less than: with menuDays 30 and 10 days used, available is 20, vip is true
            // and the end date is buyDate plus 30 days; at exactly 30 days used the entry turns
            // inactive.
            if (usedDays < menuDays) {
                String vipEndDate = NetworkUtil.addDays(buyDate, menuDays);
                Logger.d("zkf", "保存VIP信息:vip为true，buyDate=" + buyDate + " menuDays=" + menuDays + " availableDays=" + available + " vipEndDate=" + vipEndDate);
                saveVipInfo(true, buyDate, menuDays, available, vipEndDate);
            } else {
                Logger.d("zkf", "过了有效期:vip为false，buyDate=" + buyDate + " menuDays=" + menuDays + " availableDays=" + available + " vipEndDate=" + "");
                saveVipInfo(false, buyDate, menuDays, available, "");
            }
            // Reads the map back after saveVipInfo so the caller gets the values just written.
            return (HashMap<String, Object>) dataStore.getObject("vipInfo");
        } else
            return null;
    }

    public void removeBeiZhuAsync(BeiZhuBean bean, ResultCallback callback) {
        // A null bean fails at once on the caller's thread, and no worker thread is started.
        if (bean == null) {
            if (callback != null) {
                callback.onFailure("bean == null");
            }
            return;
        }
        // Each call starts its own thread; the synchronized instance methods are what keep
        // concurrent edits from interleaving.
        new Thread(new RemoveBeiZhuTask(this, bean, callback)).start();
    }

    public void upsertBeiZhuAsync(BeiZhuBean bean, ResultCallback callback) {
        if (bean == null) {
            if (callback != null) {
                callback.onFailure("bean == null");
            }
            return;
        }
        new Thread(new UpsertBeiZhuTask(this, bean, callback)).start();
    }

    /**
     * Synchronized because this is a read-modify-write of the whole stored list; without the lock
     * two concurrent upserts could each read the old list and one write would be lost.
     */
    private synchronized void upsertBeiZhuInstance(BeiZhuBean bean, ResultCallback callback) {
        List<BeiZhuBean> listBean = getBeiZhuList();
        if (listBean == null) {//之前没有数据
            listBean = new ArrayList<>();
            listBean.add(bean);
            saveBeiZhuList(listBean);
            if (callback != null) {
                callback.onSuccess();
            }
        } else {//之前有数据
            // Removes every existing entry with the same file name before the append, so the saved
            // list holds exactly one entry for that name.
            Iterator<BeiZhuBean> iterator = listBean.iterator();
            while (iterator.hasNext()) {
                BeiZhuBean _bean = iterator.next();
                if (_bean.getFileName().equals(bean.getFileName())) {
                    iterator.remove();
                }
            }
            // Appended at the end, but position does not matter to readers because getBeiZhuList
            // sorts on every read.
            listBean.add(bean);
            saveBeiZhuList(listBean);
            if (callback != null) {
                callback.onSuccess();
            }
        }
    }

    private void saveBeiZhuList(List<BeiZhuBean> listBean) {
        dataStore.putObject("beizhuList", listBean);
    }

    /**
     * Shares the helper's lock with upsertBeiZhuInstance, so removes and upserts on this helper
     * run one at a time.
     */
    private synchronized void removeBeiZhuInstance(BeiZhuBean bean, ResultCallback callback) {
        List<BeiZhuBean> listBean = getBeiZhuList();
        // Only a missing list fails; an existing list with no matching entry is still saved and
        // reported as success.
        if (listBean == null) {
            if (callback != null) {
                callback.onFailure("listBean == null");
            }
            return;
        }
        Iterator<BeiZhuBean> iterator = listBean.iterator();
        while (iterator.hasNext()) {
            BeiZhuBean _bean = iterator.next();
            if (_bean.getFileName().equals(bean.getFileName())) {
                iterator.remove();
            }
        }
        saveBeiZhuList(listBean);
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public boolean isNeedAdjustHideAdver() {
        // Only the default depends on the channel meta-data: the two named channel values default
        // to true, all others to false. A stored value overrides either default.
        if (NetworkUtil.getMetaData("UMENG_CHANNEL").equals("sumsung") || NetworkUtil.getMetaData("UMENG_CHANNEL").equals("huawei")) {
            return (boolean) dataStore.get("NeedAdjustHideAdver", true);
        } else {
            return (boolean) dataStore.get("NeedAdjustHideAdver", false);
        }
    }

    public void setNeedAdjustHideAdver(boolean value) {
        dataStore.put("NeedAdjustHideAdver", value);
    }

    public boolean isTextActionScaleBig() {
        return (boolean) dataStore.get("TextActionScaleBig", false);
    }

    public void setTextActionScaleBig(boolean value) {
        dataStore.put("TextActionScaleBig", value);
    }

    public String getUnspecialOrder() {
        // Returns null when never set.
        return (String) dataStore.get("UnspecialOrder", null);
    }

    public void setUnspecialOrder(String value) {
        dataStore.put("UnspecialOrder", value);
    }

    public List<String> getNameList() {
        // In-memory only: returns null until addName has been called, and the list is never
        // written to the store.
        return names;
    }

    public void addName(String name) {
        if (names == null) {
            names = new ArrayList<>();
        }
        names.add(name);
    }

    //定义一个List名字集合
    public List<String> names;

    /**
     * 增加用户积分的代码
     */
    public void addJifen(int jifen) {
        // No upper bound or overflow check; the sum is stored as-is.
        int oldJifen = getJifen();
        int newJifen = oldJifen + jifen;
        dataStore.put("jifen", newJifen);
    }

    public int getJifen() {
        return (Integer) dataStore.get("jifen", 0);
    }

    public void subtractJifen(int jifen) {
        int oldJifen = getJifen();
        int newJifen = oldJifen - jifen;
        // Clamps at zero, so with 5 points, subtracting 8 stores 0, not -3.
        if (newJifen < 0) {
            newJifen = 0;
        }
        dataStore.put("jifen", newJifen);
    }

    public void incrementTodayToBeVipCount() {
        int oldCount = getTodayToBeVipCount();
        int newCount = oldCount + 1;
        dataStore.put("TodayToBeVipCount", newCount);
    }

    public int getTodayToBeVipCount() {
        return (Integer) dataStore.get("TodayToBeVipCount", 0);
    }

    public void setFileNames(List<String> names) {
        // Keyed by today's date string, so getFileNames returns null on a new day until this is
        // called again.
        dataStore.putObject(NetworkUtil.getToday(), names);
    }

    public List<String> getFileNames() {
        return (List<String>) dataStore.getObject(NetworkUtil.getToday());
    }

    public List<String> getFileAvaliNameByPay() {
        return (List<String>) dataStore.getObject("FileAvaliNameByPay");
    }

    public boolean isXiaomi() {
        // Each channel flag below is stored under its name plus AppConfig.instance.keySuffix, so a
        // different suffix reads a separate set of flags, all false until set.
        return (boolean) dataStore.get("xiaomi" + AppConfig.instance.keySuffix, false);
    }

    public void setXiaomi(boolean value) {
        dataStore.put("xiaomi" + AppConfig.instance.keySuffix, value);
    }

    public boolean isAli() {
        return (boolean) dataStore.get("ali" + AppConfig.instance.keySuffix, false);
    }

    public void setAli(boolean value) {
        dataStore.put("ali" + AppConfig.instance.keySuffix, value);
    }

    public boolean isAnzhi() {
        return (boolean) dataStore.get("anzhi" + AppConfig.instance.keySuffix, false);
    }

    public void setAnzhi(boolean value) {
        dataStore.put("anzhi" + AppConfig.instance.keySuffix, value);
    }

    public boolean isBaidu() {
        return (boolean) dataStore.get("baidu" + AppConfig.instance.keySuffix, false);
    }

    public void setBaidu(boolean value) {
        dataStore.put("baidu" + AppConfig.instance.keySuffix, value);
    }

    public boolean isOppo() {
        return (boolean) dataStore.get("oppo" + AppConfig.instance.keySuffix, false);
    }

    public void setOppo(boolean value) {
        dataStore.put("oppo" + AppConfig.instance.keySuffix, value);
    }

    public boolean isTencent() {
        return (boolean) dataStore.get("tencent" + AppConfig.instance.keySuffix, false);
    }

    public void setTencent(boolean value) {
        dataStore.put("tencent" + AppConfig.instance.keySuffix, value);
    }

    public boolean isHuawei() {
        return (boolean) dataStore.get("huawei" + AppConfig.instance.keySuffix, false);
    }

    public void setHuawei(boolean value) {
        dataStore.put("huawei" + AppConfig.instance.keySuffix, value);
    }

    public boolean isSumsung() {
        return (boolean) dataStore.get("sumsung" + AppConfig.instance.keySuffix, false);
    }

    public void setSumsung(boolean value) {
        dataStore.put("sumsung" + AppConfig.instance.keySuffix, value);
    }

    public boolean isVivo() {
        return (boolean) dataStore.get("vivo" + AppConfig.instance.keySuffix, false);
    }

    public void setVivo(boolean value) {
        dataStore.put("vivo" + AppConfig.instance.keySuffix, value);
    }

    public boolean isLianxiang() {
        return (boolean) dataStore.get("lianxiang" + AppConfig.instance.keySuffix, false);
    }

    public void setLianxiang(boolean value) {
        dataStore.put("lianxiang" + AppConfig.instance.keySuffix, value);
    }

    public String getShareUrl() {
        return (String) dataStore.get("ShareUrl", "https://a.app.qq.com/o/simple.jsp?pkgname=cn.quasalin.primarymath.mathcourse");
    }

    public void setShareUrl(String shareUrl) {
        dataStore.put("ShareUrl", shareUrl);
    }

    public int getTodayShareTimes() {
        // The key contains today's date string, so the count reads 0 again when the day string
        // changes.
        return (Integer) dataStore.get("todayShareTimes" + NetworkUtil.getToday(), 0);
    }

    public void setTodayShareTimes(int value) {
        dataStore.put("todayShareTimes" + NetworkUtil.getToday(), value);
    }

    public void setAdReady(boolean value) {
        adReady = value;
    }

    public boolean isAdReady() {
        return adReady;
    }

    /**
     * These four fields live only on the shared instance and reset when the process starts; none
     * of them is persisted.
     */
    public int studyDuration;
    public boolean adShown;
    public boolean adReady;
    public long adShownTime;

    public void markAdShown() {
        // Records the wall-clock time in milliseconds; getAdShownTime returns 0 until this has run
        // once.
        adShown = true;
        adShownTime = System.currentTimeMillis();
    }

    public boolean isAdShown() {
        return adShown;
    }

    public void incrementStudyDuration() {
        studyDuration++;
    }

    public int getStudyDuration() {
        Logger.d(TAG, "当前学习时长=" + studyDuration);
        return studyDuration;
    }
    public long getAdShownTime() {
        Logger.d(TAG, "上次广告显示的时间=" + adShownTime);
        return adShownTime;
    }

    public String getNianjiCode() {
        // Index i maps to grade i / 2 + 1, with even indexes the first half (a) and odd the second
        // (b): index 7 gives 7 / 2 + 1 = 4 and odd, so "nianji4b".
        switch (getNianjiPartIndex()) {
            case 0:
                return "nianji1a";
            case 1:
                return "nianji1b";
            case 2:
                return "nianji2a";
            case 3:
                return "nianji2b";
            case 4:
                return "nianji3a";
            case 5:
                return "nianji3b";
            case 6:
                return "nianji4a";
            case 7:
                return "nianji4b";
            case 8:
                return "nianji5a";
            case 9:
                return "nianji5b";
            case 10:
                return "nianji6a";
            case 11:
                return "nianji6b";
            default:
                // An out-of-range index falls back to the same code as index 8, while
                // getNianjiPartName returns an empty string for the same index.
                return "nianji5a";
        }
    }

    public int getNianjiPartIndex() {
        // Defaults to 0, the first entry in both the code and name tables.
        return (Integer) dataStore.get("nianjiPartIndex", 0);
    }

    public void setNianjiPartIndex(int index) {
        dataStore.put("nianjiPartIndex", index);
    }

    public String getNianjiPartName() {
        // Uses the same index table as getNianjiCode, so index 3 gives "nianji2b" there and the
        // second-grade second-half name here.
        switch (getNianjiPartIndex()) {
            case 0:
                return "一年级上册";
            case 1:
                return "一年级下册";
            case 2:
                return "二年级上册";
            case 3:
                return "二年级下册";
            case 4:
                return "三年级上册";
            case 5:
                return "三年级下册";
            case 6:
                return "四年级上册";
            case 7:
                return "四年级下册";
            case 8:
                return "五年级上册";
            case 9:
                return "五年级下册";
            case 10:
                return "六年级上册";
            case 11:
                return "六年级下册";
            default:
                return "";
        }
    }

    public String getJiaoCaiVersionName() {
        // Indexes 0 to 2 have names; any other stored index gives an empty string.
        switch (getJiaoCaiVersionIndex()) {
            case 0:
                return "人教版";
            case 1:
                return "苏教版";
            case 2:
                return "北师大版";
            default:
                return "";
        }
    }

    public boolean isPrivateProtectEnsure() {
        return (boolean) dataStore.get("privateProtectEnsure", false);
    }

    public void setPrivateProtectEnsure(boolean value) {
        dataStore.put("privateProtectEnsure", value);
    }

    public int getRemainDownloadFileNum() {
        return (Integer) dataStore.get("RemainDownloadFileNum", 0);
    }

    public void setRemainDownloadFileNum(int value) {
        dataStore.put("RemainDownloadFileNum", value);
    }

    public int getAlreadyVideoNum() {
        return (Integer) dataStore.get("AlreadyVideoNum", 0);
    }

    public void setAlreadyVideoNum(int value) {
        dataStore.put("AlreadyVideoNum", value);
    }

    public boolean isQiandao(String number) {
        return (boolean) dataStore.get("qiandao" + number, false);
    }

    public void setQiandao(String number, boolean value) {
        dataStore.put("qiandao" + number, value);
    }

    public boolean isNoAdTipAgain() {
        return (boolean) dataStore.get("NoAdTipAgain", false);
    }

    public void setNoAdTipAgain(boolean value) {
        dataStore.put("NoAdTipAgain", value);
    }

    public boolean isJinjiTipShowed() {
        return (boolean) dataStore.get("JinjiTipShowed", false);
    }

    public void setGetAdVipCount(int value) {
        dataStore.put("GetAdVipCount", value);
    }

    public int getAdVipCount() {
        // -1 marks that the count has never been started; checkVipCondition treats it as the first
        // grant.
        return (Integer) dataStore.get("GetAdVipCount", -1);
    }

    public void setAdVipStartTimeStamp(long value) {
        dataStore.put("AdVipStartTimeStamp", value);
    }

    public long getAdVipStartTimeStamp() {
        // -1 when no start time has been recorded.
        return (long) dataStore.get("AdVipStartTimeStamp", -1L);
    }

    public void setEveningState(boolean value) {
        dataStore.put("EveningState", value);
    }

    public boolean isEveningState() {
        return (boolean) dataStore.get("EveningState", false);
    }

    public String getNextMarketScoreDay() {
        // When never set, the value is whatever NetworkUtil.getToday() returns at the moment of
        // the call.
        return (String) dataStore.get("NextMarketScoreDay", NetworkUtil.getToday());
    }

    public void setNextMarketScoreDay(String value) {
        dataStore.put("NextMarketScoreDay", value);
    }

    public boolean isMarketScored() {
        // The key includes the app's version name, so each new version name reads false until set
        // again.
        return (boolean) dataStore.get("marketScored" + NetworkUtil.getVersionName(AppContext.context), false);
    }

    public void setMarketScored(boolean value) {
        dataStore.put("marketScored" + NetworkUtil.getVersionName(AppContext.context), value);
    }

    public int getShareCount(String type) {
        // Counts are kept per type string, each under "share" plus the type.
        return (Integer) dataStore.get("share" + type, 0);
    }

    public void setShareCount(String type, int value) {
        dataStore.put("share" + type, value);
    }

    public void noOp() {

    }

    public void checkVipCondition() {
        // Reads only today's install list, so packages recorded on earlier days do not count.
        List<String> installedPackages = getInstallPackages();
        if (installedPackages != null) {
            int installedPackageSize = installedPackages.size();
            // Equality rather than at-least: addInstallPackage skips duplicates, so the third
            // distinct package of the day triggers the grant and a fourth makes the size 4, which
            // does not trigger it again that day.
            if (installedPackageSize == 3) {//获得VIP
                Logger.d("zkf", "达到VIP条件");
                int count = DataHelper.getInstance().getAdVipCount();
                // On the first grant the count goes from -1 to 1 and the start time is recorded;
                // later grants only add one, so the start time stays at the first grant.
                if (count == -1) {
                    DataHelper.getInstance().setGetAdVipCount(1);
                    DataHelper.getInstance().setAdVipStartTimeStamp(System.currentTimeMillis());
                } else {
                    DataHelper.getInstance().setGetAdVipCount(count + 1);
                }
                NetworkUtil.updateVipState(true);
            }
        }
    }

    public void addInstallPackage(String packageName) {
        // A missing list for today starts empty.
        List<String> installPackges = getInstallPackages();
        if (installPackges == null) {
            installPackges = new ArrayList<>();
        }
        // A package already in today's list returns early, so nothing is written and
        // checkVipCondition is not run.
        if (installPackges.contains(packageName)) {
            return;
        }
        installPackges.add(packageName);
        // The new list must be saved before checkVipCondition runs, because that method reads
        // today's list back from the store.
        dataStore.putObject(NetworkUtil.getToday() + "installPackge", installPackges);
        getInstance().checkVipCondition();

        noOp();
        // Writing null under yesterday's key clears the previous day's list each time a new
        // package is added.
        dataStore.putObject(NetworkUtil.getYesterday() + "installPackge", null);
    }

    public void clearInstallPackages() {
        // Clears the list stored under the key from NetworkUtil.getExpiredDay(), in the same way
        // addInstallPackage clears yesterday's.
        dataStore.putObject(NetworkUtil.getExpiredDay() + "installPackge", null);
    }

    public List<String> getInstallPackages() {
        return (List<String>) dataStore.getObject(NetworkUtil.getToday() + "installPackge");
    }

    public void addFileAvaliNameWithXueBi(String value) {
        // Kept per day under a key ending in today's date string; duplicates are allowed and the
        // list starts empty each new day.
        List<String> fileAvaliNameWithXueBi = getFileAvaliNameWithXueBi();
        if (fileAvaliNameWithXueBi == null) {
            fileAvaliNameWithXueBi = new ArrayList<>();
        }
        fileAvaliNameWithXueBi.add(value);
        dataStore.putObject("FileAvaliNameWithXueBi" + NetworkUtil.getToday(), fileAvaliNameWithXueBi);
    }

    public List<String> getFileAvaliNameWithXueBi() {
        return (List<String>) dataStore.getObject("FileAvaliNameWithXueBi" + NetworkUtil.getToday());
    }

    public int getXuebiTotal() {
        return (Integer) dataStore.get("XuebiTotal", 0);
    }

    public void setXuebiTotal(int value) {
        dataStore.put("XuebiTotal", value);
    }

    public List<GuShiDetailBean> getGushiGuoXueList() {
        // The four list pairs below are plain load and save under fixed keys; getters return null
        // until the matching setter has been called.
        return (List<GuShiDetailBean>) dataStore.getObject("gushiguoxues");
    }

    public void setGushiGuoXueList(List<GuShiDetailBean> gushiguoxues) {
        dataStore.putObject("gushiguoxues", gushiguoxues);
    }

    public List<GuShiDetailBean> getGushiDaoList() {
        return (List<GuShiDetailBean>) dataStore.getObject("gushidaolis");
    }

    public void setGushiDaoList(List<GuShiDetailBean> gushidaolis) {
        dataStore.putObject("gushidaolis", gushidaolis);
    }

    public List<GuShiDetailBean> getGushiLiZhiList() {
        return (List<GuShiDetailBean>) dataStore.getObject("gushilizhis");
    }

    public void setGushiLiZhiList(List<GuShiDetailBean> gushilizhis) {
        dataStore.putObject("gushilizhis", gushilizhis);
    }

    public List<GuShiDetailBean> getGushiXiaoHuaList() {
        return (List<GuShiDetailBean>) dataStore.getObject("gushixiaohuas");
    }

    public void setGushiXiaoHuaList(List<GuShiDetailBean> gushixiaohuas) {
        dataStore.putObject("gushixiaohuas", gushixiaohuas);
    }

    public List<RiJiBean> getRijiList() {
        return (List<RiJiBean>) dataStore.getObject("rijiList");
    }

    public void saveRijiList(List<RiJiBean> rijiList) {
        // Sorts the caller's list in place before saving, so the list passed in is reordered as
        // well.
        Collections.sort(rijiList, new RiJiComparator(this));
        dataStore.putObject("rijiList", rijiList);
    }

    public void replaceRiJi(RiJiBean bean) {
        if (bean == null) {
            return;
        }
        List<RiJiBean> rijiList = getRijiList();
        // A null bean, or a missing or empty list, returns without writing anything.
        if (rijiList == null || rijiList.size() == 0) {
            return;
        } else {
            // Drops every stored entry whose file name equals the bean's, then saves the rest in
            // sorted order; the bean itself is not added.
            Iterator<RiJiBean> iterator = rijiList.iterator();
            while (iterator.hasNext()) {
                RiJiBean _bean = iterator.next();
                if (_bean.getFileName().equals(bean.getFileName())) {
                    iterator.remove();
                }
            }
            saveRijiList(rijiList);
        }
    }

    public void removeRiJi(RiJiBean bean) {
        if (bean == null) {
            return;
        }
        List<RiJiBean> rijiList = getRijiList();
        // A missing list is treated as empty, so this works before any diary list has been saved.
        rijiList = rijiList == null ? new ArrayList<>() : rijiList;
        Iterator<RiJiBean> iterator = rijiList.iterator();
        while (iterator.hasNext()) {
            RiJiBean _bean = iterator.next();
            if (bean.getFileName().equals(_bean.getFileName())) {
                iterator.remove();
            }
        }
        // After the loop removes matching file names, appending the bean leaves exactly one entry
        // with that name in the saved list.
        rijiList.add(bean);
        saveRijiList(rijiList);
    }

    public boolean getFlag(String key) {
        // Shares the key space with the named boolean settings above, so passing one of their keys
        // reads or writes the same entry; unset keys give false.
        return (boolean) dataStore.get(key, false);
    }

    public void setFlag(String key, boolean value) {
        dataStore.put(key, value);
    }
}
