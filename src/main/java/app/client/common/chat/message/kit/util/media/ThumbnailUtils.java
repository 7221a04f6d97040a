/*
 * Two independent helpers over local files. getImageSize reads only a picture's bounds, and
 * isValidThumb either accepts an existing non-empty cover file or writes one from a frame of the
 * video, reporting any failure as false.
 */
package app.client.common.chat.message.kit.util.media;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Sizes of local pictures, and the cover pictures of local videos.
 */
public class ThumbnailUtils {

    /** Width and height of the picture in the file, or null when it cannot be read as one. */
    public static int[] getImageSize(File file) {
        if (file == null || !file.isFile()) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the bounds are decoded and no pixels are allocated; outWidth and outHeight stay
        // non-positive when the file is not a decodable picture, which the check below turns into
        // null.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        return new int[]{options.outWidth, options.outHeight};
    }

    /**
     * True when the cover picture at thumbPath exists, making it from the video's first frame
     * when it does not yet.
     */
    public static boolean isValidThumb(String videoPath, String thumbPath) {
        if (TextUtils.isEmpty(thumbPath)) {
            return false;
        }
        File thumb = new File(thumbPath);
        // An empty file counts as missing, so a zero-length leftover is overwritten with a new
        // cover.
        if (thumb.isFile() && thumb.length() > 0) {
            return true;
        }
        if (TextUtils.isEmpty(videoPath) || !new File(videoPath).isFile()) {
            return false;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            Bitmap frame = retriever.getFrameAtTime();
            if (frame == null) {
                return false;
            }
            try (FileOutputStream out = new FileOutputStream(thumb)) {
                // The cover is written as JPEG at quality 80, and the result is compress's own
                // success flag.
                return frame.compress(Bitmap.CompressFormat.JPEG, 80, out);
            }
        } catch (RuntimeException | IOException e) {
            return false;
        } finally {
            // A failure while releasing is swallowed, so it cannot replace the result already
            // chosen.
            try {
                retriever.release();
            } catch (IOException | RuntimeException ignored) {
            }
        }
    }
}
