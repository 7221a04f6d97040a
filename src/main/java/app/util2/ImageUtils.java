/*
 * Downsamples and recompresses bitmaps off the main thread and shows network images at screen
 * width. compressAsync does the work on the RxJava io scheduler and hands the result to
 * BitmapCallback on the main thread; compressToJpeg and scaleToWidth are fixed-argument entry
 * points to it. loadImage fetches the image through Glide, compresses it to the screen width minus
 * an offset, and sizes the ImageView to the image's aspect ratio. The ImageView's tag holds the
 * Glide target of its latest request, which lets stale results be dropped.
 */
package app.util2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.soltatro.library.R;
import com.ruking.frame.library.utils.RKWindowUtil;
import com.zhy.autolayout.utils.AutoUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

public class ImageUtils {


    /**
     * Decodes a downscaled copy of source and hands it to callback; any throwable passed to the error
     * handler below reaches callback as onBitmap(null). From API 26 the size is capped using
     * maxWidth, format and quality; below that those arguments are ignored and the fixed 128 KB
     * JPEG loop runs instead.
     */
    public static void compressAsync(Bitmap source, int maxWidth, int quality, Bitmap.CompressFormat format, BitmapCallback callback) {
        // Dimensions are read on the calling thread before scheduling, so a null source throws
        // here and the callback is never called.
        int width = source.getWidth();
        double height = source.getHeight();
        Observable.create((ObservableEmitter<Bitmap> e) -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                // Compressing first means the result carries the quality loss of format and
                // quality; decoding the bytes then applies the sample size.
                source.compress(format, quality, outputStream);//把bitmap压缩到该输出流;
                BitmapFactory.Options options = new BitmapFactory.Options();
                int sampleSize = calculateSampleSize(width, (int) height);
                // maxWidth must be positive; 0 throws ArithmeticException inside the emitter. The
                // larger factor wins: a 3000 px wide image with maxWidth 1000 gets at least 3.
                // BitmapFactory rounds inSampleSize down to a power of two, so the decoded width
                // can exceed maxWidth.
                sampleSize = Math.max(sampleSize, width / maxWidth);
                options.inSampleSize = sampleSize;//采样率
                Bitmap bitmap = BitmapFactory.decodeByteArray(outputStream.toByteArray(), 0, outputStream.toByteArray().length, options);//再读入该输出流;
                e.onNext(bitmap);//返回该Bitmap;
            } else {
                //8.0以下按质量循环压缩
                Bitmap bitmap = compressToSizeLimit(source);
                e.onNext(bitmap);
            }
            e.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Bitmap>() {
            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) {

            }

            @Override
            public void onNext(Bitmap t) {
                callback.onBitmap(t);
            }

            @Override
            public void onError(Throwable e) {
                callback.onBitmap(null);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * 根据宽高计算采样率
     */
    public static int calculateSampleSize(int oWidth, int oHeight) {
        // Odd sides are first rounded up to even. Near-square images (short/long above 0.5625)
        // step through thresholds on the long side, about 16:9 divides the long side by 1280, and
        // narrower ones divide by 1280/scale and round up. So 4000x3000 gives 2, 1080x1920 gives
        // 1, and 1000x3000 gives ceil(3000 / 3840) = 1.
        int sampleSize = 1;
        int evenWidth = (oWidth % 2 == 1) ? oWidth + 1 : oWidth;
        int evenHeight = (oHeight % 2 == 1) ? oHeight + 1 : oHeight;

        int longSide = Math.max(evenWidth, evenHeight);
        int shortSide = Math.min(evenWidth, evenHeight);
        float scale = (float) shortSide / longSide;
        if (scale <= 1 && scale > 0.5625) {
            if (longSide < 1664) {
                sampleSize = 1;
            } else if (longSide < 4990) {
                sampleSize = 2;
            } else if (longSide > 4990 && longSide < 10240) {
                sampleSize = 4;
            } else {
                sampleSize = longSide / 1280;
            }
        } else if (scale <= 0.5625 && scale > 0.5) {
            // A long side under 1280 would give 0, so 1 is used instead.
            sampleSize = (longSide / 1280 == 0) ? 1 : longSide / 1280;
        } else {
            sampleSize = (int) Math.ceil(longSide / (1280.0 / scale));
        }
        return sampleSize;
    }

    /**
     * 压缩到128KB以下
     */
    private static Bitmap compressToSizeLimit(Bitmap bitmap) {
        //循环降低质量，直到不超过128KB或质量降到30
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        int quality = 100;
        if (bitmap != null) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            // Qualities written are 100, then 100 again on the first pass, then 90 down to 40. The
            // loop breaks when quality reaches 30, before that value is used, so the result can
            // still exceed 128 KB. The exact == 30 check relies on steps of 10 starting from 100.
            while (outputStream.toByteArray().length > 128 * 1024) {
                outputStream.reset();
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
                quality -= 10;
                if (quality == 30) {
                    break;
                }
            }
            // Decoding the JPEG bytes returns a bitmap of the source's dimensions that carries the
            // last compression's quality loss.
            return BitmapFactory.decodeStream(new ByteArrayInputStream(outputStream.toByteArray()));
        } else {
            return null;
        }
    }

    public static void compressToJpeg(Bitmap bitmap, int maxWidth, BitmapCallback callback) {
        // Fixed JPEG quality 60; maxWidth still bounds the width through the sample size.
        compressAsync(bitmap, maxWidth, 60, Bitmap.CompressFormat.JPEG, callback);
    }

    public interface BitmapCallback {
        void onBitmap(Bitmap bitmap);
    }

    public static void loadImage(Context context, ImageView imageView, String data, int screenOffsetWidth) {
        if (imageView == null || TextUtils.isEmpty(data)) {
            return;
        }
        // A recycled view drops the load it started for its earlier item.
        if (imageView.getTag() instanceof CustomTarget) {
            Glide.with(context).clear((CustomTarget<?>) imageView.getTag());
        }
        CustomTarget<Bitmap> target = new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // Computed once the download finishes, from the screen width at that time minus
                // screenOffsetWidth passed through AutoUtils.getPercentWidthSize.
                int maxWidth = RKWindowUtil.getScreenWidth(context) - AutoUtils.getPercentWidthSize(screenOffsetWidth);
                compressToJpeg(resource, maxWidth, bitmap -> {
                    // Inside the lambda, this is the enclosing CustomTarget, so a view whose tag
                    // now holds a newer target ignores this older result.
                    if (imageView.getTag() != this) {
                        return;
                    }
                    if (bitmap == null) {
                        //压缩失败时显示默认图
                        imageView.setImageResource(R.mipmap.default_image);
                        return;
                    }
                    // Keeps the decoded bitmap's aspect ratio at maxWidth: maxWidth 1000 and a
                    // 500x750 bitmap give 1500.
                    int maxHeight = maxWidth * bitmap.getHeight() / bitmap.getWidth();
                    ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    layoutParams.height = maxHeight;
                    imageView.setLayoutParams(layoutParams);
                    imageView.setImageBitmap(bitmap);
                });
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        };
        // The tag is set before into() so the reuse clear and the stale-result check both see this
        // target.
        imageView.setTag(target);
        Glide.with(context).asBitmap().load(data).into(target);
    }

    public static void scaleToWidth(Bitmap bitmap, int maxWidth, BitmapCallback callback) {
        // Same as compressToJpeg; scaling comes only from the sample size, so the result is not
        // exactly maxWidth wide.
        compressToJpeg(bitmap, maxWidth, callback);
    }
}
