/*
 * Drives the launch flow by building the screens directly, each test bracketed by Steps.begin and
 * Steps.end. launch builds OpenAccessActivity from a MAIN/LAUNCHER intent. On the first run it
 * shows the agreement dialog and then a second notice dialog; only accepting the notice records
 * the first open, starts AccessActivity and finishes the launcher. On later runs the launcher goes
 * straight to AccessActivity. The splash tests pin its one-second wait and its two routes: the
 * version's welcome screen, then login, for a new user, and MainActivity plus a user refresh for a
 * logged-in one.
 */
package com.app.djartisan.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.widget.TextView;
import app.standin.server.StandInServer;
import com.app.djartisan.R;
import com.app.djartisan.ui.thread.AccessActivity;
import com.app.djartisan.ui.thread.MainActivity;
import com.app.djartisan.ui.thread.OpenAccessActivity;
import com.app.djartisan.ui.thread.WelcomeActivity;
import com.soltatro.framework.cache.SettingsCache;
import com.soltatro.library.ui.login.activity.artisan.ArtisanLoginActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A01: the launcher's first-run agreement step and the splash's routes. */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

  @Before
  public void setUp() throws Exception {
    Steps.begin();
  }

  @After
  public void tearDown() throws Exception {
    Steps.end();
  }

  /**
   * MAIN with CATEGORY_LAUNCHER mirrors the intent the home screen sends.
   */
  private static OpenAccessActivity launch() {
    Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setClass(RuntimeEnvironment.getApplication(), OpenAccessActivity.class);
    return Robolectric.buildActivity(OpenAccessActivity.class, intent).setup().get();
  }

  @Test
  public void firstRunAsksForTheAgreementThenTheAutoStartNoticeThenOpensTheSplash() throws Exception {
    OpenAccessActivity launcher = launch();

    Dialog agreement = Steps.dialog();
    String text = ((TextView) agreement.findViewById(R.id.content)).getText().toString();
    assertTrue(text, text.startsWith("亲爱的用户，感谢您信任并使用"));
    assertTrue(text, text.contains("隐私政策》"));
    // Until the agreement is accepted the launcher has started no screen.
    assertNull("nothing starts before the agreement is accepted", shadowOf(launcher).getNextStartedActivity());

    // right_but accepts the agreement; its dialog must close and a different dialog must show.
    agreement.findViewById(R.id.right_but).performClick();
    assertFalse(agreement.isShowing());
    Dialog notice = Steps.dialog();
    assertNotSame(agreement, notice);
    // isFirstOpen stays false between the two dialogs, so a run stopped at the notice still counts
    // as a first run.
    assertFalse("first run is recorded only once the notice is accepted", SettingsCache.getInstance().isFirstOpen());

    notice.findViewById(R.id.right_but).performClick();
    // Accepting the notice sets isFirstOpen, starts the splash and finishes the launcher.
    assertTrue(SettingsCache.getInstance().isFirstOpen());
    assertEquals(AccessActivity.class.getName(),
        shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
    assertTrue(launcher.isFinishing());
  }

  @Test
  public void laterRunGoesStraightToTheSplash() {
    // Marks the first open as done, so no dialog should appear.
    SettingsCache.getInstance().setFirstOpen();
    OpenAccessActivity launcher = launch();

    // No dialog has been shown at all in this test.
    assertNull(ShadowDialog.getLatestDialog());
    assertEquals(AccessActivity.class.getName(),
        shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void splashWaitsItsSecondThenShowsTheVersionsWelcomeOnceThenLogin() throws Exception {
    // The clock is read before setup, so the wait is measured from the splash's creation: passing
    // opened + 999 − now leaves it at 999 ms, when nothing may be started yet.
    long opened = SystemClock.uptimeMillis();
    AccessActivity splash = Robolectric.buildActivity(AccessActivity.class).setup().get();
    Steps.pass(opened + 999 - SystemClock.uptimeMillis());
    assertNull("the splash stays its second", shadowOf(splash).getNextStartedActivity());
    // One more millisecond reaches 1000 ms, and the welcome screen must now be started.
    Steps.pass(1);
    WelcomeActivity welcome = Steps.openNext(splash, WelcomeActivity.class);
    assertTrue(splash.isFinishing());

    welcome.findViewById(R.id.enter).performClick();
    // Tapping enter records that this version's welcome has been seen.
    assertFalse("the version's welcome is shown once", SettingsCache.getInstance().needEditionUpdate());
    Steps.next(welcome, ArtisanLoginActivity.class);
  }

  @Test
  public void splashSendsALoggedInCraftsmanHomeAndRefreshesTheUser() throws Exception {
    // setEdition marks this version's welcome as seen, so the splash skips it.
    SettingsCache.getInstance().setEdition();
    Steps.cityPicked();
    Steps.loggedIn();
    // Baseline count, so the wait only reacts to the refresh this splash triggers.
    int before = StandInServer.calls("/v1/artisan/account/getUserByToken").size();

    AccessActivity splash = Robolectric.buildActivity(AccessActivity.class).setup().get();
    Steps.pass(1000);
    // After the full second, a logged-in user goes to MainActivity.
    Steps.next(splash, MainActivity.class);
    Steps.until(() -> StandInServer.calls("/v1/artisan/account/getUserByToken").size() > before,
        "the user refresh");
  }
}
