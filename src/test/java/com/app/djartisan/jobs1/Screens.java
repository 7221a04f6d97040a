package com.app.djartisan.jobs1;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.api.misc.AccountApi;
import app.network.callback.ResultCallback;
import app.standin.server.StandInServer;
import com.app.djartisan.tools.StandIn;
import com.app.djartisan.ui.thread.AccessActivity;
import com.soltatro.framework.cache.LoginCache;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.user.AccessTokenBean;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import org.robolectric.Robolectric;

/** Test helper: logs in against the stand-in, starts screens through their own start methods, waits for replies. */
final class Screens {
  static final String MOBILE = "13800000001";

  private Screens() {}

  /**
   * Points the app at the stand-in, shows the splash (the screen the launcher opens first; its 1 s timer is not let run)
   * and logs in with the password through the app's own login call, keeping the token as LoginManager does.
   */
  static void login() throws Exception {
    StandIn.pointAppAtIt();
    LoginCache.getInstance().setAccessToken(null);
    Robolectric.buildActivity(AccessActivity.class).setup();
    AccessTokenBean[] token = new AccessTokenBean[1];
    String[] error = new String[1];
    AccountApi.login(MOBILE, "standin123", new ResultCallback<AccessTokenBean>() {
      @Override public void onError(String code, String msg, Object data) {
        error[0] = code + " " + msg;
      }
      @Override public void onSuccess(ResultBean<AccessTokenBean> result) {
        token[0] = result.getData();
      }
    });
    waitUntil(() -> token[0] != null || error[0] != null);
    if (error[0] != null) throw new AssertionError("login failed: " + error[0]);
    LoginCache.getInstance().setAccessToken(token[0]);
  }

  /**
   * The application's onCreate installs the default EventBus, which may be done once a JVM; Robolectric keeps statics
   * between tests, so it is cleared after each test.
   */
  static void forgetEventBus() throws Exception {
    java.lang.reflect.Field field = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
    field.setAccessible(true);
    field.set(null, null);
  }

  /** Starts the screen the way the app does: the start method runs on a host activity, the intent it sent is built. */
  static <A extends Activity> A open(Class<A> screen, Consumer<Activity> start) {
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    start.accept(host);
    Intent intent = shadowOf(host).getNextStartedActivity();
    if (intent == null || !screen.getName().equals(intent.getComponent().getClassName())) {
      throw new AssertionError("start method did not start " + screen.getSimpleName() + ": " + intent);
    }
    return Robolectric.buildActivity(screen, intent).setup().get();
  }

  /** Idles the main looper until the condition holds (network replies arrive there), at most 20 s. */
  static void waitUntil(BooleanSupplier condition) throws InterruptedException {
    long end = System.currentTimeMillis() + 20000;
    while (true) {
      shadowOf(Looper.getMainLooper()).idle();
      if (condition.getAsBoolean()) return;
      if (System.currentTimeMillis() > end) throw new AssertionError("condition not met within 5 s");
      Thread.sleep(20);
    }
  }

  /** Waits until the screen shows the text. */
  static void waitForText(Activity screen, String text) throws InterruptedException {
    try {
      waitUntil(() -> shown(screen).contains(text));
    } catch (AssertionError e) {
      throw new AssertionError("\"" + text + "\" not shown; shown: " + shown(screen));
    }
  }

  /** Waits until the path received a call, and returns the biz of the last one. */
  static com.google.gson.JsonObject waitForCall(String path) throws InterruptedException {
    waitUntil(() -> !StandInServer.calls(path).isEmpty());
    List<com.google.gson.JsonObject> calls = StandInServer.calls(path);
    return calls.get(calls.size() - 1);
  }

  /** The main screen as the app opens it for the logged-in user, with a city chosen (else it asks for one first). */
  static com.app.djartisan.ui.thread.MainActivity mainScreen() {
    com.soltatro.framework.network.bean.common.CityBean city = new com.soltatro.framework.network.bean.common.CityBean();
    city.setOperateCityCode("110100");
    com.soltatro.framework.cache.SettingsCache.getInstance().setCity(city);
    return Robolectric.buildActivity(com.app.djartisan.ui.thread.MainActivity.class).setup().get();
  }

  /** The list that holds the row. */
  static androidx.recyclerview.widget.RecyclerView listOf(View row) {
    while (!(row instanceof androidx.recyclerview.widget.RecyclerView)) row = (View) row.getParent();
    return (androidx.recyclerview.widget.RecyclerView) row;
  }

  /** The start and count of the rows the list's adapter last announced as inserted. */
  static int[] insertsOf(androidx.recyclerview.widget.RecyclerView list) {
    int[] inserted = new int[2];
    list.getAdapter().registerAdapterDataObserver(new androidx.recyclerview.widget.RecyclerView.AdapterDataObserver() {
      @Override public void onItemRangeInserted(int start, int count) { inserted[0] = start; inserted[1] = count; }
    });
    return inserted;
  }

  /**
   * The load-more of the refresh layout around the list, as a pull up at the list's end delivers it (the list's empty
   * last row keeps it from reading as scrolled to its end, so the stand-in layout starts no pull).
   */
  static void loadMore(View list) throws Exception {
    View refresh = list;
    while (!(refresh instanceof com.scwang.smartrefresh.layout.SmartRefreshLayout)) refresh = (View) refresh.getParent();
    java.lang.reflect.Field listener = com.scwang.smartrefresh.layout.SmartRefreshLayout.class.getDeclaredField("listener");
    listener.setAccessible(true);
    ((com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener) listener.get(refresh))
        .onLoadMore((com.scwang.smartrefresh.layout.SmartRefreshLayout) refresh);
  }

  /** The texts of the visible text views on the screen. */
  static List<String> shown(Activity screen) {
    List<String> texts = new ArrayList<>();
    collect(screen.getWindow().getDecorView(), texts);
    return texts;
  }

  /** A user's tap, after the app's tap throttle interval (its time is let go before each test, see StandIn). */
  static void tap(View view) throws Exception {
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(app.util2.Throttle.DEFAULT_INTERVAL_MS));
    view.performClick();
  }

  /** A finger's touch on the view's middle: the page scrolls the view on screen, then the touch comes after the throttle. */
  static void touch(Activity screen, View view) {
    view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(app.util2.Throttle.DEFAULT_INTERVAL_MS));
    int[] at = new int[2];
    view.getLocationInWindow(at);
    float x = at[0] + view.getWidth() / 2f;
    float y = at[1] + view.getHeight() / 2f;
    View window = screen.getWindow().getDecorView();
    if (x >= window.getWidth() || y >= window.getHeight()) throw new AssertionError(view + "'s middle is off the screen");
    long down = android.os.SystemClock.uptimeMillis();
    screen.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
    screen.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down + 80, android.view.MotionEvent.ACTION_UP, x, y, 0));
    shadowOf(Looper.getMainLooper()).idle();
  }

  static View viewWithText(Activity screen, String text) {
    View found = find(screen.getWindow().getDecorView(), text);
    if (found == null) throw new AssertionError("no view \"" + text + "\"; shown: " + shown(screen));
    return found;
  }

  /** The visible text view with the text in the shown dialog (or sheet). */
  static View viewWithText(android.app.Dialog dialog, String text) {
    View found = find(dialog.getWindow().getDecorView(), text);
    if (found == null) throw new AssertionError("no view \"" + text + "\" in the dialog");
    return found;
  }

  private static View find(View v, String text) {
    if (v.getVisibility() != View.VISIBLE) return null;
    if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
    if (v instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) {
        View f = find(g.getChildAt(i), text);
        if (f != null) return f;
      }
    }
    return null;
  }

  private static void collect(View v, List<String> texts) {
    if (v.getVisibility() != View.VISIBLE) return;
    if (v instanceof TextView) texts.add(((TextView) v).getText().toString());
    if (v instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), texts);
    }
  }
}
