/*
 * Drives settings screens against the StandInServer. It covers the profile screen showing the
 * account name from the server, and adding an emergency contact when the screen offers to add one.
 * It also covers logging out through a confirm dialog, and choosing a custom API address in the
 * developer dialog. The last test first points the base URL at another address. The final login
 * can then succeed only if the dialog put the typed address back.
 */
package com.app.djartisan.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import app.api.misc.AccountApi;
import app.net.http.HttpClient;
import app.ui.dialog.ServerAddressDialogs;
import app.standin.server.StandInServer;
import com.app.djartisan.ui.my.activity.EmergencyContactActivity;
import com.app.djartisan.ui.my.activity.PersonalCenterActivity;
import com.app.djartisan.ui.my.activity.SetUpActivity;
import com.google.gson.JsonObject;
import com.soltatro.framework.cache.DebugCache;
import com.soltatro.framework.cache.LoginCache;
import com.soltatro.framework.network.bean.user.AccessTokenBean;
import com.soltatro.library.R;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A21: profile, emergency contact, log-out and the developer API address, each through its screen against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest extends StandInCase {
  private static final String CONTACT = "/v1/artisan/wok/contact/ftEmergencyContactArtisan/";

  @Test
  public void profileScreenShowsTheAccountFromTheServer() throws Exception {
    logIn();
    PersonalCenterActivity profile = open(PersonalCenterActivity.class, PersonalCenterActivity::start);
    // Passes once the expected name appears anywhere on the screen, which needs the profile reply
    // to have been handled.
    waitUntil(() -> shown(profile.getWindow().getDecorView()).contains("张师傅"));
  }

  @Test
  public void anEmergencyContactIsAddedWhenNoneExists() throws Exception {
    logIn();
    EmergencyContactActivity screen = open(EmergencyContactActivity.class, EmergencyContactActivity.Companion::start);
    // The add label shows the screen found no contact, so saving below is expected to call insert.
    waitUntil(() -> shown(screen.getWindow().getDecorView()).contains("添加紧急联系人"));

    ((EditText) screen.findViewById(R.id.input_contact)).setText("王芳");
    ((EditText) screen.findViewById(R.id.input_phone)).setText("13900001234");
    int inserted = StandInServer.calls(CONTACT + "insert").size();
    screen.findViewById(R.id.btn_save).performClick();
    // The screen finishing marks that the insert reply came back.
    waitUntil(screen::isFinishing);

    JsonObject sent = StandInServer.calls(CONTACT + "insert").get(inserted);
    assertEquals("王芳", sent.get("contactName").getAsString());
    assertEquals("13900001234", sent.get("contactMobile").getAsString());
  }

  @Test
  public void loggingOutInSettingsDropsTheLogin() throws Exception {
    logIn();
    int loggedOut = StandInServer.calls("/v1/artisan/account/logout").size();
    SetUpActivity settings = open(SetUpActivity.class, SetUpActivity::start);
    // btn_quit is expected to show a confirm dialog rather than log out directly.
    settings.findViewById(R.id.btn_quit).performClick();
    Dialog confirm = ShadowDialog.getLatestDialog();
    assertTrue(confirm.isShowing());
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // taps closer than the throttle's interval are dropped
    confirm.findViewById(R.id.but02).performClick();

    // The login is checked as dropped right after the tap, and only then is the logout request
    // waited for, so local state does not wait on the server.
    assertFalse(LoginCache.getInstance().isLoggedIn());
    waitUntil(() -> StandInServer.calls("/v1/artisan/account/logout").size() > loggedOut);
  }

  @Test
  public void theDeveloperApiAddressDialogPointsTheCallsAtTheTypedServer() throws Exception {
    // The current base URL is kept so it can be typed back into the dialog.
    String standIn = DebugCache.getInstance().getBaseUrl();
    DebugCache.getInstance().setBaseUrl("http://127.0.0.1:9");
    HttpClient.reset();
    Activity debugScreen = Robolectric.buildActivity(Activity.class).setup().get();
    ServerAddressDialogs.showApiAddressDialog(debugScreen, null);
    // The custom entry is found by its label text; the click goes to the label's grandparent, the
    // row that takes the tap.
    View custom = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "自定义环境");
    ((View) custom.getParent().getParent()).performClick();
    Dialog input = ShadowDialog.getLatestDialog();
    ((EditText) input.findViewById(R.id.input_box)).setText(standIn);
    input.findViewById(R.id.right_but).performClick();

    assertEquals(standIn, DebugCache.getInstance().getBaseUrl());
    Reply<AccessTokenBean> reply = new Reply<AccessTokenBean>() {};
    AccountApi.login("13800000001", "standin123", reply);
    // A login returning the expected code shows that the calls now go to the typed address.
    assertEquals(reply.await().msg, "00000000", reply.code);
  }

  /**
   * Searches the view tree depth first for the first TextView whose text equals the given text,
   * returning null when none does. Unlike shown, it also looks into views that are not visible.
   */
  private static View find(View view, String text) {
    if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        View found = find(((ViewGroup) view).getChildAt(i), text);
        if (found != null) return found;
      }
    }
    return null;
  }
}
