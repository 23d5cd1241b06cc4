/*
 * Reads and adds to the user's coin total kept by DataHelper, posting an event after each
 * addition.
 */
package unnamed;

import cn.quasalin.primarymath.mathcourse.base.bean.NotifyAddGoldTipEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * The user's coins (学币), stored as DataHelper's XuebiTotal.
 */
public class CoinManager {

    public static int getCoins() {
        return DataHelper.getInstance().getXuebiTotal();
    }

    /**
     * Adds a reward and tells the coins page to show it.
     */
    public static void addCoins(int amount) {
        // A negative amount lowers the total; the sum is written before the event is posted, so
        // listeners can read the new value.
        DataHelper.getInstance().setXuebiTotal(getCoins() + amount);
        EventBus.getDefault().post(new NotifyAddGoldTipEvent());
    }
}
