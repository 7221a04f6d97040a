/*
 * Walks the whole first start by finger taps through Steps.touch, on a 360 × 740 dp screen with
 * native graphics so that views get real sizes and positions. The taps lead from the launcher's
 * two dialogs through the splash and the welcome screen to an SMS login, and each screen is opened
 * from the intent the previous one started. After login it checks the stored user name, the
 * push-tag request for the saved city, and that each bottom tab shows its own fragment. Every tap
 * fails if the control is unsized, off the window or covered.
 */
package com.app.djartisan.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import app.standin.server.StandInServer;
import com.app.djartisan.R;
import com.app.djartisan.h.message.ArtisanMsgFragment;
import com.app.djartisan.income.home.IncomeFragment;
import com.app.djartisan.ui.craftsman.fragment.HomeNewFragment;
import com.app.djartisan.ui.my.fragment.PersonalFragment;
import com.app.djartisan.ui.thread.AccessActivity;
import com.app.djartisan.ui.thread.MainActivity;
import com.app.djartisan.ui.thread.OpenAccessActivity;
import com.app.djartisan.ui.thread.WelcomeActivity;
import com.soltatro.framework.cache.LoginCache;
import com.soltatro.framework.cache.UserCache;
import com.soltatro.library.ui.login.activity.artisan.ArtisanLoginActivity;
import com.soltatro.library.ui.login.activity.artisan.ArtisanLoginCodeActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** A01-A02: the first start as a person walks it by touch on a 360 x 740 dp phone, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class StartWalkTest {

  @Before
  public void setUp() throws Exception {
    Steps.begin();
  }

  @After
  public void tearDown() throws Exception {
    Steps.end();
  }

  @Test
  public void agreementSplashSmsLoginThenTheFourTabs() throws Exception {
    // The operating city stands as picked on an earlier start, so MainActivity opens without the city list.
    Steps.cityPicked();
    // Push-tag call counts before the walk; the login must add an artisan call and no admin call.
    int tags = StandInServer.calls("/v1/artisan/push/getTag").size();
    int adminTags = StandInServer.calls("/v1/admin/push/getTag").size();

    OpenAccessActivity launcher = Steps.open(new Intent(Intent.ACTION_MAIN)
        .addCategory(Intent.CATEGORY_LAUNCHER)
        .setClass(RuntimeEnvironment.getApplication(), OpenAccessActivity.class));
    // The first right_but accepts the agreement and the second accepts the notice that follows it.
    Steps.touch(Steps.dialog(), Steps.dialog().findViewById(R.id.right_but));
    Steps.touch(Steps.dialog(), Steps.dialog().findViewById(R.id.right_but));

    AccessActivity splash = Steps.openNext(launcher, AccessActivity.class);
    // The splash's one-second wait.
    Steps.pass(1000);
    WelcomeActivity welcome = Steps.openNext(splash, WelcomeActivity.class);
    Steps.touch(welcome, welcome.findViewById(R.id.enter));

    ArtisanLoginActivity login = Steps.openNext(welcome, ArtisanLoginActivity.class);
    ((EditText) login.findViewById(R.id.et_mobile)).setText(Steps.MOBILE);
    Steps.touch(login, login.findViewById(R.id.agree_layout));
    Steps.touch(login, login.findViewById(R.id.bt_get_code));
    // Waits both for the code that StandInServer issued for the number and for the code screen to
    // be started.
    Steps.until(() -> StandInServer.checkCode(Steps.MOBILE) != null && Steps.started(login),
        "the code screen");

    ArtisanLoginCodeActivity codeScreen = Steps.openNext(login, ArtisanLoginCodeActivity.class);
    EditText code = codeScreen.findViewById(R.id.code);
    // Digits are appended one at a time, as a person types them.
    for (char digit : StandInServer.checkCode(Steps.MOBILE).toCharArray()) {
      code.append(String.valueOf(digit));
    }
    Steps.until(() -> Steps.started(codeScreen), "the login");
    assertTrue(LoginCache.getInstance().isLoggedIn());
    // The stored user name is the mobile number used to log in.
    assertEquals(Steps.MOBILE, LoginCache.getInstance().getUserName());

    MainActivity main = Steps.openNext(codeScreen, MainActivity.class);
    Steps.until(() -> UserCache.getInstance().getUserInfo() != null, "the user");
    // the login asks the craftsman app's push tags of the operating city
    Steps.until(() -> StandInServer.calls("/v1/artisan/push/getTag").size() > tags, "the push tags");
    // get(tags) is the first call after the baseline, and it carries the code that cityPicked
    // stored.
    assertEquals("110100", StandInServer.calls("/v1/artisan/push/getTag").get(tags).get("cityCode").getAsString());
    // The admin push-tag endpoint is never called.
    assertEquals(adminTags, StandInServer.calls("/v1/admin/push/getTag").size());
    assertEquals(HomeNewFragment.class, Steps.shownTab(main).getClass());
    // The home tab is both the fragment shown and the selected control.
    assertTrue(main.findViewById(R.id.home).isSelected());
    // the main screen asks for the location first; not now
    Steps.touch(Steps.dialog(), Steps.dialog().findViewById(R.id.left_but));

    Steps.touch(main, main.findViewById(R.id.money));
    assertEquals(IncomeFragment.class, Steps.shownTab(main).getClass());
    Steps.touch(main, main.findViewById(R.id.news));
    assertEquals(ArtisanMsgFragment.class, Steps.shownTab(main).getClass());
    Steps.touch(main, main.findViewById(R.id.mine));
    assertEquals(PersonalFragment.class, Steps.shownTab(main).getClass());
    assertTrue(main.findViewById(R.id.mine).isSelected());
    // Selecting mine clears the selection of money.
    assertTrue(!main.findViewById(R.id.money).isSelected());
    Steps.touch(main, main.findViewById(R.id.home));
    assertEquals(HomeNewFragment.class, Steps.shownTab(main).getClass());
  }
}
