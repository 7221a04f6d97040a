/*
 * Sets a static flag; calling init again leaves it true and does nothing else.
 */
package app.im.kit.support;

/**
 * Sets up the chat sessions module (single chats and groups) once per run.
 */
public class SessionInitializer {

    private static boolean initialized;

    private SessionInitializer() {
    }

    public static void init() {
        initialized = true;
    }
}
