package framework.common.app.media.mime;

import android.content.Context;
import android.webkit.MimeTypeMap;

import java.util.Locale;

import framework.common.app.module.nim.attachment.file.util.FileInfoUtil;

/**
 * The MIME type of a file from its name.
 */
public class MimeTypeUtil {

    /** The type its extension names, or any type when the extension is unknown. */
    public static String getMimeType(Context context, String fileName) {
        String extension = FileInfoUtil.getFileExtension(fileName).toLowerCase(Locale.ROOT);
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        return type == null ? "*/*" : type;
    }
}
