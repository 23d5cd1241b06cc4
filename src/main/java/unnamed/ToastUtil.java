/*
 * Shows short toasts. Each getInstance call builds a new wrapper around the application context,
 * so keeping a wrapper does not keep an activity alive.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {

    public Context context;

    public ToastUtil(Context context) {
        this.context = context;
    }

    public static ToastUtil getInstance(Context context) {
        return new ToastUtil(context.getApplicationContext());
    }

    public void show(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
