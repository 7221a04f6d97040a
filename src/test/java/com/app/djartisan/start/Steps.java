/*
 * Helpers shared by the start tests. begin and end bracket each test: end destroys the screens
 * left in RKAppManager's stack and nulls the static cache and EventBus instances by reflection, so
 * no state or late reply carries into the next test. The screen helpers read Robolectric's
 * started-intent queue, where started only peeks and next takes an intent. idle, pass and until
 * drive the paused main looper, with until also sleeping in real time between tries. touch checks
 * that a control is sized, lies on the window and is the view a hit test reaches, and only then
 * sends a press and a lift at its centre.
 */
package com.app.djartisan.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.platform.app.InstrumentationRegistry;
import app.api.misc.AccountApi;
import app.dialog.LocationDialog;
import app.network.callback.ResultCallback;
import app.util2.Throttle;
import com.app.djartisan.tools.StandIn;
import com.app.djartisan.ui.thread.WelcomeActivity;
import com.ruking.frame.library.base.RKAppManager;
import com.soltatro.framework.cache.LoginCache;
import com.soltatro.framework.cache.SettingsCache;
import com.soltatro.framework.cache.UserCache;
import com.soltatro.framework.network.bean.common.CityBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.user.AccessTokenBean;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** What the start tests share: a clean app pointed at the server stand-in, and the steps of a person's walk. */
final class Steps {
  /**
   * The account that loggedIn and the walks log in with; StandInServer answers for it.
   */
  static final String MOBILE = "13800000001";
  static final String PASSWORD = "standin123";
  private Steps() {}

  /** Before each test: the stand-in, and no time marks left by an earlier test (the fake clock starts over). */
  static void begin() throws Exception {
    StandIn.pointAppAtIt();
    // a location question an earlier test's screen left showing would keep a new one from showing
    setStatic(LocationDialog.class, "dialog", null);
  }

  /** After each test: the caches, screens and event bus that outlive the test's application. */
  static void end() throws Exception {
    // the test's screens end, and with them their requests, so no late reply reaches the next test
    for (Activity screen : new ArrayList<>(RKAppManager.getAppManager().getActivityStack())) {
      // Already destroyed screens are skipped; the loop runs over a copy so the stack may change
      // while screens are destroyed.
      if (!screen.isDestroyed()) InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(screen);
    }
    RKAppManager.getAppManager().getActivityStack().clear();
    // Static fields are looked up by name, so a renamed field makes teardown fail with
    // NoSuchFieldException.
    setStatic(SettingsCache.class, "instance", null);
    setStatic(LoginCache.class, "instance", null);
    setStatic(UserCache.class, "instance", null);
    setStatic(EventBus.class, "defaultInstance", null);
  }

  /**
   * Writes a private static field by reflection; the value is null for every caller here.
   */
  private static void setStatic(Class<?> type, String name, Object value) throws Exception {
    Field field = type.getDeclaredField(name);
    field.setAccessible(true);
    field.set(null, value);
  }

  /** The operating city picked on an earlier start (SettingsCache, as the city list stores it). */
  static void cityPicked() {
    CityBean city = new CityBean();
    city.setOperateCityCode("110100");
    city.setOperateCityName("北京市");
    SettingsCache.getInstance().setCity(city);
  }

  /**
   * A login by password through the app's own account API, kept as the login screens keep it. The app sends a
   * request only for a screen in front (its lifecycle scopes the reply), so the welcome screen stands in front.
   */
  static void loggedIn() {
    // The welcome screen is set up first so that a screen is in front while the login request
    // runs.
    ActivityController<WelcomeActivity> front = Robolectric.buildActivity(WelcomeActivity.class).setup();
    AccessTokenBean[] token = new AccessTokenBean[1];
    AccountApi.login(MOBILE, PASSWORD, new ResultCallback<AccessTokenBean>() {
      @Override
      public void onSuccess(ResultBean<AccessTokenBean> result) {
        token[0] = result.getData();
      }

      @Override
      public void onError(String code, String msg, Object obj) {
        throw new AssertionError("stand-in login failed: " + code + " " + msg);
      }
    });
    // The callback runs on the looper, so the wait idles until it has stored the token.
    until(() -> token[0] != null, "the login reply");
    LoginCache.getInstance().setAccessToken(token[0]);
    // The front screen is taken through pause, stop and destroy once the token is stored, so it
    // never appears in a test's flow.
    front.pause().stop().destroy();
  }

  /** Opens the screen an intent names, as the system would. */
  @SuppressWarnings("unchecked")
  static <T extends Activity> T open(Intent intent) throws ClassNotFoundException {
    // The cast is unchecked: a caller's T that differs from the intent's class fails only where
    // the result is used.
    Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
    return Robolectric.buildActivity(type, intent).setup().get();
  }

  /** The next screen the activity started, checked to be the expected one. */
  static Intent next(Activity from, Class<? extends Activity> expected) {
    // getNextStartedActivity removes the intent from the queue, so a second call sees the screen
    // started after it.
    Intent next = shadowOf(from).getNextStartedActivity();
    if (next == null || !expected.getName().equals(next.getComponent().getClassName())) {
      throw new AssertionError(from.getClass().getSimpleName() + " started "
          + (next == null ? "nothing" : next.getComponent().getClassName()) + ", not " + expected.getSimpleName());
    }
    return next;
  }

  /** Whether the activity has started another screen (not yet taken). */
  static boolean started(Activity from) {
    // peekNextStartedActivity leaves the intent in the queue for a later next or openNext.
    return shadowOf(from).peekNextStartedActivity() != null;
  }

  /** Opens the next screen the activity started, checking which it is. */
  static <T extends Activity> T openNext(Activity from, Class<T> expected) throws ClassNotFoundException {
    return open(next(from, expected));
  }

  static void idle() {
    // Runs every task that is already due without advancing the paused clock.
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** Lets the clock pass, e.g. beyond the 500 ms that taps are throttled by. */
  static void pass(long millis) {
    // Advances the paused clock and runs the tasks that fall due on the way.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
  }

  /** Runs the main looper until the condition holds (a server reply has been handled), up to 20 s. */
  static void until(BooleanSupplier done, String what) {
    // counted in real sleeps: under Robolectric the system clocks stand still while the looper idles
    for (int tries = 0; ; tries++) {
      idle();
      if (done.getAsBoolean()) {
        return;
      }
      // Tries 0 to 1000 idle the looper, with a 20 ms sleep after each failure before the last, so
      // a wait gives up after about 1000 × 20 ms = 20 s.
      if (tries == 1000) {
        throw new AssertionError("timed out waiting for " + what);
      }
      try {
        Thread.sleep(20);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
    }
  }

  static Dialog dialog() {
    // Only the newest dialog counts; an older dialog still showing behind it is not returned.
    Dialog dialog = ShadowDialog.getLatestDialog();
    if (dialog == null || !dialog.isShowing()) {
      throw new AssertionError("no dialog is showing");
    }
    return dialog;
  }

  /** The one tab fragment of the main screen that is not hidden. */
  static Fragment shownTab(FragmentActivity main) {
    Fragment shown = null;
    for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
      // Only fragments in R.id.container count as tabs; more than one unhidden fails, and none
      // gives null.
      if (fragment.getId() == com.app.djartisan.R.id.container && !fragment.isHidden()) {
        if (shown != null) {
          throw new AssertionError("two tabs shown: " + shown + " and " + fragment);
        }
        shown = fragment;
      }
    }
    return shown;
  }

  /**
   * A finger's tap in the middle of a control of the screen, once the app's tap throttle has passed; it fails where a
   * person could not tap the control: 0 px, off the window after scrolling to it, or under a dialog or another view.
   */
  static void touch(Activity screen, View control) {
    // A dialog owned by this screen and still showing covers the screen, so the tap fails and
    // names the dialog's words.
    for (Dialog dialog : ShadowDialog.getShownDialogs()) {
      if (dialog.isShowing() && ownerOf(dialog) == screen) {
        throw new AssertionError("a dialog (" + words(dialog.getWindow().getDecorView()) + ") covers " + name(control));
      }
    }
    touch(screen.getWindow().getDecorView(), control, screen::dispatchTouchEvent);
  }

  /** A finger's tap in the middle of a control of the dialog, once the app's tap throttle has passed. */
  static void touch(Dialog dialog, View control) {
    View window = dialog.getWindow().getDecorView();
    touch(window, control, window::dispatchTouchEvent);
  }

  private static void touch(View window, View control, Consumer<MotionEvent> dispatch) {
    // The throttle interval passes on the clock before every tap, so taps in a row are not merged.
    pass(Throttle.DEFAULT_INTERVAL_MS);
    if (control.getWidth() == 0 || control.getHeight() == 0) {
      throw new AssertionError(name(control) + " is " + control.getWidth() + " x " + control.getHeight() + " px");
    }
    // Asks the parents to scroll the control into view at once, then idles so the layout settles
    // before positions are read.
    control.requestRectangleOnScreen(new Rect(0, 0, control.getWidth(), control.getHeight()), true);
    idle();
    int[] at = new int[2];
    control.getLocationInWindow(at);
    // Centre in window coordinates, e.g. a control at (16, 600) of size 328 × 48 px gives (180,
    // 624).
    float x = at[0] + control.getWidth() / 2f;
    float y = at[1] + control.getHeight() / 2f;
    // The centre must fall inside the window's own width and height.
    if (x < 0 || y < 0 || x >= window.getWidth() || y >= window.getHeight()) {
      throw new AssertionError("the middle of " + name(control) + " (" + x + ", " + y + ") lies off the window of "
          + window.getWidth() + " x " + window.getHeight() + " px");
    }
    View hit = hit(window, x, y);
    // The hit view must be the control itself or one of its descendants; a sibling or overlay
    // drawn on top fails the tap.
    if (hit == null || !(hit == control || isInside(hit, control))) {
      throw new AssertionError("a touch at (" + x + ", " + y + ") on " + name(control) + " reaches "
          + (hit == null ? "nothing" : name(hit)));
    }
    // The lift comes 80 ms after the press at the same point, so the pair reads as a tap.
    long down = SystemClock.uptimeMillis();
    MotionEvent press = MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0);
    MotionEvent lift = MotionEvent.obtain(down, down + 80, MotionEvent.ACTION_UP, x, y, 0);
    dispatch.accept(press);
    dispatch.accept(lift);
    // The events are recycled after dispatch, since obtain may hand out pooled objects.
    press.recycle();
    lift.recycle();
    idle();
  }

  /** The topmost view under the point that would take the touch or stop it: clickable, or with a background. */
  private static View hit(View view, float x, float y) {
    // An invisible or gone view takes no touch, and neither do its children.
    if (view.getVisibility() != View.VISIBLE) {
      return null;
    }
    int[] at = new int[2];
    view.getLocationInWindow(at);
    if (x < at[0] || y < at[1] || x >= at[0] + view.getWidth() || y >= at[1] + view.getHeight()) {
      return null;
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      // Children are tried last to first, because later children draw over earlier ones.
      for (int i = group.getChildCount() - 1; i >= 0; i--) {
        View hit = hit(group.getChildAt(i), x, y);
        if (hit != null) {
          return hit;
        }
      }
    }
    // A view that is neither clickable nor has a background lets the touch through, so the search
    // goes on in earlier siblings.
    return view.isClickable() || view.getBackground() != null ? view : null;
  }

  private static Context ownerOf(Dialog dialog) {
    // Unwraps ContextWrapper layers until an Activity is found; when none is found, the last
    // context cannot equal a screen.
    Context context = dialog.getContext();
    while (!(context instanceof Activity) && context instanceof ContextWrapper) {
      context = ((ContextWrapper) context).getBaseContext();
    }
    return context;
  }

  /**
   * True when the group is among the view's ancestors, which are walked up until a parent is no
   * longer a View.
   */
  private static boolean isInside(View view, View group) {
    for (Object parent = view.getParent(); parent instanceof View; parent = ((View) parent).getParent()) {
      if (parent == group) {
        return true;
      }
    }
    return false;
  }

  /**
   * Collects every TextView's text depth-first, each followed by a space, for error messages.
   */
  private static String words(View view) {
    if (view instanceof TextView) {
      return ((TextView) view).getText() + " ";
    }
    StringBuilder words = new StringBuilder();
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      words.append(words(((ViewGroup) view).getChildAt(i)));
    }
    return words.toString();
  }

  private static String name(View view) {
    String id = "";
    try {
      // Resource entry name of the view's id, used to make error messages readable.
      id = view.getResources().getResourceEntryName(view.getId()) + " ";
    } catch (RuntimeException noName) {
      // an id of no resource, or none
    }
    return id + view.getClass().getSimpleName();
  }
}
