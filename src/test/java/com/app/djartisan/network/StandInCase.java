/*
 * Base class for the Robolectric tests that talk to the StandInServer. Before each test it points
 * the app at the server and clears the session, RSA key and access token, so the first call opens
 * a new session. After each test it clears EventBus's static default instance by reflection. Tests
 * then use logIn for a token, open to start a screen as the app does, waitUntil to let main-looper
 * replies arrive, and shown to read the text on screen.
 */
package com.app.djartisan.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import app.api.misc.AccountApi;
import com.soltatro.framework.network.bean.user.AccessTokenBean;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import com.app.djartisan.tools.StandIn;
import com.soltatro.framework.cache.LoginCache;
import com.soltatro.framework.cache.SystemCache;
import com.soltatro.library.base.BaseApplication;
import java.lang.reflect.Field;
import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;

/**
 * Test base: the app points at the stand-in with no session and no login, and a screen is in front (API calls on
 * the main thread are bound to its lifecycle, as every screen sets it on resume). The application object is made
 * anew for each test in one JVM while statics stay: the default EventBus, which CrashApplication installs once per
 * process, is let go after each test, and the last times of the tap throttle and of a log-out (the fake clock
 * starts over) are cleared.
 */
public abstract class StandInCase {
  @Before
  public void pointAtStandIn() throws Exception {
    StandIn.pointAppAtIt();
    // Clearing the session and RSA key makes the next API call create a session and handshake
    // again, which RequestPathTest counts.
    SystemCache.getInstance().setSession(null);
    SystemCache.getInstance().setRsaKey(null);
    LoginCache.getInstance().setAccessToken(null);
    BaseApplication.getInstance().setAppCompatDelegate(
        Robolectric.buildActivity(AppCompatActivity.class).setup().get());
  }

  @After
  public void releaseDefaultEventBus() throws Exception {
    // With the static field null, EventBus.getDefault builds a fresh bus in the next test instead
    // of returning one that still holds this test's subscribers.
    setStatic(EventBus.class, "defaultInstance", null);
  }

  /**
   * The field is static, so set takes a null receiver; setAccessible is needed because the field
   * is not public.
   */
  private static void setStatic(Class<?> type, String name, Object value) throws Exception {
    Field field = type.getDeclaredField(name);
    field.setAccessible(true);
    field.set(null, value);
  }

  /** Logs in with the password through the app's own call and keeps the token, as a login does. */
  public static void logIn() throws InterruptedException {
    Reply<AccessTokenBean> login = new Reply<AccessTokenBean>() {};
    AccountApi.login("13800000001", "standin123", login);
    // the token is a field of the AES-encrypted reply, read back through the app's own crypto classes
    assertNotNull(login.await().data.getAccessToken());
    // The whole AccessTokenBean is stored, not only the token string.
    LoginCache.getInstance().setAccessToken(login.data);
  }

  /** Starts the screen by its own start method on a host, as the app's callers do. */
  public static <A extends Activity> A open(Class<A> screen, Consumer<Activity> start) {
    // A plain resumed activity; its shadow records the intent that the start method fires.
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    start.accept(host);
    // Takes the intent off the host's queue; the start method must have started exactly the given
    // screen, or the assertion fails.
    Intent intent = shadowOf(host).getNextStartedActivity();
    assertEquals(screen.getName(), intent.getComponent().getClassName());
    // setup runs create, start and resume with that intent, so the screen gets the extras its
    // start method put in.
    return Robolectric.buildActivity(screen, intent).setup().get();
  }

  /** Runs the main looper until the condition holds (replies arrive there), at most 5 s. */
  public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
    long until = System.nanoTime() + 5_000_000_000L;
    while (true) {
      // The looper is idled before the first check, so a condition met by work already posted
      // passes at once; the 5 s limit is measured with System.nanoTime.
      shadowOf(Looper.getMainLooper()).idle();
      if (condition.getAsBoolean()) return;
      if (System.nanoTime() > until) throw new AssertionError("not reached within 5 s");
      Thread.sleep(10);
    }
  }

  /** The texts of the visible views under the view, one a line. */
  public static String shown(View view) {
    // An invisible or gone view adds nothing, and neither do its children. For example, a visible
    // group holding a visible TextView "A" and a gone TextView "B" gives "A" followed by a
    // newline.
    if (view.getVisibility() != View.VISIBLE) return "";
    StringBuilder text = new StringBuilder();
    // EditText and Button are TextViews too, so typed text and button labels are included.
    if (view instanceof TextView) text.append(((TextView) view).getText()).append('\n');
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) text.append(shown(((ViewGroup) view).getChildAt(i)));
    }
    return text.toString();
  }
}
