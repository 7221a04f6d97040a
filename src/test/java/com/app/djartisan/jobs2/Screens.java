package com.app.djartisan.jobs2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.soltatro.library.base.BaseApplication;
import app.api.misc.AccountApi;
import app.network.callback.ResultCallback;
import app.standin.server.StandInServer;
import com.app.djartisan.tools.StandIn;
import com.google.gson.JsonObject;
import com.soltatro.framework.cache.LoginCache;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.user.AccessTokenBean;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import org.robolectric.Robolectric;

/** Test helper: logs in against the stand-in, starts screens through their own start methods, finds text. */
final class Screens {
  static final String MOBILE = "13800000001";

  private Screens() {}

  /** Logs in with the certified account's password through the app's login call and caches the token as a login does. */
  static void login() throws Exception {
    StandIn.pointAppAtIt();
    host();
    final AccessTokenBean[] token = new AccessTokenBean[1];
    AccountApi.login(MOBILE, "standin123", new ResultCallback<AccessTokenBean>() {
      @Override
      public void onError(String code, String msg, Object data) {
        throw new AssertionError("login failed: " + code + " " + msg);
      }

      @Override
      public void onSuccess(ResultBean<AccessTokenBean> result) {
        token[0] = result.getData();
      }
    });
    waitUntil(() -> token[0] != null, 20000);
    LoginCache.getInstance().setAccessToken(token[0]);
  }

  /** Clears the default event bus that each test's application installs again in onCreate. */
  static void reset() throws Exception {
    java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
    bus.setAccessible(true);
    bus.set(null, null);
  }

  /** Runs the screen's own start method from a host activity and creates the activity it started. */
  @SuppressWarnings("unchecked")
  static <T extends Activity> T open(Class<T> screen, Consumer<Activity> start) {
    Activity host = host();
    start.accept(host);
    Intent intent = shadowOf(host).getNextStartedActivity();
    assertNotNull("nothing started", intent);
    assertEquals(screen.getName(), intent.getComponent().getClassName());
    T activity = Robolectric.buildActivity(screen, intent).setup().get();
    idle();
    return activity;
  }

  /**
   * A resumed screen that the network layer binds its requests to, as the splash and every app screen set it on
   * resume (the app never sends before one has).
   */
  static AppCompatActivity host() {
    AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    BaseApplication.getInstance().setAppCompatDelegate(host);
    return host;
  }

  static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** Idles the main looper until the condition holds (network replies arrive there), at most 10 s. */
  static void waitUntil(BooleanSupplier condition) {
    waitUntil(condition, 10000);
  }

  static void waitUntil(BooleanSupplier condition, long millis) {
    long end = System.currentTimeMillis() + millis;
    while (true) {
      idle();
      if (condition.getAsBoolean()) return;
      assertTrue("timed out", System.currentTimeMillis() < end);
      try {
        Thread.sleep(10);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
    }
  }

  static int callCount(String path) {
    return StandInServer.calls(path).size();
  }

  /** Waits for one more call on the path than before and returns its biz. */
  static JsonObject waitForCall(String path, int before) {
    waitUntil(() -> StandInServer.calls(path).size() > before);
    List<JsonObject> calls = StandInServer.calls(path);
    return calls.get(calls.size() - 1);
  }

  /**
   * Scrolls a paged list to its end, waits for its second page's request and then for the given row count, and returns
   * the start and count of the rows that its adapter announced as inserted.
   */
  static int[] insertedBySecondPage(RecyclerView list, String path, int rowCount) {
    RecyclerView.Adapter<?> rows = list.getAdapter();
    int[] inserted = new int[2];
    rows.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
      @Override public void onItemRangeInserted(int start, int count) { inserted[0] = start; inserted[1] = count; }
    });
    int before = callCount(path);
    list.scrollBy(0, 100000);
    assertEquals(2, waitForCall(path, before).get("pageNum").getAsInt());
    waitUntil(() -> rows.getItemCount() == rowCount);
    return inserted;
  }

  /** Waits until a shown text of the activity contains the given text. */
  static void waitForText(Activity activity, String text) {
    try {
      waitUntil(() -> shows(activity, text));
    } catch (AssertionError e) {
      throw new AssertionError("\"" + text + "\" not shown; shown: " + shown(activity.getWindow().getDecorView()));
    }
  }

  private static String shown(View view) {
    if (view.getVisibility() != View.VISIBLE) return "";
    if (view instanceof TextView) return ((TextView) view).getText() + " | ";
    StringBuilder all = new StringBuilder();
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) all.append(shown(group.getChildAt(i)));
    }
    return all.toString();
  }

  static boolean shows(Activity activity, String text) {
    return find(activity.getWindow().getDecorView(), text) != null;
  }

  static TextView find(View view, String text) {
    if (view.getVisibility() != View.VISIBLE) return null;
    if (view instanceof TextView && String.valueOf(((TextView) view).getText()).contains(text)) {
      return (TextView) view;
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        TextView found = find(group.getChildAt(i), text);
        if (found != null) return found;
      }
    }
    return null;
  }

  /** A tap after the app's shared click throttle has let the previous tap through. */
  static void click(View view) {
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
    assertTrue(view.performClick());
    idle();
  }

  static String text(View view) {
    return String.valueOf(((TextView) view).getText());
  }
}
