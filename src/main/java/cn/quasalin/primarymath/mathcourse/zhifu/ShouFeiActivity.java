/*
 * Payment confirmation screen for one VIP plan, chosen by the "vipType" intent extra, which
 * defaults to 1. It shows the plan text and price and wires the pay button to PayClickListener.
 * createOrder stores a local order number before asking the server to create the order, handled by
 * CreateOrderCallback. On each resume, checkPendingOrder queries the server again for an order
 * still awaiting its result. Only one progress dialog exists at a time: showProgress refuses while
 * progressDialog is set, and dismissProgress cancels it and clears the field.
 */
package cn.quasalin.primarymath.mathcourse.zhifu;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import cn.quasalin.primarymath.mathcourse.R;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;

import unnamed.PayClickListener;
import unnamed.CreateOrderCallback;
import unnamed.QueryOrderCallback;
import unnamed.PostParams;
import unnamed.Logger;
import unnamed.PageStatistics;
import unnamed.StatusBarUtil;
import unnamed.UserSettings;
import unnamed.HttpUtil;
import unnamed.ShouFeiBackClickListener;

public class ShouFeiActivity extends AppCompatActivity {
    public final static String TAG = "zkf-ShouFeiActivity";
    public int vipType;
    public IWXAPI wxApi;
    public ProgressDialog progressDialog;
    public PayReq payReq;
    /**
     * Set by queryOrder so that only one query runs at a time; it is cleared only through
     * setQueryRunning.
     */
    public boolean queryRunning;

    public static int getVipType(ShouFeiActivity activity) {
        return activity.vipType;
    }

    public static boolean setQueryRunning(ShouFeiActivity activity, boolean queryRunning) {
        activity.queryRunning = queryRunning;
        return queryRunning;
    }

    private void finishWithSuccess() {
        this.setResult(9001);
        finish();
    }

    /**
     * Nulling the field after cancel is what lets the next showProgress create a dialog.
     */
    public void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.cancel();
            progressDialog = null;
        }
    }

    public void applyStatusBarStyle() {
        StatusBarUtil.setStatusBarDarkFont(this, true);
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.blueBackground));
    }

    private void checkPendingOrder() {
        // Order of checks: an existing VIP closes the screen at once; otherwise a query runs only
        // if needQueryOrder is set and a local order number is stored.
        if (UserSettings.getInstance().isVip) {
            Logger.info(TAG,"如果已经是会员，关闭页面");
            finish();
            return;
        }
        if (!UserSettings.getInstance().needQueryOrder) {
            return;
        }
        String localOrder = UserSettings.getInstance().getLocalOrderNo();
        if (!TextUtils.isEmpty(localOrder)) {
            Logger.info(TAG,"还没有确定支付结果，调起订单查询");
            queryOrder(localOrder);
        }
    }

    private void initViews() {
        //初始化控件
        ImageView back = findViewById(R.id.btn_back);
        back.setOnClickListener(new ShouFeiBackClickListener(this));
        TextView orderDetail = findViewById(R.id.tv_order_detail);
        TextView tvOrder = findViewById(R.id.tv_order_fee);
        // Only 1, 3, 6 and 12 get text; for example, vipType 6 shows the 180-day plan at ¥59. Any
        // other value leaves the layout's own text.
        switch (vipType){
            case 1:
                orderDetail.setText("订单详情：1个月VIP 30天有效期");
                tvOrder.setText("订单金额： \u00a512");
                break;
            case 3:
                orderDetail.setText("订单详情：3个月VIP 90天有效期");
                tvOrder.setText("订单金额： \u00a532");
                break;
            case 6:
                orderDetail.setText("订单详情：6个月VIP 180天有效期");
                tvOrder.setText("订单金额： \u00a559");
                break;
            case 12:
                orderDetail.setText("订单详情：12个月VIP 360天有效期");
                tvOrder.setText("订单金额： \u00a599");
                break;
        }
        this.findViewById(R.id.btn_zhifu).setOnClickListener(new PayClickListener(this));
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weixin_zhifu);
        applyStatusBarStyle();
        vipType = getIntent().getIntExtra("vipType", 1);
        initViews();
        PageStatistics.recordPage(this, TAG);
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID",false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        checkPendingOrder();
    }

    public void createOrder(String fee, String subject) {
        Logger.info("zkf","confirm_pay");
        // The current time in milliseconds serves as out_trade_no, so two orders created in the
        // same millisecond would share a number.
        String localId = String.valueOf(System.currentTimeMillis());
        // Stored before the request is sent, so a later resume can query this order even if the
        // create callback never arrives.
        UserSettings.getInstance().setLocalOrderNo(localId);
        //记录订单状态
        UserSettings.getInstance().currentOrderNo = localId;
        // Both callers pass false for both flags, so the user cannot dismiss the dialog; the
        // callbacks must call dismissProgress.
        showProgress(false,false);
        PostParams params = new PostParams();
        params.put("appid", "YOUR_WX_APP_ID");
        params.put("total_fee", fee);
        params.put("body", subject);
        params.put("out_trade_no", localId);
        //请求统一下单地址
        //http请求数据，拿取到订单信息
        HttpUtil.request("http://203.0.113.10:80/gaozhong_php/action_unifiedorder.php", params, new CreateOrderCallback(this));


    }

    public void queryOrder(String outTradeNo) {
        // A repeat call while a query is running is dropped without showing anything.
        if (queryRunning) {
            return;
        }
        queryRunning = true;
        showProgress(false,false);
        PostParams params = new PostParams();
        params.put("appid", "YOUR_WX_APP_ID");
        params.put("out_trade_no", outTradeNo);
        //请求查询地址
        HttpUtil.request("http://203.0.113.10:80/chaxun_php/action_chaxun.php", params, new QueryOrderCallback(this));
    }

    /**
     * A second call while a dialog is showing only logs a warning, so the existing dialog keeps
     * its original cancel settings.
     */
    public void showProgress(boolean cancelable,boolean cancelOnTouchOutside) {
        if (progressDialog != null) {
            Logger.warn(TAG,"已经重复显示对话框！");
            return;
        }
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage("努力加载中……");
        progressDialog.setIcon(R.drawable.app_icon);

        progressDialog.setProgress(100);
        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(cancelable);
        progressDialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
        progressDialog.show();


    }

}
