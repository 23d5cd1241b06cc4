/*
 * Runnable that puts the activity into its loading state: it shows the progress dialog, then
 * reports STATE_LOADING.
 */
package unnamed;

import cn.quasalin.primarymath.mathcourse.base.BaseActivity;

public class ShowLoadingTask implements Runnable {

    public BaseActivity activity;

    public ShowLoadingTask(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.showProgress();
        activity.onRewardResult(BaseActivity.STATE_LOADING);
    }
}
