/*
 * Walks the first start city pick and the WeChat login flows through real activities, with Steps
 * resetting state around each test and opening whatever activity the last screen started. WeChat
 * authorisation comes from UMShareAPI.setAuthData, which wechatLogin fills before tapping the
 * WeChat button; tearDown clears it so it cannot leak into the next test. The unionid picks the
 * branch: a bound id goes straight to MainActivity, an unbound one to ArtisanAuthBindingActivity,
 * where an SMS code or a password binds it and logs in. One test checks that a callback left by an
 * abandoned login does not run when a later login succeeds.
 */
package com.app.djartisan.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import app.standin.server.StandInServer;
import com.app.djartisan.R;
import com.app.djartisan.ui.thread.MainActivity;
import com.google.gson.JsonObject;
import com.soltatro.framework.cache.LoginCache;
import com.soltatro.framework.cache.SettingsCache;
import com.soltatro.library.login.session.LoginManager;
import com.soltatro.library.ui.login.activity.artisan.ArtisanAuthBindingActivity;
import com.soltatro.library.ui.login.activity.artisan.ArtisanLoginActivity;
import com.soltatro.library.ui.login.activity.artisan.ArtisanLoginCodeActivity;
import com.soltatro.library.ui.thread.activity.SelectionCityActivity;
import com.umeng.socialize.UMShareAPI;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A02/A01: the first start's city pick, and the WeChat login of a bound and of an unbound WeChat account. */
@RunWith(RobolectricTestRunner.class)
public class CityAndWechatLoginTest {
  /**
   * The main screen sends this team check; its cityCode shows which city MainActivity used after
   * the pick.
   */
  private static final String TEAM_CHECK = "/v1/artisan/decorate/team/decWorkBillTeamArtisan/isFinishWorkBillTeam";

  @Before
  public void setUp() throws Exception {
    Steps.begin();
  }

  @After
  public void tearDown() throws Exception {
    // Cleared before Steps.end, so a later test without wechatLogin sees no WeChat authorisation.
    UMShareAPI.setAuthData(null);
    Steps.end();
  }

  @Test
  public void theFirstStartWithoutACityListsTheCitiesAndKeepsThePick() throws Exception {
    // Logged in but with no city picked, so the first MainActivity is expected to start
    // SelectionCityActivity.
    Steps.loggedIn();
    MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
    SelectionCityActivity cities = Steps.openNext(first, SelectionCityActivity.class);
    ListView list = cities.findViewById(R.id.city_list);
    // The list fills asynchronously; the test expects two cities.
    Steps.until(() -> list.getChildCount() == 2, "the city list");

    View shanghai = null;
    for (int i = 0; i < list.getChildCount(); i++) {
      View row = list.getChildAt(i);
      // The row is found by its name rather than by position, so the order the server lists cities
      // in does not matter.
      if ("上海市".contentEquals(((TextView) row.findViewById(R.id.tv_city_name)).getText())) {
        shanghai = row;
      }
    }
    Steps.pass(600);
    // the row's click listener sits on its container R.id.layout
    shanghai.findViewById(R.id.layout).performClick();

    // The pick is cached as soon as the row is tapped, before the main screen opens.
    assertEquals("310100", SettingsCache.getInstance().getCity().getOperateCityCode());
    int checks = StandInServer.calls(TEAM_CHECK).size();
    MainActivity main = Steps.openNext(cities, MainActivity.class);
    Steps.until(() -> StandInServer.calls(TEAM_CHECK).size() > checks, "the main screen's team check");
    List<JsonObject> sent = StandInServer.calls(TEAM_CHECK);
    // The newest team check is the one the reopened main screen sent, and it must carry Shanghai's
    // 310100.
    assertEquals("310100", sent.get(sent.size() - 1).get("cityCode").getAsString());
    assertFalse(main.isFinishing());
    // The main screen stays and starts nothing, so the user is not sent back to pick a city again.
    assertFalse(Steps.started(main));
  }

  private static ArtisanLoginActivity wechatLogin(String unionId) {
    Map<String, String> auth = new HashMap<>();
    // The unionid alone decides bound or unbound; openid is built from it so each test account
    // gets its own.
    auth.put("unionid", unionId);
    auth.put("openid", "openid-" + unionId);
    auth.put("access_token", "wechat-access-token");
    auth.put("expiration", "1900000000000");
    auth.put("name", "微信用户");
    UMShareAPI.setAuthData(auth);
    ArtisanLoginActivity login = Robolectric.buildActivity(ArtisanLoginActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), ArtisanLoginActivity.class)).setup().get();
    Steps.pass(600);
    // The agreement is accepted only when SettingsCache does not already record it, so repeat
    // calls in one test leave it accepted.
    if (!SettingsCache.getInstance().isAgreed()) {
      login.findViewById(R.id.agree_layout).performClick();
      Steps.pass(600);
    }
    login.findViewById(R.id.weChat).performClick();
    // Returns once the login screen has started something; the caller checks whether that is
    // MainActivity or the binding screen.
    Steps.until(() -> Steps.started(login), "the next screen");
    return login;
  }

  @Test
  public void aWechatAccountBoundToAnAccountLogsIn() {
    Steps.cityPicked();
    ArtisanLoginActivity login = wechatLogin("standin-wechat-100001");

    Steps.next(login, MainActivity.class);
    assertTrue(LoginCache.getInstance().isLoggedIn());
  }

  @Test
  public void aCallbackOfAnAbandonedLoginDoesNotRunOnALaterLogin() {
    Steps.cityPicked();
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    boolean[] ran = new boolean[1];
    // This callback belongs to a login screen that is then left without logging in.
    LoginManager.loginWithCallback(host, v -> ran[0] = true);
    Steps.next(host, ArtisanLoginActivity.class);
    // that login screen is left; a later login is started for a screen instead
    LoginManager.loginForTarget(host, MainActivity.class);
    Steps.next(host, ArtisanLoginActivity.class);
    ArtisanLoginActivity login = wechatLogin("standin-wechat-100001");

    Steps.next(login, MainActivity.class);
    assertTrue(LoginCache.getInstance().isLoggedIn());
    // The abandoned login's callback must not run on the later success.
    assertFalse(ran[0]);
  }

  @Test
  public void anUnboundWechatAccountIsBoundBySmsCodeAndLogsIn() throws Exception {
    Steps.cityPicked();
    ArtisanLoginActivity login = wechatLogin("standin-wechat-unbound");
    ArtisanAuthBindingActivity binding = Steps.openNext(login, ArtisanAuthBindingActivity.class);
    // An unbound account stops at the binding screen without logging in.
    assertFalse(LoginCache.getInstance().isLoggedIn());

    Steps.pass(600);
    ((EditText) binding.findViewById(R.id.et_mobile)).setText("13800000002");
    binding.findViewById(R.id.bt_get_code).performClick();
    Steps.until(() -> Steps.started(binding), "the code screen");
    ArtisanLoginCodeActivity codeScreen = Steps.openNext(binding, ArtisanLoginCodeActivity.class);
    ((EditText) codeScreen.findViewById(R.id.code)).append(StandInServer.checkCode("13800000002"));
    Steps.until(() -> Steps.started(codeScreen), "the main screen");

    Steps.next(codeScreen, MainActivity.class);
    assertTrue(LoginCache.getInstance().isLoggedIn());
    // the binding is kept: the same WeChat account now logs in at once
    LoginCache.getInstance().setAccessToken(null);
    Steps.next(wechatLogin("standin-wechat-unbound"), MainActivity.class);
    assertTrue(LoginCache.getInstance().isLoggedIn());
  }

  @Test
  public void anUnboundWechatAccountIsBoundByPasswordAndLogsIn() throws Exception {
    Steps.cityPicked();
    ArtisanLoginActivity login = wechatLogin("standin-wechat-unbound-2");
    ArtisanAuthBindingActivity binding = Steps.openNext(login, ArtisanAuthBindingActivity.class);

    Steps.pass(600);
    // Switches the binding screen to password mode, which must reveal the password fields.
    binding.findViewById(R.id.tv_password_login).performClick();
    Steps.idle();
    assertEquals(View.VISIBLE, binding.findViewById(R.id.ll_password).getVisibility());
    ((EditText) binding.findViewById(R.id.et_mobile)).setText(Steps.MOBILE);
    ((EditText) binding.findViewById(R.id.et_password)).setText(Steps.PASSWORD);
    Steps.pass(600);
    // In password mode the same button submits mobile and password and binds the account without
    // an SMS code.
    binding.findViewById(R.id.bt_get_code).performClick();
    Steps.until(() -> Steps.started(binding), "the main screen");

    Steps.next(binding, MainActivity.class);
    assertTrue(LoginCache.getInstance().isLoggedIn());
  }
}
