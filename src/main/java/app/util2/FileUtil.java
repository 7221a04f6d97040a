/*
 * Static helpers for files under external storage: copying a bundled asset to a path, building
 * directory paths, creating directories, writing a stream to a file, and finding or registering an
 * image in MediaStore. getTtsModelDir builds on getAppExternalFile and ensureDirExists, trying one
 * location and falling back to a second before giving up. No state is kept between calls; each
 * method works only from its arguments, the application instance and the platform storage APIs.
 */
package app.util2;

import android.content.ContentValues;
import android.content.Context;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.soltatro.library.base.BaseApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileUtil {

    public static void copyAsset(AssetManager assetManager, String fileName, String savePath, boolean cover) throws IOException {
        File file = new File(savePath);
        // With cover false an existing file is left as it is and the asset is never opened; with
        // cover true the file is overwritten from the asset.
        if (!cover && file.exists()) return;
        InputStream is = null;
        FileOutputStream fos = null;
        int size = 1024;
        byte[] buf = new byte[size];
        try {
            is = assetManager.open(fileName);
            fos = new FileOutputStream(savePath);
            int ch = 0;
            // read returns -1 at end of stream, which ends the loop. Each pass copies at most 1024
            // bytes, so a 2500-byte asset takes writes of 1024, 1024 and 452.
            while ((ch = is.read(buf, 0, size)) >= 0) {
                fos.write(buf, 0, ch);
            }
        } finally {
            // Both streams are closed even when open, read or write throws, and the exception
            // still reaches the caller.
            if (fos != null) {
                fos.close();
            }
            if (is != null) {
                is.close();
            }
        }
    }

    /**
     * 获取SD卡模型目录
     * 若不存在则自动会创建
     */
    public static String getTtsModelDir(Context context) {
        // The first choice is a subfolder of the "http" directory from getAppExternalFile. If it
        // cannot be made, the same subfolder name directly under getExternalFilesDir is tried, and
        // a RuntimeException ends the call when neither exists or can be created.
        String modelDir = getAppExternalFile("http").getAbsolutePath() + "/baiduTTS";
        if (!ensureDirExists(modelDir)) {
            modelDir = context.getExternalFilesDir("baiduTTS").getAbsolutePath();
            if (!ensureDirExists(modelDir)) {
                throw new RuntimeException("create model resources dir failed :" + modelDir);
            }
        }
        return modelDir;
    }

    /**
     * 获取默认下载目录
     */
    public static String getDownloadDir() {
        // The trailing separator lets callers append a file name directly; the directory is only
        // named here, not created.
        return Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DOWNLOADS + File.separator + "demoApp" + File.separator;
    }

    /**
     * 获取app私有文件目录
     */
    public static File getAppExternalFile(String dirName) {
        // Resolves under the application's own external files directory; nothing is created on
        // disk.
        return new File(BaseApplication.getInstance().getExternalFilesDir(null), dirName);
    }

    /**
     * 通过文件获取它在MediaStore中的Uri
     */
    public static Uri getMediaUriForFile(Context context, File file) {
        if (file == null) return null;

        String filePath = file.getAbsolutePath();
        // Looks up the image row whose DATA column equals the absolute path exactly, asking only
        // for its _ID.
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Images.Media._ID}, MediaStore.Images.Media.DATA + "=? ", new String[]{filePath}, null);
        Uri uri = null;

        if (cursor != null && cursor.moveToFirst()) {
            int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
            Uri baseUri = Uri.parse("content://media/external/images/media");
            uri = Uri.withAppendedPath(baseUri, "" + id);
        } else {
            // With no matching row, an existing file is registered by inserting its path; a
            // missing file leaves uri null.
            if (file.exists()) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DATA, filePath);
                uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            }
        }
        // The cursor is closed on both branches before returning.
        if (cursor != null) {
            cursor.close();
        }

        return uri;
    }

    /**
     * 获取camera的默认目录
     */
    public static String getCameraDir() {
        return Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator;
    }

    /**
     * 判断外部存储卡是否已经挂载
     *
     * @return true 外部存储已经挂载
     * false 未挂载
     */
    public static boolean isExternalStorageMounted() {
        String state = Environment.getExternalStorageState();
        return state.equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * 创建目录
     */
    public static boolean ensureDirExists(String path) {
        File file = new File(path);
        // exists() is also true when path names a regular file, and then no directory is made.
        // Otherwise mkdirs creates any missing parents and returns false if creation fails.
        if (file.exists()) return true;
        return file.mkdirs();
    }

    /**
     * 把流的内容写入到指定文件中
     */
    public static void writeStreamToFile(InputStream stream, File file) throws IOException {
        // Parent directories are created first so the FileOutputStream below can open the file.
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        // Any earlier file at this path is removed, so the result holds only the new stream's
        // bytes.
        if (file != null && file.exists()) {
            file.delete();
        }
        FileOutputStream outputStream = new FileOutputStream(file);
        byte[] data = new byte[128 * 1024];
        int count = -1;
        while ((count = stream.read(data)) != -1) {
            outputStream.write(data, 0, count);
        }
        // Both the output and the supplied stream are closed after a full copy, so the caller must
        // not read stream afterwards.
        outputStream.flush();
        outputStream.close();
        stream.close();
    }

}
