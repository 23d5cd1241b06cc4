/*
 * Receives the WeChat payment result. onCreate, and onNewIntent for a reused instance, hand the
 * intent to IWXAPI, which calls back onResp. On a pay response with ERR_OK it marks the user VIP
 * with the pending order's info, clears the order data and the need-to-query flag, and posts
 * PayResultEvent(1). Any other pay result posts PayResultEvent with the WeChat error code. The
 * screen finishes after either outcome, while non-pay responses leave it open.
 */
package cn.quasalin.primarymath.mathcourse.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;

import unnamed.PayResultEvent;
import unnamed.UserSettings;
import unnamed.VipOrderManager;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler{
    public static final String TAG = "WXPayEntryActivity";
    public IWXAPI wxApi;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        wxApi.handleIntent(getIntent(), this);
    }
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent keeps getIntent in step with the result now being handled.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }
    //微信向app发送的请求
    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        //微信返回的支付结果
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK){
                // The order info is read here before clearOrderInfo runs on the next line, so
                // these two calls must stay in this order.
                UserSettings.getInstance().updateVipState(true, VipOrderManager.getOrderVipInfo(),
                        UserSettings.getInstance().vipType,0,"");//支付成功
                VipOrderManager.clearOrderInfo();
                MobclickAgent.onEvent(this,"WxPaySuccess",TAG);
                UserSettings.getInstance().setLocalOrderNo("");//设置本地订单状态
                // Clearing this flag, together with the empty local order number, stops
                // ShouFeiActivity.checkPendingOrder from querying this order again on resume.
                UserSettings.getInstance().needQueryOrder=false;//防止再次查询到支付成功
                EventBus.getDefault().post(new PayResultEvent(1));
                finish();
            } else {
                MobclickAgent.onEvent(this,"WxPayUnfinishOrError",resp.errStr);
                EventBus.getDefault().post(new PayResultEvent(resp.errCode));
                finish();
            }
        }
    }


}
