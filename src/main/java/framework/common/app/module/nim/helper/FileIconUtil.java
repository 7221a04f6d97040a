package framework.common.app.module.nim.helper;

import com.soltatro.library.R;

import java.util.Locale;

import framework.common.app.module.nim.attachment.file.util.FileInfoUtil;

/**
 * The icon of a file by its kind: PDF, office document, picture or any other.
 */
public class FileIconUtil {

    public static int getFileIcon(String fileName) {
        switch (FileInfoUtil.getFileExtension(fileName).toLowerCase(Locale.ROOT)) {
            case "pdf":
                return R.drawable.nim_file_icon_pdf;
            case "doc":
            case "docx":
            case "xls":
            case "xlsx":
            case "ppt":
            case "pptx":
            case "txt":
                return R.drawable.nim_file_icon_document;
            case "jpg":
            case "jpeg":
            case "png":
            case "gif":
                return R.drawable.nim_file_icon_image;
            default:
                return R.drawable.nim_file_icon_other;
        }
    }
}
