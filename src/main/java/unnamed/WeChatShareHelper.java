/*
 * Wraps the WeChat open SDK. Each getInstance call builds a new IWXAPI for the given context,
 * isSupported checks the installed app, and shareWebPage sends one web-page message built from its
 * arguments.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Shares a web page to a WeChat chat (scene 0) or to the moments (scene 1).
 */
public class WeChatShareHelper {

    public IWXAPI api;

    public WeChatShareHelper(Context context) {
        // The false argument turns signature checking off.
        api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID", false);
    }

    public static WeChatShareHelper getInstance(Context context) {
        return new WeChatShareHelper(context);
    }

    public boolean isSupported() {
        // Both conditions must hold, the app installed and an API level at least the timeline one,
        // so an older app is reported unsupported even for chat shares.
        return api.isWXAppInstalled() && api.getWXAppSupportAPI() >= Build.TIMELINE_SUPPORTED_SDK_INT;
    }

    public boolean shareWebPage(String url, String title, Bitmap thumb, String description, int scene) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage message = new WXMediaMessage(webpage);
        message.title = title;
        message.description = description;
        message.setThumbImage(thumb);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction tag pairs this request with WeChat's later response, and the timestamp
        // keeps the tags of separate shares distinct.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = message;
        req.scene = scene;
        // The result only tells whether the request was handed to WeChat, not whether the user
        // went on to share.
        return api.sendReq(req);
    }
}
