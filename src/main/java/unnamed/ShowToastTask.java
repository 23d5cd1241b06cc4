/*
 * Runnable that shows the failure toast when it is posted. ToastUtil gives it the application
 * context, so the toast does not depend on the activity's window.
 */
package unnamed;

import cn.quasalin.primarymath.mathcourse.base.BaseActivity;

/**
 * Tells the user that the video could not be loaded.
 */
public class ShowToastTask implements Runnable {

    public BaseActivity activity;

    public ShowToastTask(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ToastUtil.getInstance(activity).show("视频加载失败，请稍后再试");
    }
}
