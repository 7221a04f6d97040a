/*
 * Two walks through the about-us page, both opened by going through screen intents. One logs in,
 * reaches about-us through the settings item, checks the version label against AppVersion, and
 * taps the rating entry with intent resolution switched on so the app finds no market. The other
 * picks an H5 address in the server-address dialog, checks that DebugCache now holds it, and then
 * checks that the about-us introduction link is built on that address. find searches the dialog's
 * view tree depth-first for the option to tap.
 */
package com.app.djartisan.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.startup.AppVersion;
import app.ui.dialog.ServerAddressDialogs;
import com.app.djartisan.R;
import com.app.djartisan.ui.my.activity.AboutUsActivity;
import com.app.djartisan.ui.my.activity.SetUpActivity;
import com.soltatro.framework.cache.DebugCache;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A21: about us from the settings, and the developer H5 address that the web pages open on. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest extends StandInCase {

  @Test
  public void aboutUsShowsTheVersionAndRatingWithoutAMarketOnlyToasts() throws Exception {
    logIn();
    SetUpActivity settings = open(SetUpActivity.class, SetUpActivity::start);
    settings.findViewById(R.id.about_us_layout).performClick();
    // getNextStartedActivity takes the settings screen's started intent off the queue; the same
    // intent then builds AboutUsActivity, so the screen sees exactly what settings sent.
    Intent next = shadowOf(settings).getNextStartedActivity();
    assertEquals(AboutUsActivity.class.getName(), next.getComponent().getClassName());
    AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class, next).setup().get();

    assertEquals("Version " + AppVersion.getVersionName(),
        ((TextView) about.findViewById(R.id.app_version)).getText().toString());
    // Advancing the paused main looper by a second lets work posted during setup run before the
    // tap.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    // With checkActivities on, Robolectric refuses to start an intent that no installed activity
    // resolves, so the market intent fails here instead of being recorded as started.
    shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true); // no app market installed
    about.findViewById(R.id.to_evaluate).performClick();
    // The toast text the app shows when no market is installed.
    assertEquals("尚未安装应用市场，无法评分", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void aPickedH5AddressIsWhereTheAboutUsPageOpens() throws Exception {
    Activity debugScreen = Robolectric.buildActivity(Activity.class).setup().get();
    boolean[] told = {false};
    ServerAddressDialogs.showH5AddressDialog(debugScreen, v -> told[0] = true);
    // The option is found by its label; the click goes to the label's grandparent, the row that
    // holds the listener.
    View uat = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "高保真环境");
    ((View) uat.getParent().getParent()).performClick();
    // Picking the option must store its address as DebugCache's base URL.
    assertEquals("http://uat-m.appsite.example:8015/", DebugCache.getInstance().getMBaseUrl());
    // The callback passed to the dialog must have run.
    assertTrue(told[0]);

    AboutUsActivity about = open(AboutUsActivity.class, AboutUsActivity.Companion::start);
    // Lets the page's delayed work run before the introduction is tapped.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    about.findViewById(R.id.to_introduce).performClick();
    // The web screen receives the page address in the "url" extra.
    String url = shadowOf(about).getNextStartedActivity().getStringExtra("url");
    // The link must start with the picked address, so the page's base URL comes from DebugCache.
    assertTrue(url, url.startsWith("http://uat-m.appsite.example:8015/#/agreement?"));
  }

  /**
   * Returns the first TextView, depth-first, whose text equals the given words, or null when there
   * is none; contentEquals compares the characters, so styled text still matches.
   */
  private static View find(View view, String text) {
    if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        View found = find(((ViewGroup) view).getChildAt(i), text);
        if (found != null) return found;
      }
    }
    return null;
  }
}
