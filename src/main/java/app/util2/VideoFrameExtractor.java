package app.util2;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import h.a.b0;
import h.a.i0;
import h.a.s0.d.a;
import h.a.u0.c_2;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

public class VideoFrameExtractor {
    public static void extractFrame(String filePath, FrameCallback callback) {
        b0.t1(emitter -> {
            MediaMetadataRetriever mmr = new MediaMetadataRetriever();
            mmr.setDataSource(filePath,new HashMap<>());
            emitter.e(mmr.getFrameAtTime());
            emitter.onComplete();
        }).K5(h.a.e1.b.c()).c4(a.c()).f(new i0<Bitmap>() {
            @Override
            public void b(@NotNull c_2 d) {
                // do nothing here
            }

            @Override
            public void e(@NotNull Bitmap bitmap) {
                callback.onFrame(bitmap);
            }

            @Override
            public void a(@NotNull Throwable e) {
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
}
