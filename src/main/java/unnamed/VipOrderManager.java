/*
 * Stores today's date under orderVipInfo in DataHelper's dataStore when an order is sent. The
 * getter passes today as the default, and clearing writes null under the same key.
 */
package unnamed;

/**
 * Keeps the buy date of the order sent to WeChat until its pay result or query settles it.
 */
public class VipOrderManager {

    public static void saveOrderInfo() {
        DataHelper.getInstance().dataStore.put("orderVipInfo", NetworkUtil.getToday());
    }

    public static String getOrderVipInfo() {
        return (String) DataHelper.getInstance().dataStore.get("orderVipInfo", NetworkUtil.getToday());
    }

    public static void clearOrderInfo() {
        DataHelper.getInstance().dataStore.put("orderVipInfo", null);
    }
}
