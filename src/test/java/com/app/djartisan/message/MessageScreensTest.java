/*
 * Checks the chat history screen and the system message list. The first test sends a goods card as
 * JSON and a task card through ChatHelper, then types and sends a text in the history screen. It
 * expects all three messages in the history list, and the account is unique per run so only these
 * messages are counted. The second test logs in, opens the system message screen, and checks that
 * one request returned ten items with the expected texts.
 */
package com.app.djartisan.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import app.im.kit.support.ChatHelper;
import app.standin.server.StandInServer;
import com.app.djartisan.network.StandInCase;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.soltatro.framework.message.bean.IMTaskBean;
import com.soltatro.framework.message.ui.activity.MessageHistoryActivity;
import com.soltatro.library.R;
import com.soltatro.library.ui.message.activity.SystemMessageActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A20: the message history of a chat and the system message list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class MessageScreensTest extends StandInCase {

  @Test
  public void historyShowsTheCardsAndTextSentInThisRunThroughTheirItems() {
    String account = "owner_" + System.nanoTime();
    // A plain resumed activity serves as the context for the sendMessage overload that takes one.
    Activity chat = Robolectric.buildActivity(Activity.class).setup().get();
    // The card goes in as a JSON string; only its goods name is looked for in the list below.
    ChatHelper.sendMessage(chat, account, "{\"goodsId\":\"20031\",\"goodsName\":\"防水涂料 5kg\",\"marketingPrice\":12800}", 1);
    IMTaskBean task = new IMTaskBean();
    task.setMesHeader("水电验收待确认");
    task.setRemark("请在今天内确认");
    // The task card goes through the overload without a context; its header and its remark are
    // both expected in the list.
    ChatHelper.sendMessage(account, task);

    MessageHistoryActivity history = open(MessageHistoryActivity.class,
        host -> MessageHistoryActivity.start(host, account, SessionTypeEnum.P2P));
    ((EditText) history.findViewById(R.id.editTextMessage)).setText("明天上午到场");
    history.findViewById(R.id.buttonSendMessage).performClick();
    // Drains main-looper work, so the typed message is in the adapter before the items are
    // counted.
    shadowOf(Looper.getMainLooper()).idle();

    RecyclerView list = history.findViewById(R.id.messageListView);
    // Three items: the goods card, the task card and the typed text.
    assertEquals(3, list.getAdapter().getItemCount());
    String text = shown(list);
    assertTrue(text, text.contains("防水涂料 5kg"));
    assertTrue(text, text.contains("水电验收待确认") && text.contains("请在今天内确认"));
    assertTrue(text, text.contains("明天上午到场"));
  }

  @Test
  public void systemMessagesLoadFromTheServerPageByPage() throws Exception {
    logIn();
    int asked = StandInServer.calls("/v1/artisan/sysMessage/querySysMsg").size();
    SystemMessageActivity screen = open(SystemMessageActivity.class, SystemMessageActivity::start);
    RecyclerView list = screen.findViewById(R.id.autoRecyclerView);
    waitUntil(() -> list.getAdapter().getItemCount() > 0);
    assertEquals(10, list.getAdapter().getItemCount());
    // Exactly one more querySysMsg call shows that the ten items came from a single request.
    assertEquals(asked + 1, StandInServer.calls("/v1/artisan/sysMessage/querySysMsg").size());
    String text = shown(list);
    assertTrue(text, text.contains("工单已派发") && text.contains("您有一条新的验收提醒消息，请及时查看。"));
  }
}
