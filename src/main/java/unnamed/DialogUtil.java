/*
 * Shows AlertDialogs whose buttons report to a DialogCallback: a message dialog with one confirm
 * button, and an action dialog with a title, an action button and a cancel button.
 */
package unnamed;

import android.content.Context;
import android.support.v7.app.AlertDialog;

import cn.quasalin.primarymath.mathcourse.R;

public class DialogUtil {

    public interface DialogCallback {
        void onConfirm();

        /**
         * Empty by default, so callers that only implement onConfirm ignore a cancel.
         */
        default void onCancel() {
        }
    }

    /**
     * Only the confirm button calls back; closing the dialog any other way calls nothing.
     */
    public static void showMessageDialog(Context context, String message, DialogCallback callback) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(R.string.ensure, (dialog, which) -> callback.onConfirm())
                .show();
    }

    public static void showActionDialog(Context context, String title, String message, String action, DialogCallback callback) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(action, (dialog, which) -> callback.onConfirm())
                .setNegativeButton("取消", (dialog, which) -> callback.onCancel())
                .show();
    }
}
