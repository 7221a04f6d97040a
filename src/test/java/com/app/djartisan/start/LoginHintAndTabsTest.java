/*
 * Three separate checks on the login and main screens, each bracketed by Steps.begin and
 * Steps.end. An empty mobile field makes the get-code tap show the field's own hint as a toast and
 * send no request. A raw down/up pair at the centre of the 消息 label switches the main screen's
 * shown tab. After the main screen's first dialog is dismissed, tapping the call list and then its
 * filter control opens a popup. mainScreenLoggedIn prepares a city and a login and waits for the
 * user info; label finds a TextView by its text.
 */
package com.app.djartisan.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import app.standin.server.StandInServer;
import com.app.djartisan.R;
import com.app.djartisan.h.message.ArtisanMsgFragment;
import com.app.djartisan.ui.thread.MainActivity;
import com.soltatro.framework.cache.UserCache;
import com.soltatro.library.ui.login.activity.artisan.ArtisanLoginActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** An empty field toasts its hint; the 消息 tab takes a finger's tap; the call list's 筛选 opens its panel. */
@RunWith(RobolectricTestRunner.class)
public class LoginHintAndTabsTest {

  @Before
  public void setUp() throws Exception {
    Steps.begin();
  }

  @After
  public void tearDown() throws Exception {
    Steps.end();
  }

  @Test
  public void anEmptyPhoneToastsTheFieldsHintAndSendsNothing() {
    // Baseline of send-code calls, which must not grow.
    int before = StandInServer.calls("/v1/artisan/account/sendLoginCheckCode").size();
    ArtisanLoginActivity login = Robolectric.buildActivity(ArtisanLoginActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), ArtisanLoginActivity.class)).setup().get();
    // Each 600 ms pass keeps the next tap from being throttled.
    Steps.pass(600);
    login.findViewById(R.id.agree_layout).performClick();
    Steps.pass(600);
    login.findViewById(R.id.bt_get_code).performClick();
    Steps.idle();

    assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
    // The toast repeats the field's hint word for word.
    assertEquals("请输入手机号", ((EditText) login.findViewById(R.id.et_mobile)).getHint().toString());
    assertEquals(before, StandInServer.calls("/v1/artisan/account/sendLoginCheckCode").size());
  }

  @Test
  public void aTouchOnTheNewsTabOpensTheNews() {
    MainActivity main = mainScreenLoggedIn();
    Steps.pass(600);

    // The label is searched inside the news tab view, so the touch lands where the text is drawn.
    View label = label(main.findViewById(R.id.news), "消息");
    int[] at = new int[2];
    label.getLocationInWindow(at);
    // Centre of the label in window coordinates, e.g. a label at (200, 700) of size 40 × 20 px
    // gives (220, 710).
    float x = at[0] + label.getWidth() / 2f;
    float y = at[1] + label.getHeight() / 2f;
    long down = SystemClock.uptimeMillis();
    // Press and lift at the same point, 80 ms apart, go through the activity's dispatch as a
    // finger would, without the reachability checks of Steps.touch.
    main.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
    main.dispatchTouchEvent(MotionEvent.obtain(down, down + 80, MotionEvent.ACTION_UP, x, y, 0));
    Steps.idle();

    assertEquals(ArtisanMsgFragment.class, Steps.shownTab(main).getClass());
  }

  @Test
  public void theCallListsFilterOpensItsPanel() {
    MainActivity main = mainScreenLoggedIn();
    // The dialog the main screen shows first is dismissed with left_but so that it no longer
    // covers the screen.
    Steps.touch(Steps.dialog(), Steps.dialog().findViewById(R.id.left_but));

    View calls = main.findViewById(R.id.call_list);
    // Waits until the list is visible and laid out, since Steps.touch fails on a 0 px control.
    Steps.until(() -> calls.isShown() && calls.getWidth() > 0, "the home page's reply");
    Steps.touch(main, calls);
    Steps.touch(main, main.findViewById(R.id.filter_layout));

    // The newest popup that Robolectric recorded for the application.
    PopupWindow panel = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    assertTrue(panel != null && panel.isShowing());
  }

  /** The main screen after a login, once it has the user. */
  private static MainActivity mainScreenLoggedIn() {
    Steps.cityPicked();
    Steps.loggedIn();
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    // The main screen is returned only once the user info has arrived, so the tests start from a
    // loaded home.
    Steps.until(() -> UserCache.getInstance().getUserInfo() != null, "the user");
    return main;
  }

  /**
   * Depth-first search for the first TextView whose text equals the given words; returns null when
   * none does.
   */
  private static View label(View view, String text) {
    if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
      return view;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        View found = label(((ViewGroup) view).getChildAt(i), text);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }
}
