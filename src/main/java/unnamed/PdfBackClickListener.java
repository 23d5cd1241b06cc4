/*
 * Back button handler for the PDF page: a click hands the held activity to
 * PdfActivity.closeActivity, which decides how the page closes.
 */
package unnamed;

import android.view.View;

import cn.quasalin.primarymath.mathcourse.officedoc.PdfActivity;

public class PdfBackClickListener implements View.OnClickListener {

    public PdfActivity activity;

    public PdfBackClickListener(PdfActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PdfActivity.closeActivity(activity);
    }
}
