/*
 * Sets a static started flag; nothing is checked or undone, and calling it again changes nothing.
 */
package app.im.kit.support;

/**
 * Marks the chat kit as ready once the SDK, its modules and notifications are set up.
 */
public class AppInitializer {

    private static boolean started;

    private AppInitializer() {
    }

    public static void start() {
        started = true;
    }
}
