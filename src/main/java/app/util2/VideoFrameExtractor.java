package app.util2;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import h.a.b0;
import h.a.i0;
import h.a.s0.d.a;
import h.a.u0.c_2;

import java.util.HashMap;

import m.d.a.d_2;

public class VideoFrameExtractor {
    public static void extractFrame(String filePath, FrameCallback callback) {
        b0.t1(emitter -> {
            MediaMetadataRetriever mmr = new MediaMetadataRetriever();
            mmr.setDataSource(filePath,new HashMap<>());
            emitter.e(mmr.getFrameAtTime());
            emitter.onComplete();
        }).K5(h.a.e1.b.c()).c4(a.c()).f(new i0<Bitmap>() {
            @Override
            public void b(@d_2 c_2 d) {
                // do nothing here
            }

            @Override
            public void e(@d_2 Bitmap bitmap) {
                callback.onFrame(bitmap);
            }

            @Override
            public void a(@d_2 Throwable e) {
                // A failure, such as an unreadable path, is only printed, and the callback is not
                // called.
                e.printStackTrace();
            }

            @Override
            public void onComplete() {
                // do nothing here
            }
        });
    }

    /**
     * Receives the extracted frame. It is not called when extraction fails.
     */
    public interface FrameCallback {
        void onFrame(Bitmap bitmap);
    }

    public static void extractFirstFrame(String filePath, FrameCallback callback) {
        extractFrame(filePath, callback);
    }
}
