/*
 * Checks the rules of the SMS login and how a login ends, each test bracketed by Steps.begin and
 * Steps.end. loginScreen builds the login screen, types a mobile number, optionally taps the
 * agreement, and then taps get-code. Outcomes are read from toasts, from the send-code calls
 * StandInServer recorded, and from the started-intent queue. The logout test goes through the
 * settings quit button and its confirm dialog. The last test puts in a token the server does not
 * know and expects the main screen to end the login and open the login screen.
 */
package com.app.djartisan.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import app.standin.server.StandInServer;
import com.app.djartisan.R;
import com.app.djartisan.ui.my.activity.SetUpActivity;
import com.app.djartisan.ui.thread.MainActivity;
import com.soltatro.framework.cache.LoginCache;
import com.soltatro.framework.cache.UserCache;
import com.soltatro.framework.network.bean.user.AccessTokenBean;
import com.soltatro.library.ui.login.activity.artisan.ArtisanLoginActivity;
import com.soltatro.library.ui.login.activity.artisan.ArtisanLoginCodeActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A02: the rules of the SMS login, logout and the server's refusal of a token. */
@RunWith(RobolectricTestRunner.class)
public class LoginRulesTest {
  private static final String SEND_CODE = "/v1/artisan/account/sendLoginCheckCode";

  @Before
  public void setUp() throws Exception {
    Steps.begin();
  }

  @After
  public void tearDown() throws Exception {
    Steps.end();
  }

  /**
   * Returns right after the get-code tap; callers wait for the effect they expect.
   */
  private static ArtisanLoginActivity loginScreen(String mobile, boolean agree) {
    ArtisanLoginActivity login = Robolectric.buildActivity(ArtisanLoginActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), ArtisanLoginActivity.class)).setup().get();
    // 600 ms passes so each tap clears the app's throttle.
    Steps.pass(600);
    ((EditText) login.findViewById(R.id.et_mobile)).setText(mobile);
    if (agree) {
      login.findViewById(R.id.agree_layout).performClick();
      Steps.pass(600);
    }
    login.findViewById(R.id.bt_get_code).performClick();
    return login;
  }

  @Test
  public void noCodeIsAskedForBeforeTheAgreementIsAccepted() {
    int before = StandInServer.calls(SEND_CODE).size();
    ArtisanLoginActivity login = loginScreen(Steps.MOBILE, false);
    Steps.idle();

    assertEquals("登录前请先阅读并同意协议", ShadowToast.getTextOfLatestToast());
    // Without agreement no send-code call is made and no screen starts.
    assertEquals(before, StandInServer.calls(SEND_CODE).size());
    assertNull(shadowOf(login).getNextStartedActivity());
  }

  @Test
  public void anUnregisteredMobileShowsTheServersErrorAndStays() {
    ArtisanLoginActivity login = loginScreen("13900000009", true);
    // The toast comes from the server's reply, so the test waits for it instead of idling once.
    Steps.until(() -> "该手机号未注册".equals(ShadowToast.getTextOfLatestToast()), "the server's error");

    // The newest recorded send-code call carries the typed number.
    assertEquals("13900000009", StandInServer.calls(SEND_CODE).get(StandInServer.calls(SEND_CODE).size() - 1)
        .get("mobile").getAsString());
    assertNull(shadowOf(login).getNextStartedActivity());
  }

  @Test
  public void aWrongCodeShowsTheServersErrorAndLogsNobodyIn() throws Exception {
    ArtisanLoginActivity login = loginScreen(Steps.MOBILE, true);
    Steps.until(() -> Steps.started(login), "the code screen");
    ArtisanLoginCodeActivity codeScreen = Steps.openNext(login, ArtisanLoginCodeActivity.class);

    StringBuilder wrong = new StringBuilder();
    for (char digit : StandInServer.checkCode(Steps.MOBILE).toCharArray()) {
      // Each digit d becomes (d + 1) mod 10, so every digit differs from the issued one: "123459"
      // becomes "234560".
      wrong.append((char) ('0' + (digit - '0' + 1) % 10));
    }
    ((EditText) codeScreen.findViewById(R.id.code)).append(wrong);
    // Typing a full code submits it; the test then waits for the server's refusal toast.
    Steps.until(() -> "验证码错误或已失效".equals(ShadowToast.getTextOfLatestToast()), "the server's error");

    assertFalse(LoginCache.getInstance().isLoggedIn());
    assertNull(shadowOf(codeScreen).getNextStartedActivity());
  }

  @Test
  public void logoutFromTheSettingsClearsTheLoginAndReturnsToTheLoginScreen() throws Exception {
    Steps.cityPicked();
    Steps.loggedIn();
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    Steps.until(() -> UserCache.getInstance().getUserInfo() != null, "the user");
    // Settings is built from an intent whose context is the main screen, which stays alive behind
    // it.
    SetUpActivity settings = Robolectric.buildActivity(SetUpActivity.class,
        new Intent(main, SetUpActivity.class)).setup().get();
    Steps.pass(600);

    settings.findViewById(R.id.btn_quit).performClick();
    Steps.pass(600);
    // but02 is the confirm button of the quit dialog.
    Steps.dialog().findViewById(R.id.but02).performClick();
    Steps.idle();

    assertFalse(LoginCache.getInstance().isLoggedIn());
    assertNull(UserCache.getInstance().getUserInfo());
    // The login screen is started from the main screen, not from settings.
    Steps.next(main, ArtisanLoginActivity.class);
  }

  @Test
  public void aTokenTheServerNoLongerKnowsEndsTheLogin() throws Exception {
    Steps.cityPicked();
    AccessTokenBean stale = new AccessTokenBean();
    // A token the server has never issued.
    stale.setAccessToken("a-token-from-an-earlier-install");
    LoginCache.getInstance().setAccessToken(stale);

    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    Steps.until(() -> !LoginCache.getInstance().isLoggedIn(), "the login to end");
    // After the login ends, one more idle lets the main screen start the login screen.
    Steps.idle();
    Steps.next(main, ArtisanLoginActivity.class);
  }
}
