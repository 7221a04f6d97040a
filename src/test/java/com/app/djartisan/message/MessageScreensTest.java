/*
 * Checks the chat history screen, the system message list and the opening of a downloaded chat
 * file, running at 360 by 640 dp on StandInCase. The history test sends a goods card and a task
 * message through ChatHelper to a fresh account, sends text from the screen, and expects exactly
 * those three items in the list. The file test writes a file into the chat folder, registers a
 * viewer activity for any type with the package manager, and checks that the download button
 * starts a view intent whose content URI comes from the app's file provider.
 */
package com.app.djartisan.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import app.im.kit.support.AppEnvironment;
import app.im.kit.support.ChatHelper;
import app.standin.server.StandInServer;
import com.app.djartisan.network.StandInCase;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.soltatro.framework.message.bean.IMTaskBean;
import com.soltatro.framework.message.ui.activity.FileDownloadActivity;
import com.soltatro.framework.message.ui.activity.MessageHistoryActivity;
import com.soltatro.library.R;
import com.soltatro.library.ui.message.activity.SystemMessageActivity;
import java.io.File;
import java.nio.file.Files;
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
    // nanoTime makes the account new on every run, so the history holds only the messages sent
    // below.
    String account = "owner_" + System.nanoTime();
    Activity chat = Robolectric.buildActivity(Activity.class).setup().get();
    ChatHelper.sendMessage(chat, account, "{\"goodsId\":\"20031\",\"goodsName\":\"防水涂料 5kg\",\"marketingPrice\":12800}", 1);
    IMTaskBean task = new IMTaskBean();
    task.setMesHeader("水电验收待确认");
    task.setRemark("请在今天内确认");
    // The task message goes to the same account, so it lands in the same conversation as the card.
    ChatHelper.sendMessage(account, task);

    MessageHistoryActivity history = open(MessageHistoryActivity.class,
        host -> MessageHistoryActivity.start(host, account, SessionTypeEnum.P2P));
    ((EditText) history.findViewById(R.id.editTextMessage)).setText("明天上午到场");
    // Sends the typed text as the third message, and the idle below lets the list take it in.
    history.findViewById(R.id.buttonSendMessage).performClick();
    shadowOf(Looper.getMainLooper()).idle();

    RecyclerView list = history.findViewById(R.id.messageListView);
    // Exactly three items: the card, the task and the text.
    assertEquals(3, list.getAdapter().getItemCount());
    String text = shown(list);
    assertTrue(text, text.contains("防水涂料 5kg"));
    assertTrue(text, text.contains("水电验收待确认") && text.contains("请在今天内确认"));
    assertTrue(text, text.contains("明天上午到场"));
  }

  @Test
  public void systemMessagesLoadFromTheServerPageByPage() throws Exception {
    logIn();
    // Counted before opening, so the check below sees one request and not more.
    int asked = StandInServer.calls("/v1/artisan/sysMessage/querySysMsg").size();
    SystemMessageActivity screen = open(SystemMessageActivity.class, SystemMessageActivity::start);
    RecyclerView list = screen.findViewById(R.id.autoRecyclerView);
    waitUntil(() -> list.getAdapter().getItemCount() > 0);
    // The first page fills the list with ten messages.
    assertEquals(10, list.getAdapter().getItemCount());
    // Only one request was sent while the list filled.
    assertEquals(asked + 1, StandInServer.calls("/v1/artisan/sysMessage/querySysMsg").size());
    String text = shown(list);
    assertTrue(text, text.contains("工单已派发") && text.contains("您有一条新的验收提醒消息，请及时查看。"));
  }

  /** A chat file the IM SDK has downloaded into the chat folder: it fills the path then. */
  static class Downloaded extends FileAttachment {
    /**
     * Sets path and displayName directly, the two fields a downloaded file has filled.
     */
    Downloaded(File file) {
      path = file.getPath();
      displayName = file.getName();
    }
  }

  @Test
  public void aDownloadedChatFileOpensInAnotherAppThroughTheFileProvider() throws Exception {
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    // The file is placed under the chat folder of the IM root directory, where downloaded chat
    // files are kept.
    File file = new File(AppEnvironment.getRootDir(host), "file/plan.txt");
    file.getParentFile().mkdirs();
    Files.write(file.toPath(), "水电图".getBytes());
    ComponentName viewer = new ComponentName("com.viewer", "com.viewer.View");
    IntentFilter views = new IntentFilter(Intent.ACTION_VIEW);
    views.addCategory(Intent.CATEGORY_DEFAULT);
    views.addDataType("*/*");
    shadowOf(host.getPackageManager()).addActivityIfNotPresent(viewer);
    // With this filter registered, a view intent for the file resolves to the viewer, so the
    // screen has an app to start.
    shadowOf(host.getPackageManager()).addIntentFilterForActivity(viewer, views);
    // A custom message carries the Downloaded attachment into FileDownloadActivity.
    IMMessage message = MessageBuilder.createCustomMessage("owner", SessionTypeEnum.P2P, "", new Downloaded(file));

    FileDownloadActivity screen = open(FileDownloadActivity.class, h -> FileDownloadActivity.start(h, message));
    // Because the file is already on disk, the button opens it instead of downloading it.
    screen.findViewById(R.id.download_btn).performClick();
    Intent opened = shadowOf(screen).getNextStartedActivity();
    assertNotNull("no viewer started", opened);
    assertEquals(Intent.ACTION_VIEW, opened.getAction());
    assertEquals("content", opened.getData().getScheme());
    // The URI's authority is the package name followed by .fileprovider, so the file is shared
    // through the app's provider rather than by a file path.
    assertEquals(screen.getPackageName() + ".fileprovider", opened.getData().getAuthority());
  }
}
