/*
 * Three account flows through their screens, each checked by what the server received and what the
 * next screen shows. Cancelling goes from settings to the cancel screen, whose button first opens
 * a confirm dialog. The request goes out only after the dialog's confirm button, and the success
 * screen is then built from the started intent. Nickname editing starts from the cached user,
 * sends the typed name trimmed and finishes with a result code. The password login option is
 * checked under two values of the system ambient in DebugCache.
 */
package com.app.djartisan.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import app.standin.server.StandInServer;
import android.view.View;
import com.app.djartisan.ui.my.activity.SetUpActivity;
import com.soltatro.framework.cache.DebugCache;
import com.soltatro.framework.cache.LoginCache;
import com.soltatro.framework.cache.SettingsCache;
import com.soltatro.library.ui.login.activity.artisan.ArtisanLoginActivity;
import com.soltatro.framework.cache.UserCache;
import com.soltatro.framework.network.bean.user.UserBean;
import com.soltatro.library.R;
import com.soltatro.library.ui.login.activity.CancellationSuccessActivity;
import com.soltatro.library.ui.login.activity.CancellationUserActivity;
import com.soltatro.library.ui.user.activity.ModifyNicknameActivity;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A02/A21: password login in a debug environment, cancelling the account and editing the nickname, through their screens. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest extends StandInCase {

  @Test
  public void cancellingTheAccountFromSettingsAsksFirstThenShowsTheResult() throws Exception {
    logIn();
    String path = "/v1/artisan/account/cancellationUser";
    int asked = StandInServer.calls(path).size();
    SetUpActivity settings = open(SetUpActivity.class, SetUpActivity::start);
    settings.findViewById(R.id.logout_account_layout).performClick();
    // Robolectric records started activities without launching them, so the cancel screen is built
    // by hand from this intent.
    Intent next = shadowOf(settings).getNextStartedActivity();
    assertEquals(CancellationUserActivity.class.getName(), next.getComponent().getClassName());
    CancellationUserActivity cancel = Robolectric.buildActivity(CancellationUserActivity.class, next).setup().get();

    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // past the tap throttle
    cancel.findViewById(R.id.but).performClick();
    Dialog confirm = ShadowDialog.getLatestDialog();
    // The count is unchanged here: the first tap only opened the dialog, and no cancellation
    // request has gone out yet.
    assertEquals(asked, StandInServer.calls(path).size());
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    confirm.findViewById(R.id.but02).performClick();

    // peekNextStartedActivity leaves the intent in place, so getNextStartedActivity below can
    // still take it.
    waitUntil(() -> shadowOf(cancel).peekNextStartedActivity() != null);
    assertEquals(asked + 1, StandInServer.calls(path).size());
    Intent result = shadowOf(cancel).getNextStartedActivity();
    assertEquals(CancellationSuccessActivity.class.getName(), result.getComponent().getClassName());
    Activity done = Robolectric.buildActivity(CancellationSuccessActivity.class, result).setup().get();
    assertTrue(shown(done.getWindow().getDecorView()).contains("账号注销成功"));
  }

  @Test
  public void aNewNicknameIsSentTrimmedAndTheScreenClosesWithItsResult() throws Exception {
    logIn();
    UserBean user = new UserBean();
    user.setNickname("张师傅");
    // The cached user gives the screen its starting nickname, which is checked before it is
    // changed.
    UserCache.getInstance().setUserInfo(user);
    String path = "/v1/artisan/account/updateUser";
    int asked = StandInServer.calls(path).size();
    // The screen is given a direct intent from a plain host rather than going through open.
    Activity profile = Robolectric.buildActivity(Activity.class).setup().get();
    ModifyNicknameActivity screen = Robolectric.buildActivity(ModifyNicknameActivity.class,
        new Intent(profile, ModifyNicknameActivity.class)).setup().get();
    EditText name = screen.findViewById(R.id.name);
    assertEquals("张师傅", name.getText().toString());

    // Spaces on both sides are typed so the test can see that the sent nickname is trimmed.
    name.setText("  张建国 ");
    screen.findViewById(R.id.menuText).performClick();
    waitUntil(screen::isFinishing);

    assertEquals("张建国", StandInServer.calls(path).get(asked).get("nickname").getAsString());
    // The screen is expected to finish with exactly this result code; the number is compared as it
    // stands.
    assertEquals(4370, shadowOf(screen).getResultCode());
  }

  @Test
  public void passwordLoginIsOfferedOnlyInTheDebugEnvironmentsAndLogsIn() throws Exception {
    // The agreement is a toggle, so it is flipped only when not yet agreed; flipping it every time
    // would turn it off after an earlier test agreed.
    if (!SettingsCache.getInstance().isAgreed()) SettingsCache.getInstance().toggleAgreement();
    // With ambient 1 the password option must be gone; with 2, set below, it must be offered.
    DebugCache.getInstance().setSystemAmbient(1);
    ArtisanLoginActivity release = open(ArtisanLoginActivity.class, ArtisanLoginActivity.Companion::start);
    assertEquals(View.GONE, release.findViewById(R.id.tv_password_login).getVisibility());

    DebugCache.getInstance().setSystemAmbient(2);
    ArtisanLoginActivity login = open(ArtisanLoginActivity.class, ArtisanLoginActivity.Companion::start);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    login.findViewById(R.id.tv_password_login).performClick();
    // Another second of fake time lets the work posted by the click run before the password layout
    // is read.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    assertEquals(View.VISIBLE, login.findViewById(R.id.ll_password).getVisibility());
    ((EditText) login.findViewById(R.id.et_mobile)).setText("13800000001");
    ((EditText) login.findViewById(R.id.et_password)).setText("standin123");
    // Counted just before the tap, so get(asked) below reads the login this tap sent.
    int asked = StandInServer.calls("/v1/artisan/account/login").size();
    login.findViewById(R.id.bt_get_code).performClick();

    // Waits until LoginCache reports a login, which marks that the reply was handled.
    waitUntil(() -> LoginCache.getInstance().isLoggedIn());
    assertEquals("13800000001",
        StandInServer.calls("/v1/artisan/account/login").get(asked).get("userName").getAsString());
  }
}
