/*
 * Runs ShowApp through JUnit from a plain main, prints each failure's trace to stderr, and exits
 * with 0 on success and 1 otherwise.
 */
package com.app.djartisan.tools;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/** main(): runs {@link ShowApp} through JUnit, which is what sets up Robolectric's sandbox. */
public final class RunApp {
  public static void main(String[] args) {
    Result r = new JUnitCore().run(ShowApp.class);
    for (Failure f : r.getFailures()) {
      System.err.println(f.getTrace());
    }
    System.exit(r.wasSuccessful() ? 0 : 1);
  }
}
