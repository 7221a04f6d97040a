/*
 * Maps short string keys to android.resource URIs pointing at raw resources in the app's own
 * package. initUris must run before getUri, since the map starts empty and getUri only reads it;
 * the package name comes from the activity passed to initUris.
 */
package com.app.djartisan.binding;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class ResourceUris {
    /**
     * Static and mutable: each initUris call rewrites the same keys, and any caller can add or
     * change entries directly.
     */
    public static final Map<String, String> RAW_URIS = new HashMap<> ();

    public static Uri getUri(String key) {
        try {
            // A null or empty key gives null; an unknown key yields a null string, which Uri.parse
            // rejects, and the catch turns that into null as well.
            return TextUtils.isEmpty (key) ? null : Uri.parse (RAW_URIS.get (key));
        } catch (Exception e) {
            return null;
        }
    }

    public static void initUris(Activity activity) {
        RAW_URIS.put ("V001", "android.resource://" + activity.getPackageName () + "/raw/2131623945");
        RAW_URIS.put ("V003", "android.resource://" + activity.getPackageName () + "/raw/2131623939");
        RAW_URIS.put ("V004", "android.resource://" + activity.getPackageName () + "/raw/2131623940");
        RAW_URIS.put ("V005", "android.resource://" + activity.getPackageName () + "/raw/2131623941");
        RAW_URIS.put ("V007", "android.resource://" + activity.getPackageName () + "/raw/2131623943");
        RAW_URIS.put ("V008", "android.resource://" + activity.getPackageName () + "/raw/2131623946");
        RAW_URIS.put ("V009", "android.resource://" + activity.getPackageName () + "/raw/2131623947");
        RAW_URIS.put ("V010", "android.resource://" + activity.getPackageName () + "/raw/2131623948");
        RAW_URIS.put ("V011", "android.resource://" + activity.getPackageName () + "/raw/2131623949");
        RAW_URIS.put ("V012", "android.resource://" + activity.getPackageName () + "/raw/2131623962");
        RAW_URIS.put ("V013", "android.resource://" + activity.getPackageName () + "/raw/2131623963");
        RAW_URIS.put ("V014", "android.resource://" + activity.getPackageName () + "/raw/2131623964");
        RAW_URIS.put ("V016", "android.resource://" + activity.getPackageName () + "/raw/2131623966");
        RAW_URIS.put ("V002", "android.resource://" + activity.getPackageName () + "/raw/2131623938");
        RAW_URIS.put ("V006", "android.resource://" + activity.getPackageName () + "/raw/2131623942");
        RAW_URIS.put ("V015", "android.resource://" + activity.getPackageName () + "/raw/2131623965");
        RAW_URIS.put ("V017", "android.resource://" + activity.getPackageName () + "/raw/2131623967");
        RAW_URIS.put ("V018", "android.resource://" + activity.getPackageName () + "/raw/2131623968");
        RAW_URIS.put ("V019", "android.resource://" + activity.getPackageName () + "/raw/2131623969");
    }

}
