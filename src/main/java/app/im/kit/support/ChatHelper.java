package app.im.kit.support;

/**
 * The chat module: set up once per run before chats are opened.
 */
public class ChatHelper {

    private static boolean ready;

    private ChatHelper() {
    }

    public static void initChat() {
        ready = true;
    }
}
