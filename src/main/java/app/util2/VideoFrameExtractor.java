/*
 * Pulls one frame from a video on a background thread and hands it to a callback on the main
 * thread. extractFrame wraps MediaMetadataRetriever in an RxJava Observable that runs on the io
 * scheduler and is observed on the Android main thread; extractFirstFrame only delegates to it.
 */
package app.util2;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

public class VideoFrameExtractor {
    public static void extractFrame(String filePath, FrameCallback callback) {
        Observable.<Bitmap>create(emitter -> {
            MediaMetadataRetriever mmr = new MediaMetadataRetriever();
            try {
                // The two-argument setDataSource is given an empty header map; a failure here goes
                // to onError.
                mmr.setDataSource(filePath,new HashMap<>());
                // RxJava 2 rejects a null item, so a null frame also ends in onError and the
                // callback is not called.
                emitter.onNext(mmr.getFrameAtTime());
                emitter.onComplete();
            } finally {
                // The retriever is released whether or not the frame was read.
                mmr.release();
            }
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Bitmap>() {
            @Override
            public void onSubscribe(@NotNull Disposable d) {
                // do nothing here
            }

            @Override
            public void onNext(@NotNull Bitmap bitmap) {
                // Runs on the main thread, at most once per call.
                callback.onFrame(bitmap);
            }

            @Override
            public void onError(@NotNull Throwable e) {
                // Errors are only printed; the callback gets no failure signal.
                e.printStackTrace();
            }

            @Override
            public void onComplete() {
                // do nothing here
            }
        });
    }

    public interface FrameCallback {
        void onFrame(Bitmap bitmap);
    }

    public static void extractFirstFrame(String filePath, FrameCallback callback) {
        extractFrame(filePath, callback);
    }
}
