package framework.common.app.util;

import android.content.Context;
import android.media.MediaScannerConnection;

import java.io.File;

/**
 * Makes files saved by the app known to the media store, so other apps list them.
 */
public class MediaStoreUtil {

    /** Asks the media scanner to add the file; false when there is no such file. */
    public static boolean insertFile(Context context, String path) {
        if (!new File(path).isFile()) {
            return false;
        }
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
        return true;
    }
}
