/*
 * Copies text to the system clipboard as a plain-text clip with no label, doing nothing when the
 * clipboard service is unavailable.
 */
package app.util2;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class ClipboardUtils {

    //复制到剪切板
    public static void copyToClipboard(Context context, CharSequence chars) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);

        if (clipboard != null) {
            ClipData data = ClipData.newPlainText(null, chars);
            clipboard.setPrimaryClip(data);
        }
    }

}
