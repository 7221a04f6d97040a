/*
 * Robolectric tests that two things the code taps can really be reached. The work order details
 * screen's more icon must be shown with a real size, and a touch on it must open a popup menu that
 * holds a give-up entry. The media-pick dialog that the web screen raises for a file input must
 * label every option with text. Each test logs in first and clears the event bus afterwards,
 * through the Screens helpers.
 */
package com.app.djartisan.jobs1;

import static com.app.djartisan.jobs1.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;
import app.chat.udesk.UdeskChatLauncher;
import com.app.djartisan.R;
import com.app.djartisan.ui.work.activity.WorkOrderDetailsActivity;
import com.soltatro.framework.web.ui.activity.UDeskWebActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** What the code taps shows something a finger can find (the work order's more icon, the media pick options). */
@RunWith(RobolectricTestRunner.class)
public class TapTargetsTest {
  @Before public void setUp() throws Exception { login(); }
  @After public void tearDown() throws Exception { forgetEventBus(); }

  @Test public void touchingTheWorkOrdersMoreIconOpensItsMenu() throws Exception {
    WorkOrderDetailsActivity screen = open(WorkOrderDetailsActivity.class, a -> WorkOrderDetailsActivity.Companion.start(a, "gv5001"));
    // The check-pre call is awaited and the main looper idled so that the icon's layout and
    // visibility match the loaded order before its size is read.
    waitForCall("/v1/artisan/decorate/work/bill/ftWorkBillConstruction/checkPre");
    shadowOf(Looper.getMainLooper()).idle();
    View more = screen.findViewById(R.id.img_more);
    // isShown alone passes for a view of zero size, so width and height are checked too; the
    // message carries the size, so a failure reads like 0x0.
    assertTrue("the more icon is " + more.getWidth() + "x" + more.getHeight(),
        more.isShown() && more.getWidth() > 0 && more.getHeight() > 0);
    touch(screen, more); // on a phone-sized screen the icon lies below the fold: the page scrolls to it first

    // getLatestPopupWindow gives the last popup the app showed, so null means the touch reached
    // nothing that opens one.
    PopupWindow menu = shadowOf(screen.getApplication()).getLatestPopupWindow();
    assertNotNull("the touch opened no menu", menu);
    assertTrue(menu.isShowing());
    assertNotNull(menu.getContentView().findViewById(R.id.give_up));
  }

  @Test public void theMediaPickDialogsOptionsEachShowAWord() throws Exception {
    UDeskWebActivity screen = open(UDeskWebActivity.class, a -> UdeskChatLauncher.instance.launchChat(a, "mine_page"));
    // the page's file input: the web view asks its chrome client for a file, as a person's tap on it would
    WebView web = screen.findViewById(R.id.webView);
    // A no-op value callback and null params are passed because the test only looks at the dialog
    // the client shows, never at a picked file.
    web.getWebChromeClient().onShowFileChooser(web, uris -> {}, null);
    shadowOf(Looper.getMainLooper()).idle();
    Dialog pick = ShadowDialog.getLatestDialog();
    assertTrue(pick.isShowing());
    // Cancel is checked too; the resource entry name in the message tells which option came out
    // blank.
    for (int id : new int[] {R.id.select_album, R.id.select_photo, R.id.select_video, R.id.select_file, R.id.cancel}) {
      TextView option = pick.findViewById(id);
      assertFalse(screen.getResources().getResourceEntryName(id) + " shows no word",
          option.getText().toString().trim().isEmpty());
    }
  }
}
