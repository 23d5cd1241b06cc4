/*
 * Builds a dialog in code: a vertical layout with a message text above a horizontal bar of
 * buttons. Callers set the message, add buttons one by one, and call reset to drop the buttons
 * before reusing the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A message with a row of buttons, added in the order setButton is called.
 */
public class ConfirmDialog extends Dialog {

    public interface ButtonListener {
        void onClick();
    }

    public TextView messageView;
    public LinearLayout buttonBar;

    public ConfirmDialog(Context context, int theme) {
        super(context, theme);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // Padding is given in raw pixels, not dp.
        root.setPadding(48, 48, 48, 24);
        messageView = new TextView(context);
        buttonBar = new LinearLayout(context);
        root.addView(messageView);
        root.addView(buttonBar);
        setContentView(root);
    }

    public void setMessage(String message) {
        messageView.setText(message);
    }

    /**
     * A null listener leaves the button without a click handler.
     */
    public void setButton(String text, ButtonListener listener) {
        Button button = new Button(getContext());
        button.setText(text);
        button.setOnClickListener(listener == null ? null : v -> listener.onClick());
        // Zero width with weight 1 splits the bar's width equally, so three buttons each get a
        // third.
        buttonBar.addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
    }

    /**
     * Only the buttons are removed; the message stays until setMessage replaces it.
     */
    public void reset() {
        buttonBar.removeAllViews();
    }
}
