/*
 * Maps the checked radio button of the plan group to its number of months and stores that number
 * on the main pay page.
 */
package unnamed;

import android.widget.RadioGroup;

import cn.quasalin.primarymath.mathcourse.R;
import cn.quasalin.primarymath.mathcourse.zhifu.ShouFeiMainActivity;

/**
 * The three plans: 3, 6 and 12 months.
 */
public class VipTypeCheckedListener implements RadioGroup.OnCheckedChangeListener {

    public ShouFeiMainActivity activity;

    public VipTypeCheckedListener(ShouFeiMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any id other than the three buttons, such as the -1 RadioGroup sends when the check is
        // cleared, leaves the selected plan as it was.
        if (checkedId == R.id.radio1) {
            ShouFeiMainActivity.setSelectedVipType(activity, 3);
        } else if (checkedId == R.id.radio2) {
            ShouFeiMainActivity.setSelectedVipType(activity, 6);
        } else if (checkedId == R.id.radio3) {
            ShouFeiMainActivity.setSelectedVipType(activity, 12);
        }
    }
}
