/*
 * Plan selection screen that lists the 3-, 6- and 12-month VIP plans with their prices. A change
 * in the radio group goes to VipTypeCheckedListener, and the ensure button goes to
 * EnsurePayClickListener. Both get this activity and share the choice through the static
 * selectedVipType accessors. Resume and pause are reported to MobclickAgent.
 */
package cn.quasalin.primarymath.mathcourse.zhifu;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import cn.quasalin.primarymath.mathcourse.R;

import com.umeng.analytics.MobclickAgent;

import unnamed.MainBackClickListener;
import unnamed.VipTypeCheckedListener;
import unnamed.EnsurePayClickListener;
import unnamed.PageStatistics;
import unnamed.StatusBarUtil;

public class ShouFeiMainActivity extends AppCompatActivity {
    public static final String TAG = "ShouFeiMainActivity";

    /**
     * Holds 0 until the listener stores a choice through setSelectedVipType.
     */
    public int selectedVipType = 0;

    public static int getSelectedVipType(ShouFeiMainActivity activity) {
        return activity.selectedVipType;
    }

    /**
     * Returns the value it stored, so the caller can assign and use it in one step.
     */
    public static int setSelectedVipType(ShouFeiMainActivity activity, int selectedVipType) {
        activity.selectedVipType = selectedVipType;
        return selectedVipType;
    }

    public void applyStatusBarStyle() {
        StatusBarUtil.setStatusBarDarkFont(this,true);
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.blueBackground));
    }

    /**
     * Uses 9001, the same success code that ShouFeiActivity sets.
     */
    private void finishWithSuccess() {
        this.setResult(9001);
        finish();
    }

    private void initViews(){
        findViewById(R.id.btn_back).setOnClickListener(new MainBackClickListener(this));
        RadioGroup authTypeView = findViewById(R.id.radio_group);
        authTypeView.setOnCheckedChangeListener(new VipTypeCheckedListener(this));
        RadioButton rbVip1 = findViewById(R.id.radio1);
        // These labels only set the text shown; the plan each button maps to is decided in
        // VipTypeCheckedListener.
        rbVip1.setText("充值3个月VIP(90天) \u00a532");
        RadioButton rbVip2 = findViewById(R.id.radio2);
        rbVip2.setText("充值6个月VIP(180天) \u00a559");
        RadioButton rbVip3 = findViewById(R.id.radio3);
        rbVip3.setText("充值12个月VIP(360天) \u00a599");

        findViewById(R.id.btn_ensure).setOnClickListener(new EnsurePayClickListener(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shoufei_main);
        applyStatusBarStyle();
        initViews();
        PageStatistics.recordPage(this, TAG);

    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with MobclickAgent.onResume in onResume so the page's session time is recorded.
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }



}
