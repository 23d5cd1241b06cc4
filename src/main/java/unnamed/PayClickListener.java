/*
 * On click, looks up the fee for the page's plan, stores the plan in UserSettings, has
 * VipOrderManager save the order info, and asks ShouFeiActivity to create the order with that fee
 * and a label such as 3个月VIP.
 */
package unnamed;

import android.view.View;

import cn.quasalin.primarymath.mathcourse.zhifu.ShouFeiActivity;

/**
 * Remembers the plan and the buy date of the order, then creates it for the plan's fee in fen.
 */
public class PayClickListener implements View.OnClickListener {

    public ShouFeiActivity activity;

    public PayClickListener(ShouFeiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        int vipType = ShouFeiActivity.getVipType(activity);
        int fee;
        switch (vipType) {
            case 3:
                fee = DataHelper.getInstance().get3MonthFee();
                break;
            case 6:
                fee = DataHelper.getInstance().get6MonthFee();
                break;
            case 12:
                fee = DataHelper.getInstance().get12MonthFee();
                break;
            default:
                // Any plan other than 3, 6 or 12 months gets 1200 fen.
                fee = 1200;
                break;
        }
        UserSettings.getInstance().vipType = vipType;
        VipOrderManager.saveOrderInfo();
        // The fee goes as a decimal string, so 1800 becomes the text 1800, and plan 6 gets the
        // label 6个月VIP.
        activity.createOrder(String.valueOf(fee), vipType + "个月VIP");
    }
}
