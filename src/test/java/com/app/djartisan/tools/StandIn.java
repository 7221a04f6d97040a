package com.app.djartisan.tools;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.standin.server.StandInServer;
import com.soltatro.framework.cache.DebugCache;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Points the app at the server stand-in on this machine, as the debug screen would set it. */
public final class StandIn {
  private StandIn() {}

  /**
   * The app's preference caches, upload queue and session manager are singletons that keep the application they were made with
   * (its preferences, database, main looper); each test has an application of its own, so they are let go first.
   */
  private static final String[] CACHES = {
    "com.app.djartisan.cache.GiveUpCache", "com.app.djartisan.cache.VideoCache",
    "com.app.djartisan.cache.InviteMobileCache", "com.app.djartisan.cache.UiCache",
    "com.app.djartisan.accept.cache.AcceptCache", "com.app.djartisan.billing.cache.BillingGoodsCache",
    "com.app.djartisan.billing.cache.BillGoodsCache", "com.app.djartisan.space.cache.HouseSpaceCache",
    "com.soltatro.framework.cache.DebugCache", "com.soltatro.framework.cache.ErrorReportCache",
    "com.soltatro.framework.cache.BuildVersionCache", "com.soltatro.framework.cache.ConfigDictCache",
    "com.soltatro.framework.cache.LocationCache", "com.soltatro.framework.cache.UserCache",
    "com.soltatro.framework.cache.CookieCache", "com.soltatro.framework.cache.DeviceCache",
    "com.soltatro.framework.cache.LoginCache", "com.soltatro.framework.cache.GuideCache",
    "com.soltatro.framework.cache.SettingsCache", "com.soltatro.framework.cache.DragViewCache",
    "com.soltatro.framework.cache.SystemCache", "com.soltatro.framework.cache.MessageCache",
    "app.upload.md5.UploadManager", "app.net.upload.cache.UploadCache", "app.upload.executor.UploadExecutor",
    "com.soltatro.framework.network.upload.cache.db.AppDataBase", "app.session.SessionManager"};

  public static String pointAppAtIt() throws IOException {
    // a session request that an earlier test's screen left unanswered would keep the session manager waiting
    try {
      Field pending = Class.forName("app.session.SessionManager").getDeclaredField("pendingCallbacks");
      pending.setAccessible(true);
      ((java.util.List<?>) pending.get(null)).clear();
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
    settleEarlierSession();
    for (String name : CACHES) {
      try {
        Class<?> cache = Class.forName(name);
        for (Field field : cache.getDeclaredFields()) {
          // Only static fields declared with the class's own type are cleared; the class's other
          // static fields keep their values. A name in CACHES that cannot be loaded throws instead
          // of being skipped.
          if (Modifier.isStatic(field.getModifiers()) && field.getType() == cache) {
            field.setAccessible(true);
            field.set(null, null);
          }
        }
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException(e);
      }
    }
    // tap throttles keep the time of an earlier test's last tap, on a clock that starts again for each test
    // (the first three count from boot, so their mark goes far back; the last two count wall time)
    String[][] throttles = {{"app.util2.Throttle", "lastTriggerTime", "-1000000"},
      {"com.app.djartisan.dialog3.ClickThrottle", "lastPrimaryClickTime", "-1000000"},
      {"com.app.djartisan.dialog3.ClickThrottle", "lastSecondaryClickTime", "-1000000"},
      {"com.app.djartisan.binding.LoginNavigator", "lastClickTime", "0"},
      {"com.soltatro.library.login.session.LoginManager", "lastActionTime", "0"}};
    for (String[] throttle : throttles) {
      try {
        // getDeclaredField looks only at the named class itself, not at its superclasses, so each
        // field must be declared on exactly that class.
        Field last = Class.forName(throttle[0]).getDeclaredField(throttle[1]);
        last.setAccessible(true);
        last.setLong(null, Long.parseLong(throttle[2]));
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException(e);
      }
    }
    String base = StandInServer.start();
    DebugCache debug = DebugCache.getInstance();
    // Sets the developer time one day past the wall clock, formatted in the JVM's default time
    // zone. For example, now at 12:00 gives the next day's date at 12:00:00.
    debug.setDeveloperTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        .format(new Date(System.currentTimeMillis() + 24L * 3600 * 1000)));
    debug.setBaseUrl(base);
    debug.setDeveloper(true);
    return base;
  }

  /**
   * A session the earlier test's session manager was still making (its session or handshake reply on the way) is
   * answered on the main looper, which this test shares: there it would write the earlier session and key into this
   * test's caches and answer this test's requests that wait for a session, while this test's own session is being made.
   * So it is let finish first, into the earlier test's caches and with nobody waiting on it; at most 5 s, as a reply
   * that came before the earlier test ended went with its looper and never comes.
   */
  private static void settleEarlierSession() {
    try {
      Class<?> sessions = Class.forName("app.session.SessionManager");
      Field instance = sessions.getDeclaredField("instance");
      instance.setAccessible(true);
      Object earlier = instance.get(null);
      // With no session manager yet, there is no earlier session to settle.
      if (earlier == null) {
        return;
      }
      Field loading = sessions.getDeclaredField("loading");
      loading.setAccessible(true);
      // Sets a deadline 5 s ahead on the monotonic nanoTime clock. Each pass runs the main
      // looper's due work, then sleeps 10 ms so replies from other threads can arrive. The loop
      // stops as soon as loading reads false.
      long until = System.nanoTime() + 5_000_000_000L;
      while (loading.getBoolean(earlier) && System.nanoTime() < until) {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(10);
      }
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    } catch (InterruptedException e) {
      // Restores the interrupt flag before failing, so code further up can still see the
      // interrupt.
      Thread.currentThread().interrupt();
      throw new IllegalStateException(e);
    }
  }
}
