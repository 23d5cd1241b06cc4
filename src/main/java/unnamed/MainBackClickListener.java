/*
 * Finishes the ShouFeiMainActivity it was built with when the view is clicked.
 */
package unnamed;

import android.view.View;

import cn.quasalin.primarymath.mathcourse.zhifu.ShouFeiMainActivity;

public class MainBackClickListener implements View.OnClickListener {

    public ShouFeiMainActivity activity;

    public MainBackClickListener(ShouFeiMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
