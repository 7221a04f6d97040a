/*
 * Static entry points for one-to-one chat. Goods and task cards become custom messages whose
 * attachment carries the bean as JSON, and all of them go out through send. The goods path parses
 * its JSON first, sends only if it reads as an IMProductBean, and reports the outcome in a toast.
 * The task path turns the bean into JSON and sends it without a toast.
 */
package app.im.kit.support;

import android.app.Activity;
import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.ruking.frame.library.view.ToastUtil;
import com.soltatro.framework.message.bean.IMProductBean;
import com.soltatro.framework.message.bean.IMTaskBean;
import com.soltatro.framework.message.ui.activity.MessageHistoryActivity;

import app.chat.message.attachment.ProductAttachment;
import app.client.common.chat.message.attachment.TaskAttachment;

/**
 * The chat module: set up once per run before chats are opened; opens one-to-one conversations and
 * sends the app's goods and task cards into them.
 */
public class ChatHelper {

    private static boolean ready;

    private ChatHelper() {
    }

    public static void initChat() {
        ready = true;
    }

    /**
     * Opens the one-to-one conversation with an IM account. The IM kit's chat screen is not part
     * of this app, so the conversation's messages are shown in the message history screen.
     */
    public static void startChat(Context context, String account) {
        MessageHistoryActivity.start(context, account, SessionTypeEnum.P2P);
    }

    /**
     * Sends the goods card (the goods as JSON) to the account and opens the conversation. source
     * tells where the goods were shared from (0 the goods page, 1 the contact picker); the card is
     * the same.
     */
    public static void startChat(Activity activity, String account, String goodsJson, int source) {
        // Sending comes before opening, so the conversation opens even when the goods could not be
        // parsed and nothing was sent.
        sendMessage(activity, account, goodsJson, source);
        startChat(activity, account);
    }

    /**
     * Sends the goods card (the goods as JSON) to the account, and says so. Goods that do not read
     * as a card are not sent.
     */
    public static void sendMessage(Activity activity, String account, String goodsJson, int source) {
        IMProductBean product;
        try {
            // Gson returns null for null or empty input and throws JsonParseException, or its
            // subclass JsonSyntaxException, for malformed JSON. Both cases end in the failure
            // toast.
            product = new Gson().fromJson(goodsJson, IMProductBean.class);
        } catch (JsonParseException e) {
            product = null;
        }
        if (product == null) {
            ToastUtil.show(activity, "发送失败");
            return;
        }
        // The goods name becomes the content text of the message. The attachment keeps the
        // original JSON string, not the parsed bean.
        send(MessageBuilder.createCustomMessage(account, SessionTypeEnum.P2P, product.getGoodsName(),
                new ProductAttachment(goodsJson)));
        // The toast appears as soon as the message is handed to MsgService; delivery is not
        // awaited.
        ToastUtil.show(activity, "已发送");
    }

    /**
     * Sends the task card to the account.
     */
    public static void sendMessage(String account, IMTaskBean task) {
        send(MessageBuilder.createCustomMessage(account, SessionTypeEnum.P2P, task.getMesHeader(),
                new TaskAttachment(new Gson().toJson(task))));
    }

    private static void send(IMMessage message) {
        NIMClient.getService(MsgService.class).sendMessage(message, false);
    }
}
