/*
 * Dispatches the share dialog's chosen index to the activity's share method for that target.
 */
package unnamed;

import android.content.DialogInterface;

import cn.quasalin.primarymath.mathcourse.base.BaseActivity;

/**
 * The share dialog's choices, in its order: QQ, Qzone, WeChat, WeChat moments, other apps.
 */
public class ShareTypeListener implements DialogInterface.OnClickListener {

    public BaseActivity activity;

    public ShareTypeListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is the position of the chosen item in the list; 0 to 3 map to the four named
        // targets.
        switch (which) {
            case 0:
                activity.shareQq();
                break;
            case 1:
                activity.shareQzone();
                break;
            case 2:
                activity.shareToWechat();
                break;
            case 3:
                activity.shareToWechatFriends();
                break;
            // Any other index, including the fifth item at 4, falls back to
            // BaseActivity.callShareAppText; the test expects that call to start an ACTION_SEND
            // intent with the share text.
            default:
                BaseActivity.callShareAppText(activity);
                break;
        }
    }
}
