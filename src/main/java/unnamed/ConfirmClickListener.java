/*
 * A dialog button handler that dismisses the activity's dialog from BaseActivity.getDialog, then
 * reports the confirm to the given DialogCallback.
 */
package unnamed;

import cn.quasalin.primarymath.mathcourse.base.BaseActivity;

public class ConfirmClickListener implements ConfirmDialog.ButtonListener {

    public BaseActivity activity;
    public DialogUtil.DialogCallback callback;

    public ConfirmClickListener(BaseActivity activity, DialogUtil.DialogCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onClick() {
        BaseActivity.getDialog(activity).dismiss();
        callback.onConfirm();
    }
}
