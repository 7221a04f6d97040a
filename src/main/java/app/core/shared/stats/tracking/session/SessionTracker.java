/*
 * Static timestamps record when the current session began and when resume last ran.
 */
package app.core.shared.stats.tracking.session;

/**
 * The app's usage session for statistics. The home screen's resume opens a session, or goes on
 * with the open one when the last resume was less than {@link #SESSION_GAP_MS} ago.
 */
public final class SessionTracker {

    private static final long SESSION_GAP_MS = 30_000L;

    private static long sessionStart;
    private static long lastResume;

    private SessionTracker() {
    }

    public static void resume() {
        long now = System.currentTimeMillis();
        // lastResume starts at 0, so the first call opens a session. Calls 20 s apart continue the
        // same session; calls 40 s apart open a new one.
        if (now - lastResume > SESSION_GAP_MS) {
            sessionStart = now;
        }
        lastResume = now;
    }
}
