/*
 * Covers the platform notice list and the report screen. The notice test logs in and opens the
 * list. It then checks that the first request asked for page 1 and that the two items show their
 * title and body. The report test types text with spaces around it, taps send, and waits for the
 * screen to finish. It then checks the trimmed text the server received and the latest toast.
 */
package com.app.djartisan.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;
import app.standin.server.StandInServer;
import com.app.djartisan.R;
import com.app.djartisan.network.StandInCase;
import com.app.djartisan.ui.notice.activity.PlatformNoticeActivity;
import android.widget.EditText;
import com.soltatro.library.ui.message.activity.MessageReportActivity;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A20: platform notices load their first page from the server; a report is sent with its text. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class NoticeScreensTest extends StandInCase {
  /**
   * Request path of the notice list, also used to pick out the calls made by this test.
   */
  private static final String NOTICES = "/v1/artisan/base/announcement/queryArtisanAnnouncementList";

  @Test
  public void platformNoticesShowTheFirstPage() throws Exception {
    logIn();
    // Earlier calls are counted, so get(asked) reads this screen's first request.
    int asked = StandInServer.calls(NOTICES).size();
    // The start method sits on the Kotlin Companion object and is passed here as a method
    // reference.
    PlatformNoticeActivity screen = open(PlatformNoticeActivity.class, PlatformNoticeActivity.Companion::start);
    RecyclerView list = screen.findViewById(R.id.data_list);
    waitUntil(() -> list.getAdapter().getItemCount() > 0);

    assertEquals(2, list.getAdapter().getItemCount());
    assertEquals(1, StandInServer.calls(NOTICES).get(asked).get("pageNum").getAsInt());
    String text = shown(list);
    assertTrue(text, text.contains("春节期间平台服务安排") && text.contains("保险到期前七天可在我的-保险中续保。"));
  }

  @Test
  public void aReportWithoutPhotosIsSentWithItsTextAndTheScreenCloses() throws Exception {
    logIn();
    String path = "/v1/artisan/userreport/insertUserReport";
    int asked = StandInServer.calls(path).size();
    MessageReportActivity screen = open(MessageReportActivity.class, MessageReportActivity::start);
    ((EditText) screen.findViewById(com.soltatro.library.R.id.edit)).setText(" 该动态含有虚假广告 ");
    screen.findViewById(com.soltatro.library.R.id.but).performClick();
    // isFinishing turning true marks that the screen handled the reply and closed.
    waitUntil(screen::isFinishing);

    assertEquals("该动态含有虚假广告", StandInServer.calls(path).get(asked).get("reportContent").getAsString());
    assertEquals("举报成功", ShadowToast.getTextOfLatestToast());
  }
}
