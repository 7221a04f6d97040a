/*
 * Checks whether any installed activity can view a URI of a given MIME type. Before the check, the
 * URI scheme and the type are lowercased and the type's parameters are cut off. canOpenUri builds
 * an ACTION_VIEW intent through setUriAndType and asks PackageManager for matching activities.
 */
package app.util2;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.util.Locale;

public class IntentUtil {

    public static boolean canOpenUri(Context context, Uri uri, String mimeType) {
        boolean result = false;
        // A null, empty or literal "null" type returns false without building an intent.
        if (mimeType == null || mimeType.length() == 0 || "null".equals(mimeType)) return result;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (uri != null) {
            setUriAndType(intent, uri, mimeType);
        } else {
            setUriAndType(intent, Uri.parse("content://" + context.getPackageName()), mimeType);
        }
        PackageManager pm;
        try {
            pm = context.getPackageManager();
        } catch (Exception e) {
            return result;
        }
        // MATCH_DEFAULT_ONLY counts only activities that accept the default category, as
        // startActivity would need.
        if (pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0) {
            result = true;
        }
        return result;
    }

    public static String normalizeMimeType(String type) {
        if (type == null) {
            return null;
        }
        // The type is lowercased and cut at the first semicolon, e.g. "Image/JPEG; q=1" becomes
        // "image/jpeg".
        type = type.trim().toLowerCase(Locale.US);
        final int semicolonIndex = type.indexOf(';');
        if (semicolonIndex != -1) {
            type = type.substring(0, semicolonIndex);
        }
        return type;
    }

    public static Uri normalizeScheme(Uri uri) {
        final String scheme = uri.getScheme();
        if (scheme == null) return uri;
        final String lowerCaseScheme = scheme.toLowerCase(Locale.US);
        if (scheme.equals(lowerCaseScheme)) return uri;
        return uri.buildUpon().scheme(lowerCaseScheme).build();
    }

    public static void setUriAndType(Intent intent, Uri uri, String type) {
        final Uri normalizedUri = normalizeScheme(uri);
        final String normalizedType = normalizeMimeType(type);
        // Data and type are set in one call because Intent.setData and setType each clear the
        // other.
        intent.setDataAndType(normalizedUri, normalizedType);
    }
}
