/*
 * Shares a goods item with one chat contact. After a login check it opens the contact selector,
 * then waits on the listener registry for the selector's result message. When that arrives it
 * sends the goods, serialized to JSON, as a chat message to the first picked ID. The static
 * pickerListener carries the pending listener between those two steps.
 */
package app.share;

import android.app.Activity;
import android.os.Message;

import androidx.annotation.NonNull;

import com.soltatro.framework.cache.LoginCache;
import com.soltatro.framework.component.UnreadMessageCounter;
import com.soltatro.framework.message.ui.activity.ContactSelectActivity;
import com.soltatro.framework.network.bean.eshop.GoodsSkuBean;
import com.soltatro.library.base.BaseApplication;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.im.kit.support.ChatHelper;
import app.im.kit.core.UserInfoCache;

import app.startup.ListenerRegistry;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 选择联系人分享
 */
class ContactShareHelper {
    /**
     * Holds at most one waiting listener; it is replaced on each new share and cleared once a
     * matching result message is handled.
     */
    private static UnreadMessageCounter.MessageListener pickerListener;

    /**
     * 通过消息通道分享商品给联系人（弹出联系人选择器）。
     */
    static void shareGoodsToContact(@NotNull Activity activity, @NotNull GoodsSkuBean goodsSkuBean) {
        if (!LoginCache.getInstance().isLoggedIn()) {
            BaseApplication.getInstance().showFeatureUnavailable(activity);
            return;
        }
        ContactSelectActivity.SelectParams selectParams = new ContactSelectActivity.SelectParams();
        selectParams.title = "个人";
        selectParams.type = ContactSelectActivity.ContactType.BUDDY;
        selectParams.multiSelect = false;
        selectParams.maxCount = 1;
        UserInfoCache.openContactSelect(activity, selectParams, 1);

        // Removes a listener left from an earlier share whose result never came, so one selection
        // cannot trigger two sends.
        if (pickerListener != null) {
            ListenerRegistry.getInstance().removeListener(pickerListener);
        }
        pickerListener = new UnreadMessageCounter.MessageListener() {
            @Override
            public void onMessage(@NonNull Message message) {
                // Messages with another code are ignored and leave the listener registered until
                // the matching one arrives.
                if (message.what != 6524) {
                    return;
                }
                if (message.obj == null) {
                    return;
                }
                try {
                    Gson gson = new Gson();
                    @SuppressWarnings("unchecked")
                    List<String> atUserIds = gson.fromJson(message.obj.toString(),
                            new TypeToken<List<String>>() {}.getType());
                    // The result is a JSON array of IDs, and with single selection only the first
                    // is used: ["u1"] sends to u1. An empty array or bad JSON throws and is caught
                    // below.
                    String toChatUsername = atUserIds.get(0);
                    String goodsJson = gson.toJson(goodsSkuBean);
                    ChatHelper.sendMessage(activity, toChatUsername, goodsJson, 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs after the try block, so the listener unregisters itself even when parsing
                // or sending failed.
                ListenerRegistry.getInstance().removeListener(this);
                pickerListener = null;
            }
        };
        ListenerRegistry.getInstance().addListener(pickerListener);
    }
}
