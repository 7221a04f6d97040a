/*
 * Finds a file's extension by cutting off any query and fragment first, then reading only the last
 * path segment.
 */
package base.common.app.lib.data.doc.file.util;

/**
 * File type by name: the extension that a file path or URL ends with.
 */
public class FileTypeUtil {

    /**
     * The text after the last dot of the last path segment, without any query or fragment;
     * "" when there is none. "https://host/a/guide.PDF?x=1" gives "PDF".
     */
    public static String getExtension(String path) {
        if (path == null) {
            return "";
        }
        int end = path.length();
        int query = path.indexOf('?');
        if (query >= 0) {
            end = query;
        }
        int fragment = path.indexOf('#');
        if (fragment >= 0 && fragment < end) {
            end = fragment;
        }
        // Searching back from end - 1 ignores slashes after the cut: "dir/a.b/file#x.y" gives the
        // name "file" and so "".
        String name = path.substring(path.lastIndexOf('/', end - 1) + 1, end);
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1);
    }
}
