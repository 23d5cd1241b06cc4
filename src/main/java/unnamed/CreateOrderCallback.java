/*
 * Handles the order server's reply for ShouFeiActivity: it parses the JSON prepay answer into a
 * PayReq stored on the activity, marks that an order needs querying, and sends the request to
 * WeChat through the activity's wxApi. A missing field or malformed JSON goes to onFailure, which
 * logs the message and shows a toast.
 */
package unnamed;

import android.widget.Toast;

import cn.quasalin.primarymath.mathcourse.zhifu.ShouFeiActivity;

import com.tencent.mm.opensdk.modelpay.PayReq;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the WeChat pay request from the server's prepay answer and hands it to WeChat.
 */
public class CreateOrderCallback implements HttpUtil.Callback {

    public ShouFeiActivity activity;

    public CreateOrderCallback(ShouFeiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String body) {
        // The progress is closed first, so it is gone whether or not parsing succeeds.
        activity.dismissProgress();
        try {
            JSONObject json = new JSONObject(body);
            PayReq payReq = new PayReq();
            payReq.appId = json.getString("appid");
            payReq.partnerId = json.getString("partnerid");
            payReq.prepayId = json.getString("prepayid");
            payReq.packageValue = json.getString("package");
            payReq.nonceStr = json.getString("noncestr");
            payReq.timeStamp = json.getString("timestamp");
            payReq.sign = json.getString("sign");
            activity.payReq = payReq;
        } catch (JSONException e) {
            // Returning keeps an incomplete PayReq from reaching WeChat; the JSON error text
            // becomes the logged failure message.
            onFailure(e.toString());
            return;
        }
        // Set before sendReq, so the flag is already in place once WeChat takes over.
        UserSettings.getInstance().needQueryOrder = true;
        activity.wxApi.sendReq(activity.payReq);
    }

    @Override
    public void onFailure(String message) {
        Logger.warn(ShouFeiActivity.TAG, "下单失败：" + message);
        activity.dismissProgress();
        Toast.makeText(activity, "下单失败，请稍后再试", Toast.LENGTH_SHORT).show();
    }
}
