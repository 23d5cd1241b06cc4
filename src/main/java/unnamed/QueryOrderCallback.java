/*
 * Handles the server's answer to an order-status query started from the pay page. Both outcomes
 * first clear the page's query-running flag and its progress dialog, so another query can be
 * started.
 */
package unnamed;

import android.widget.Toast;

import cn.quasalin.primarymath.mathcourse.zhifu.ShouFeiActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A paid order makes the user VIP for the page's plan and closes the page; an unpaid one leaves
 * it open to be queried again.
 */
public class QueryOrderCallback implements HttpUtil.Callback {

    public ShouFeiActivity activity;

    public QueryOrderCallback(ShouFeiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String body) {
        ShouFeiActivity.setQueryRunning(activity, false);
        activity.dismissProgress();
        try {
            // A trade_state other than SUCCESS returns with no toast and no change to the stored
            // state. A body that is not JSON, or has no trade_state, goes to onFailure instead.
            if (!"SUCCESS".equals(new JSONObject(body).getString("trade_state"))) {
                return;
            }
        } catch (JSONException e) {
            onFailure(e.toString());
            return;
        }
        // The VIP record takes the stored buy date and the page's plan in months. The local order
        // number, its buy date and the query flag are then cleared, so resuming the page does not
        // query the order again.
        UserSettings.getInstance().updateVipState(true, VipOrderManager.getOrderVipInfo(),
                ShouFeiActivity.getVipType(activity), 0, "");
        VipOrderManager.clearOrderInfo();
        UserSettings.getInstance().setLocalOrderNo("");
        UserSettings.getInstance().needQueryOrder = false;
        activity.finish();
    }

    @Override
    public void onFailure(String message) {
        Logger.warn(ShouFeiActivity.TAG, "查询订单失败：" + message);
        ShouFeiActivity.setQueryRunning(activity, false);
        activity.dismissProgress();
        Toast.makeText(activity, "查询订单失败，请稍后再试", Toast.LENGTH_SHORT).show();
    }
}
