package com.app.djartisan.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.platform.app.InstrumentationRegistry;
import app.api.misc.AccountApi;
import app.network.callback.ResultCallback;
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
import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** What the start tests share: a clean app pointed at the server stand-in, and the steps of a person's walk. */
final class Steps {
  static final String MOBILE = "13800000001";
  static final String PASSWORD = "standin123";
  private Steps() {}

  /** Before each test: the stand-in, and no time marks left by an earlier test (the fake clock starts over). */
  static void begin() throws Exception {
    StandIn.pointAppAtIt();
  }

  /** After each test: the caches, screens and event bus that outlive the test's application. */
  static void end() throws Exception {
    // the test's screens end, and with them their requests, so no late reply reaches the next test
    for (Activity screen : new ArrayList<>(RKAppManager.getAppManager().getActivityStack())) {
      if (!screen.isDestroyed()) InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(screen);
    }
    RKAppManager.getAppManager().getActivityStack().clear();
    setStatic(SettingsCache.class, "instance", null);
    setStatic(LoginCache.class, "instance", null);
    setStatic(UserCache.class, "instance", null);
    setStatic(EventBus.class, "defaultInstance", null);
  }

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
    until(() -> token[0] != null, "the login reply");
    LoginCache.getInstance().setAccessToken(token[0]);
    front.pause().stop().destroy();
  }

  /** Opens the screen an intent names, as the system would. */
  @SuppressWarnings("unchecked")
  static <T extends Activity> T open(Intent intent) throws ClassNotFoundException {
    Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
    return Robolectric.buildActivity(type, intent).setup().get();
  }

  /** The next screen the activity started, checked to be the expected one. */
  static Intent next(Activity from, Class<? extends Activity> expected) {
    Intent next = shadowOf(from).getNextStartedActivity();
    if (next == null || !expected.getName().equals(next.getComponent().getClassName())) {
      throw new AssertionError(from.getClass().getSimpleName() + " started "
          + (next == null ? "nothing" : next.getComponent().getClassName()) + ", not " + expected.getSimpleName());
    }
    return next;
  }

  /** Whether the activity has started another screen (not yet taken). */
  static boolean started(Activity from) {
    return shadowOf(from).peekNextStartedActivity() != null;
  }

  /** Opens the next screen the activity started, checking which it is. */
  static <T extends Activity> T openNext(Activity from, Class<T> expected) throws ClassNotFoundException {
    return open(next(from, expected));
  }

  static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** Lets the clock pass, e.g. beyond the 500 ms that taps are throttled by. */
  static void pass(long millis) {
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
      if (fragment.getId() == com.app.djartisan.R.id.container && !fragment.isHidden()) {
        if (shown != null) {
          throw new AssertionError("two tabs shown: " + shown + " and " + fragment);
        }
        shown = fragment;
      }
    }
    return shown;
  }
}
