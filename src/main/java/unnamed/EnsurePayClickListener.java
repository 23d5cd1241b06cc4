/*
 * On click, opens ShouFeiActivity with the plan chosen in ShouFeiMainActivity passed as the
 * vipType extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.quasalin.primarymath.mathcourse.zhifu.ShouFeiActivity;
import cn.quasalin.primarymath.mathcourse.zhifu.ShouFeiMainActivity;

/**
 * Opens the order page for the chosen plan.
 */
public class EnsurePayClickListener implements View.OnClickListener {

    public ShouFeiMainActivity activity;

    public EnsurePayClickListener(ShouFeiMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, ShouFeiActivity.class);
        // The selection is read at click time, so a changed choice applies to the next click.
        intent.putExtra("vipType", ShouFeiMainActivity.getSelectedVipType(activity));
        activity.startActivity(intent);
    }
}
