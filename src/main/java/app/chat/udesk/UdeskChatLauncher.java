/*
 * A single shared instance through which screens open customer service. launchChat ignores the
 * source and opens the service centre page only when handed an Activity.
 */
package app.chat.udesk;

import android.app.Activity;
import android.content.Context;

import app.agreement.RouteLinks;

/**
 * Opens customer service. The hosted customer-service chat is not part of this build, so this
 * opens the app's own customer service centre page (in its web page screen) instead.
 */
public class UdeskChatLauncher {

    public static final UdeskChatLauncher instance = new UdeskChatLauncher();

    private UdeskChatLauncher() {
    }

    /**
     * @param source the screen the user came from ("mine_page", "goods_details_page", …); the
     *               service centre page is the same for all of them
     */
    public void launchChat(Context context, String source) {
        // Any other context, such as the application, opens nothing and reports nothing.
        if (context instanceof Activity) {
            RouteLinks.openServiceCenter((Activity) context);
        }
    }
}
