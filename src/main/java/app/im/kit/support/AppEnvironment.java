/*
 * Gives the chat SDK a storage path and default SDKOptions, both built fresh on every call.
 */
package app.im.kit.support;

import android.content.Context;

import com.netease.nimlib.sdk.SDKOptions;

import java.io.File;

/**
 * The chat SDK's surroundings in this app: its root folder and its start options.
 */
public class AppEnvironment {

    private AppEnvironment() {
    }

    /**
     * The chat folder under the app's external files folder (its internal files folder when there
     * is no external storage).
     */
    public static String getRootDir(Context context) {
        // getExternalFilesDir returns null when shared storage is not available. The path is only
        // built here; no folder is created.
        File base = context.getExternalFilesDir(null);
        if (base == null) {
            base = context.getFilesDir();
        }
        return new File(base, "nim").getAbsolutePath();
    }

    public static SDKOptions getSdkOptions(Context context) {
        return new SDKOptions();
    }
}
