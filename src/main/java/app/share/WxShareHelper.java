/*
 * Bitmap capture helpers and the WeChat mini program share used by the share dialogs. captureView
 * and captureScrollView draw views into bitmaps, and captureScreen falls back to a window
 * snapshot. shareMiniProgram compresses a thumbnail through toThumbBytes and then sends a
 * chat-scene request through the WeChat open SDK.
 */
package app.share;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.soltatro.library.R;
import com.ruking.frame.library.utils.RKWindowUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.network.config2.ServerUrls;
import app.startup.ThirdPartyConfig;
import app.util2.BitmapUtils;

public class WxShareHelper {

    /**
     * Draws the content frame first. If that throws, for example when the view is absent or has
     * zero size, or if it yields null, the snapshot without status bar is used.
     */
    public static Bitmap captureScreen(Activity activity) {
        Bitmap bitmap = null;
        try {
            bitmap = captureView(activity.findViewById(R.id.frame_layout_content_place));
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (bitmap == null) {
            bitmap = RKWindowUtil.snapShotWithoutStatusBar(activity);
        }
        return bitmap;
    }

    public static byte[] toThumbBytes(Activity context, Bitmap image) {
        // A null image falls back to the launcher icon, so the thumbnail is never built from null.
        return BitmapUtils.compressToBytes(image == null ? BitmapFactory.decodeResource(
                context.getResources(), R.mipmap.ic_launcher) : image, false);
    }

    public static Bitmap captureScrollView(NestedScrollView scrollView) {
        // Height is the sum of all child heights. Each child also gets a white background that
        // stays after the capture, and RGB_565 keeps no alpha.
        int h = 0;
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            h += scrollView.getChildAt(i).getHeight();
            scrollView.getChildAt(i).setBackgroundColor(Color.parseColor("#ffffff"));
        }
        Bitmap bitmap = Bitmap.createBitmap(scrollView.getWidth(), h, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        scrollView.draw(canvas);
        return bitmap;
    }

    /**
     * @param type 小程序类型，用于选取对应的小程序配置
     */
    public static void shareMiniProgram(Activity context, int type, String title, String content, String imgUrl, Bitmap image) {
        if (title == null) {
            title = "";
        }
        IWXAPI api = WXAPIFactory.createWXAPI(context, ThirdPartyConfig.getAppConfig().getWeChatAppId());
        WXMiniProgramObject miniProgramObject = new WXMiniProgramObject();
        // webpageUrl is a fixed fallback for WeChat clients that cannot open mini programs. path
        // is the page inside the mini program, filled from imgUrl, which callers pass as the
        // landing URL.
        miniProgramObject.webpageUrl = "http://www.qq.com";
        // The version type follows the server environment, and the program id follows the type
        // argument.
        miniProgramObject.miniprogramType = ServerUrls.getEnvType();
        miniProgramObject.userName = ThirdPartyConfig.getMiniProgramConfig(type).getMiniProgramId();     // 小程序原始id
        miniProgramObject.path = imgUrl;            //小程序页面路径
        WXMediaMessage msg = new WXMediaMessage(miniProgramObject);
        msg.title = title;                    // 小程序消息title
        msg.description = content;               // 小程序消息desc
        try {
            // A null image is replaced by a screen capture; if compression throws, the launcher
            // icon becomes the thumbnail.
            byte[] bytes = toThumbBytes(context, image == null ? captureScreen(context) : image);
            msg.thumbData = bytes;
        } catch (Exception e) {
            msg.thumbData = toThumbBytes(context , null);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The timestamp makes the transaction string differ between requests; WXSceneSession sends
        // to a chat, not moments.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    public static Bitmap captureView(View view) {
        int w = view.getWidth();
        int h = view.getHeight();
        // The bitmap is filled white first, so transparent parts show white, and a zero width or
        // height makes createBitmap throw. layout moves the view to 0,0 at its current size before
        // drawing.
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        c.drawColor(Color.WHITE);
        view.layout(0, 0, w, h);
        view.draw(c);
        return bmp;
    }
}
