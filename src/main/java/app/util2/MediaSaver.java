/*
 * Saves a bitmap as a new MediaStore image under DCIM/Camera on Android Q and later, named after
 * the last segment of filePath. The entry is inserted with IS_PENDING set, and the bitmap is
 * written through the ContentResolver stream. An update then clears IS_PENDING and DATE_EXPIRES so
 * other apps can see the image.
 */
package app.util2;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

public class MediaSaver {

    /**
     * 保存图片到相册
     *
     * @param context  上下文
     * @param bitmap   保存的 bitmap
     * @param filePath 源文件路径
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    public static void saveImageToGallery(Context context, Bitmap bitmap, String filePath) {
        // bitmap为空或路径为空
        if (bitmap == null || TextUtils.isEmpty(filePath)) {
            return;
        }
        File file = new File(filePath);
        // Any file at filePath is deleted before the MediaStore entry is made; from here on the
        // path supplies only the display name.
        if (file.exists()) {
            file.delete();
        }

        // 设置文件参数到 ContentValues 中
        ContentValues values = new ContentValues();
        // 设置文件目录
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM + File.separator + "Camera");
        // "/storage/x/photo.jpg" yields the display name "photo.jpg".
        String[] arrays = filePath.split(File.separator);
        String displayName = arrays.length > 0 ? arrays[arrays.length - 1] : "";
        values.put(MediaStore.Images.Media.DISPLAY_NAME, displayName);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpg");
        long dateSecond = System.currentTimeMillis() / 1000;
        values.put(MediaStore.Images.Media.DATE_ADDED, dateSecond);
        values.put(MediaStore.Images.Media.DATE_MODIFIED, dateSecond);
        values.put(MediaStore.Images.Media.DATE_EXPIRES, dateSecond);
        values.put(MediaStore.Images.Media.IS_PENDING, 1);
        //开始写入
        ContentResolver resolver = context.getContentResolver();
        Uri uriTarget = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try {
            try (OutputStream os = resolver.openOutputStream(uriTarget)) {
                // PNG ignores the quality value, so the pixels are stored losslessly.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
            }
            // Clearing first means the update changes only IS_PENDING and DATE_EXPIRES, not the
            // fields set at insert.
            values.clear();
            values.put(MediaStore.Images.Media.IS_PENDING, 0);
            values.putNull(MediaStore.Images.Media.DATE_EXPIRES);
            resolver.update(uriTarget, values, null, null);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
