/*
 * Back button handler for the pay page: a click finishes the held ShouFeiActivity without further
 * checks.
 */
package unnamed;

import android.view.View;

import cn.quasalin.primarymath.mathcourse.zhifu.ShouFeiActivity;

public class ShouFeiBackClickListener implements View.OnClickListener {

    public ShouFeiActivity activity;

    public ShouFeiBackClickListener(ShouFeiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
