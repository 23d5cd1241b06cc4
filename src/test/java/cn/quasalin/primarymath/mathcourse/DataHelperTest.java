/*
 * Exercises the DataHelper singleton under Robolectric. Values written through its setters must
 * survive a dropped instance, and VIP info is rebuilt from a buy date and day counts. Note and
 * diary lists are kept sorted by file name. Install packages, points, share counts and index
 * lookups follow fixed rules. setUp hands each test the current instance, which the test drives
 * only through setters and getters, plus the public instance and dataStore fields.
 */
package cn.quasalin.primarymath.mathcourse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import cn.quasalin.primarymath.mathcourse.base.bean.BeiZhuBean;
import cn.quasalin.primarymath.mathcourse.gushi.GuShiDetailBean;
import cn.quasalin.primarymath.mathcourse.riji.RiJiBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import unnamed.AppConfig;
import unnamed.DataHelper;
import unnamed.NetworkUtil;
import unnamed.ResultCallback;

@RunWith(RobolectricTestRunner.class)
public class DataHelperTest {

    private DataHelper helper;

    @Before
    public void setUp() throws Exception {
        // The first test asserts unset defaults straight after this, so every test relies on
        // freshApp leaving no stored values behind.
        AppTestSupport.freshApp();
        helper = DataHelper.getInstance();
    }

    @Test
    public void valuesAndObjectsOutliveTheInstanceAndUnsetKeysGiveTheirDefaults() {
        assertEquals(0, helper.getXuebiTotal());
        assertEquals(5900, helper.get6MonthFee());
        assertTrue(helper.isSplashGdt());
        assertNull(helper.getUnspecialOrder());
        assertEquals(-1L, helper.getAdVipStartTimeStamp());
        assertEquals(AppConfig.instance.defaultBannerNextTimeLong, helper.getBannerNextTimeLong());
        assertNull(helper.getVipInfo());

        helper.setXuebiTotal(7);
        helper.setSplashGdt(false);
        helper.setUnspecialOrder("42");
        helper.setLongByKey("lastTime", 9L);
        helper.setXiaomi(true);
        helper.setGushiDaoList(new ArrayList<>(Arrays.asList(new GuShiDetailBean())));

        // Dropping the singleton makes getInstance build a new object, so every value read below
        // must come back from storage rather than from fields of the old instance.
        DataHelper.instance = null;
        DataHelper fresh = DataHelper.getInstance();
        assertEquals(7, fresh.getXuebiTotal());
        assertFalse(fresh.isSplashGdt());
        assertEquals("42", fresh.getUnspecialOrder());
        assertEquals(9L, fresh.getLongByKey("lastTime"));
        // No getter for the xiaomi flag is used here; the raw store is read with keySuffix
        // appended, which shows how setters build their keys.
        assertEquals(true, fresh.dataStore.get("xiaomi" + AppConfig.instance.keySuffix, false));
        assertEquals(1, fresh.getGushiDaoList().size());
        // Storing null reads back as null, not as an empty list, so callers of getGushiDaoList
        // must check for null.
        fresh.setGushiDaoList(null);
        assertNull(fresh.getGushiDaoList());
    }

    @Test
    public void vipInfoIsRecomputedFromTheBuyDateAndDays() {
        // Worked case: bought 12 days ago with 30 days gives 30 - 12 = 18 available days. The info
        // is still enabled, and the end date is 30 days after the buy date.
        String bought = NetworkUtil.addDays(NetworkUtil.getToday(), -12);
        helper.saveVipInfo(false, bought, 30, 30, "");
        HashMap<String, Object> vip = helper.getVipInfo();
        assertEquals(true, vip.get("vipEnable"));
        assertEquals(18, vip.get("availableDays"));
        assertEquals(NetworkUtil.addDays(bought, 30), vip.get("vipEndDate"));

        // Bought 35 days ago with 30 days gives 30 - 35 = -5. The info reads disabled with an
        // empty end date even though true was passed first, so the dates decide vipEnable on read.
        helper.saveVipInfo(true, NetworkUtil.addDays(NetworkUtil.getToday(), -35), 30, 30, "x");
        vip = helper.getVipInfo();
        assertEquals(false, vip.get("vipEnable"));
        assertEquals(-5, vip.get("availableDays"));
        assertEquals("", vip.get("vipEndDate"));

        // setVipDisabled keeps the given day count as menuDays while turning vipEnable off.
        helper.setVipDisabled(90);
        assertEquals(false, helper.getVipInfo().get("vipEnable"));
        assertEquals(90, helper.getVipInfo().get("menuDays"));
    }

    /**
     * Collects one callback outcome: "ok" on success or the failure message. thread records the
     * calling thread, so a test can tell synchronous failures from background work.
     */
    private static class Result implements ResultCallback {
        final CompletableFuture<String> outcome = new CompletableFuture<>();
        Thread thread;

        @Override
        public void onSuccess() {
            thread = Thread.currentThread();
            outcome.complete("ok");
        }

        @Override
        public void onFailure(String message) {
            thread = Thread.currentThread();
            outcome.complete(message);
        }

        /**
         * Waits at most 5 seconds and throws TimeoutException if neither callback arrives. thread
         * is written before complete, so it is visible once this returns.
         */
        String get() throws Exception {
            return outcome.get(5, TimeUnit.SECONDS);
        }
    }

    /**
     * Anything that is neither a BeiZhuBean nor a RiJiBean throws ClassCastException here.
     */
    private static List<String> names(List<?> beans) {
        List<String> names = new ArrayList<>();
        for (Object bean : beans) {
            names.add(bean instanceof BeiZhuBean ? ((BeiZhuBean) bean).getFileName() : ((RiJiBean) bean).getFileName());
        }
        return names;
    }

    @Test
    public void notesAreUpsertedAndRemovedOnAThreadAndSortedOnRead() throws Exception {
        Result nullBean = new Result();
        // A null bean fails at once on the calling thread, before any background work starts.
        helper.upsertBeiZhuAsync(null, nullBean);
        assertEquals("bean == null", nullBean.get());
        assertEquals(Thread.currentThread(), nullBean.thread);

        Result nothingStored = new Result();
        // Removing from an empty store reports a failure instead of succeeding as a no-op.
        helper.removeBeiZhuAsync(new BeiZhuBean("a"), nothingStored);
        assertEquals("listBean == null", nothingStored.get());

        // Worked case: upserting b, a, b stores two beans, with the second b replacing the first,
        // and they read back sorted as a, b.
        for (String name : new String[]{"b", "a", "b"}) {
            Result saved = new Result();
            helper.upsertBeiZhuAsync(new BeiZhuBean(name), saved);
            assertEquals("ok", saved.get());
            // Success callbacks come from a thread other than the caller's, so code in them must
            // not assume the caller's thread.
            assertFalse(Thread.currentThread() == saved.thread);
        }
        assertEquals(Arrays.asList("a", "b"), names(helper.getBeiZhuList()));

        Result removed = new Result();
        helper.removeBeiZhuAsync(new BeiZhuBean("a"), removed);
        assertEquals("ok", removed.get());
        assertEquals(Arrays.asList("b"), names(helper.getBeiZhuList()));
    }

    @Test
    public void diaryIsStoredSortedReplaceOnlyRemovesAndRemoveRiJiAddsBack() {
        // With nothing stored, replaceRiJi leaves the list null instead of adding the bean.
        helper.replaceRiJi(new RiJiBean("a"));
        assertNull(helper.getRijiList());

        helper.saveRijiList(new ArrayList<>(Arrays.asList(new RiJiBean("c"), new RiJiBean("a"))));
        assertEquals(Arrays.asList("a", "c"), names(helper.getRijiList()));
        // Going by the assertions, removeRiJi with the new name b adds it, and replaceRiJi with
        // the existing name a removes it. The list stays sorted either way.
        helper.removeRiJi(new RiJiBean("b"));
        assertEquals(Arrays.asList("a", "b", "c"), names(helper.getRijiList()));
        helper.replaceRiJi(new RiJiBean("a"));
        assertEquals(Arrays.asList("b", "c"), names(helper.getRijiList()));
    }

    @Test
    public void exactlyThreeNewPackagesTodayGrantVipOnce() {
        // The duplicate p1 is stored once, so two distinct packages grant no VIP yet.
        helper.addInstallPackage("p1");
        helper.addInstallPackage("p1");
        helper.addInstallPackage("p2");
        assertEquals(2, helper.getInstallPackages().size());
        assertNull(helper.getVipInfo());

        // The third distinct package grants ad VIP: the count becomes 1, a start time is stored
        // and the VIP info turns enabled.
        helper.addInstallPackage("p3");
        assertEquals(1, helper.getAdVipCount());
        assertTrue(helper.getAdVipStartTimeStamp() > 0);
        assertEquals(true, helper.getVipInfo().get("vipEnable"));

        // A fourth package is still recorded but grants nothing more, so the grant fires at
        // exactly three.
        helper.addInstallPackage("p4");
        assertEquals(4, helper.getInstallPackages().size());
        assertEquals(1, helper.getAdVipCount());
    }

    @Test
    public void pointsClampAtZeroSharesCountPerKeyAndNamesFollowTheIndex() {
        // Worked case: 5 - 8 would be -3, but points stop at 0.
        helper.addJifen(5);
        helper.subtractJifen(8);
        assertEquals(0, helper.getJifen());

        // Share counts are kept per key, and a key never set reads 0.
        helper.setShareCount("2026-12-01", 2);
        assertEquals(2, helper.getShareCount("2026-12-01"));
        assertEquals(0, helper.getShareCount("2026-12-02"));
        helper.setTodayShareTimes(4);
        assertEquals(4, helper.getTodayShareTimes());

        // Index 12 still yields a code, nianji5a, while the name lookup gives an empty string, so
        // the two lookups treat that index differently.
        helper.setNianjiPartIndex(3);
        assertEquals("nianji2b", helper.getNianjiCode());
        assertEquals("二年级下册", helper.getNianjiPartName());
        helper.setNianjiPartIndex(12);
        assertEquals("nianji5a", helper.getNianjiCode());
        assertEquals("", helper.getNianjiPartName());
        // An index with no version name gives an empty string rather than throwing.
        helper.setJiaoCaiVersionIndex(2);
        assertEquals("北师大版", helper.getJiaoCaiVersionName());
        helper.setJiaoCaiVersionIndex(3);
        assertEquals("", helper.getJiaoCaiVersionName());
    }
}
