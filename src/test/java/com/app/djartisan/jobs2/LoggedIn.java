package com.app.djartisan.jobs2;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Base of the job tests: each starts logged in against the stand-in and leaves no default event bus behind. */
@RunWith(RobolectricTestRunner.class)
public abstract class LoggedIn {
  /**
   * Gives every job test class one JUnit lifecycle: Screens.login runs before each test and
   * Screens.reset after it, and subclasses run under the Robolectric runner this class declares.
   */
  @Before
  public void logIn() throws Exception {
    Screens.login();
  }

  @After
  public void clearEventBus() throws Exception {
    Screens.reset();
  }
}
