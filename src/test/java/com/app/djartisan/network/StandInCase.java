package com.app.djartisan.network;

import androidx.appcompat.app.AppCompatActivity;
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
 * process, is let go after each test.
 */
public abstract class StandInCase {
  @Before
  public void pointAtStandIn() throws Exception {
    StandIn.pointAppAtIt();
    SystemCache.getInstance().setSession(null);
    SystemCache.getInstance().setRsaKey(null);
    LoginCache.getInstance().setAccessToken(null);
    BaseApplication.getInstance().setAppCompatDelegate(
        Robolectric.buildActivity(AppCompatActivity.class).setup().get());
  }

  @After
  public void releaseDefaultEventBus() throws Exception {
    Field field = EventBus.class.getDeclaredField("defaultInstance");
    field.setAccessible(true);
    field.set(null, null);
  }
}
