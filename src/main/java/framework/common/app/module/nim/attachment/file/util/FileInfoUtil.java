package framework.common.app.module.nim.attachment.file.util;

import java.util.Locale;

/**
 * Names, extensions and sizes of attached files.
 */
public class FileInfoUtil {

    /** The last part of a path or URL: "a/b/c.pdf" gives "c.pdf". */
    public static String getFileName(String path) {
        if (path == null) {
            return "";
        }
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /** What follows the last dot of the name, or "" when it has none: "c.PDF" gives "PDF". */
    public static String getFileExtension(String fileName) {
        if (fileName == null) {
            return "";
        }
        int dot = fileName.lastIndexOf('.');
        return dot < 0 ? "" : fileName.substring(dot + 1);
    }

    /** A byte count as people read it: 512 gives "512B", 1536 gives "1.50KB". */
    public static String formatFileSize(long size) {
        if (size < 1024) {
            return size + "B";
        }
        String[] units = {"KB", "MB", "GB"};
        double value = size / 1024.0;
        int unit = 0;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.CHINA, "%.2f%s", value, units[unit]);
    }
}
