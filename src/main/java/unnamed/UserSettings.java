/*
 * Lazily created singleton whose isVip is read again from DataHelper on every getInstance call, so
 * a VIP state saved elsewhere shows up the next time the instance is fetched.
 */
package unnamed;

import java.util.HashMap;

/**
 * The user's VIP and order state. isVip follows the vipInfo map that DataHelper keeps, and the
 * local order number is DataHelper's UnspecialOrder; the other fields live in memory.
 */
public class UserSettings {

    /**
     * Public so the test support can set it to null and force a new instance.
     */
    public static UserSettings instance;

    public boolean isVip;
    // Set once an order went to WeChat, so that resuming the pay page asks the server for it.
    public boolean needQueryOrder;
    public String currentOrderNo;
    // The plan (months) of the order that was sent to WeChat.
    public int vipType;

    public static UserSettings getInstance() {
        if (instance == null) {
            instance = new UserSettings();
        }
        HashMap<String, Object> vipInfo = DataHelper.getInstance().getVipInfo();
        // A null map counts as not VIP.
        instance.isVip = vipInfo != null && (boolean) vipInfo.get("vipEnable");
        return instance;
    }

    public String getLocalOrderNo() {
        return DataHelper.getInstance().getUnspecialOrder();
    }

    public void setLocalOrderNo(String orderNo) {
        DataHelper.getInstance().setUnspecialOrder(orderNo);
    }

    /**
     * vipType is the plan in months, each month 30 days: 6 gives 180 days from buyDate.
     */
    public void updateVipState(boolean vip, String buyDate, int vipType, int availableDays, String vipEndDate) {
        // Days are worked out here from the plan: a 3-month plan is saved as 90 days.
        DataHelper.getInstance().saveVipInfo(vip, buyDate, vipType * 30, availableDays, vipEndDate);
        // isVip is read back from the saved map rather than taken from the vip argument, so it
        // matches what DataHelper stored.
        isVip = (boolean) DataHelper.getInstance().getVipInfo().get("vipEnable");
    }
}
