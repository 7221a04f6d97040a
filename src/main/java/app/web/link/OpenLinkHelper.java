/*
 * Opens addresses in the app's web screen or in the system browser. openPage and openWithParams
 * put ServerUrls.getWebUrl() in front of a route and then go through open, which starts
 * UDeskWebActivity with the address as its "url" extra. openPageWithFlag hands the same kind of
 * address, plus a title, to that screen's companion starter instead.
 */
package app.web.link;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.soltatro.framework.web.ui.activity.UDeskWebActivity;

import app.network.config2.ServerUrls;

import java.util.Map;

/**
 * Opens H5 pages in the in-app web view: a route ("#/agreement?code=…") is joined to ServerUrls.getWebUrl(), a full
 * URL is opened as it is.
 */
public class OpenLinkHelper {

    public static void openPage(Activity activity, String route) {
        open(activity, ServerUrls.getWebUrl() + route);
    }

    /**
     * @param routeTitle true: the title bar shows the route's own "title" parameter instead of the page's title
     */
    public static void openPageWithFlag(Activity activity, String route, boolean routeTitle) {
        // Dropping "#" lets the query parse as a query rather than a fragment:
        // "#/agreement?title=Terms" gives "Terms", and a route without a title parameter gives
        // null.
        String title = routeTitle ? Uri.parse(route.replaceFirst("#", "")).getQueryParameter("title") : "";
        UDeskWebActivity.Companion.startWithExtras(activity, ServerUrls.getWebUrl() + route, title, "", "");
    }

    /**
     * The params are added to the route's query, their values URL-encoded.
     */
    public static void openWithParams(Activity activity, String route, Map<String, Object> params) {
        StringBuilder url = new StringBuilder(route);
        for (Map.Entry<String, Object> param : params.entrySet()) {
            // The first parameter gets "?" unless the route already has a query, and later ones
            // get "&": "#/a" with {k: "a b"} becomes "#/a?k=a%20b". A null value is sent as the
            // text "null".
            url.append(url.indexOf("?") < 0 ? "?" : "&").append(param.getKey()).append('=')
                    .append(Uri.encode(String.valueOf(param.getValue())));
        }
        openPage(activity, url.toString());
    }

    /** Opens a full URL in the in-app web view. */
    public static void open(Context context, String url) {
        Intent intent = new Intent(context, UDeskWebActivity.class).putExtra("url", url);
        // Outside an Activity, startActivity needs a new task or it throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Opens a full URL in the system browser; nothing opens when no app takes it. */
    public static void openBrowser(Activity activity, String url) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException ignored) {
        }
    }
}
