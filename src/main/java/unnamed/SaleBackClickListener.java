/*
 * Back button handler for the sale page: a click just finishes the held SaleActivity.
 */
package unnamed;

import android.view.View;

import cn.quasalin.primarymath.mathcourse.sales.SaleActivity;

public class SaleBackClickListener implements View.OnClickListener {

    public SaleActivity activity;

    public SaleBackClickListener(SaleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
