/*
 * Fluent watermark setup. A static factory loads the base bitmap from a path, a Bitmap, an
 * ImageView or a drawable resource, passing MAX_SIZE to a scaling helper. Setters record a single
 * image or text watermark, lists of watermarks, and a tiling flag. build() or output() then hands
 * all of this state to a WatermarkMaker constructor. build() passes false and the stored
 * compressed and callback values. output() first stores its own compressed and callback values,
 * then passes true.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.DrawableRes;

import com.watermark.androidwm.bean.WatermarkImage;
import com.watermark.androidwm.bean.WatermarkPosition;
import com.watermark.androidwm.bean.WatermarkText;

import app.util2.BitmapUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 水印图片工具
 */
public class WatermarkBuilder {
    private final Context context;
    private Bitmap bitmap;
    private WatermarkImage imageWatermark;
    private WatermarkText textWatermark;
    private boolean tiled = false;
    private boolean compressed = false;
    /**
     * The size limit passed to every loading path's scaling helper.
     */
    private static final int MAX_SIZE = 1280;

    private WatermarkBuilder(@NonNull Context context, String path) {
        this.context = context;
        // Loads from a file path through app.util2.BitmapUtils.loadScaledBitmap.
        bitmap = BitmapUtils.loadScaledBitmap(path, MAX_SIZE);
    }

    private WatermarkBuilder(@NonNull Context context, @NonNull Bitmap bitmap) {
        this.context = context;

        // The Bitmap source goes through app.util2.BitmapUtils, while the ImageView and resource
        // sources use the library's resizeBitmap.
        this.bitmap = BitmapUtils.scaleBitmap(bitmap, MAX_SIZE);
    }

    private WatermarkBuilder(@NonNull Context context, @NonNull ImageView imageView) {
        this.context = context;
        loadFromView(imageView);
    }

    private WatermarkBuilder(@NonNull Context context, @DrawableRes int imageId) {
        this.context = context;
        // The decoded resource is passed straight on to resizeBitmap with MAX_SIZE.
        bitmap = BitmapFactory.decodeResource(context.getResources(), imageId);
        bitmap = com.watermark.androidwm.utils.BitmapUtils.resizeBitmap(bitmap,MAX_SIZE);
    }

    private void loadFromView(ImageView imageView) {
        imageView.invalidate();

        // If the view has no drawable, bitmap stays null, and that null is what later reaches
        // WatermarkMaker.
        if (imageView.getDrawable() != null) {
            // The cast assumes a BitmapDrawable; any other drawable type throws
            // ClassCastException.
            bitmap = com.watermark.androidwm.utils.BitmapUtils.resizeBitmap(((BitmapDrawable) imageView.getDrawable())
                    .getBitmap(),MAX_SIZE);
        }
    }

    /**
     * 从资源生成水印图片
     */
    public static WatermarkBuilder fromResource(Context context, @DrawableRes int imageId) {
        return new WatermarkBuilder(context, imageId);
    }

    /**
     * 从Bitmap生成水印图片
     */
    public static WatermarkBuilder fromBitmap(Context context, Bitmap bitmap) {
        return new WatermarkBuilder(context, bitmap);
    }

    /**
     * 从View生成水印图片
     */
    public static WatermarkBuilder fromView(Context context, ImageView imageView) {
        return new WatermarkBuilder(context, imageView);
    }

    /**
     * 从路径生成水印图片
     */
    public static WatermarkBuilder fromPath(Context context, String path) {
        return new WatermarkBuilder(context, path);
    }

    /**
     * callback stays null and compressed stays false unless output() has already been called on
     * this builder.
     */
    public WatermarkMaker build() {
        return new WatermarkMaker(context, bitmap, imageWatermark, imageWatermarks, textWatermark, textWatermarks,
                tiled, false, compressed, callback);
    }

    /**
     * setImage, setImageWithPosition and setImageWatermark all overwrite the same single field, so
     * the last call wins.
     */
    public WatermarkBuilder setImage(@NonNull Bitmap image) {
        imageWatermark = new WatermarkImage(image);
        return this;
    }

    public WatermarkBuilder setImageWithPosition(@NonNull Bitmap icon,
                                                  @NonNull WatermarkPosition position) {
        imageWatermark = new WatermarkImage(icon, position);
        return this;
    }

    public WatermarkBuilder setImageWatermark(@NonNull WatermarkImage imageWatermark) {
        this.imageWatermark = imageWatermark;
        return this;
    }

    /**
     * The caller's list itself is stored, not a copy, so later changes to it are seen by build().
     */
    public WatermarkBuilder setImageWatermarks(@NonNull List<WatermarkImage> imageWatermarks) {
        this.imageWatermarks = imageWatermarks;
        return this;
    }

    public WatermarkBuilder setTextWatermark(@NonNull WatermarkText textWatermark) {
        this.textWatermark = textWatermark;
        return this;
    }

    public WatermarkBuilder setText(@NonNull String textContent) {
        textWatermark = new WatermarkText(textContent);
        return this;
    }

    public WatermarkBuilder setTextWithPosition(@NonNull String textContent,
                                                @NonNull WatermarkPosition position) {
        textWatermark = new WatermarkText(textContent, position);
        return this;
    }

    public WatermarkBuilder setTextWatermarks(@NonNull List<WatermarkText> textWatermarks) {
        this.textWatermarks = textWatermarks;
        return this;
    }

    /**
     * Instance field initializers run before any constructor body, so both lists start as empty
     * ArrayLists even though they are declared after the methods.
     */
    private List<WatermarkText> textWatermarks = new ArrayList<>();
    private List<WatermarkImage> imageWatermarks = new ArrayList<>();

    public void output( boolean compressed,com.watermark.androidwm.listener.BuildFinishListener<Bitmap> bitmapCallback) {
        this.callback = bitmapCallback;
        // Both values are kept in fields, so a later build() reuses this callback and compressed
        // setting.
        this.compressed = compressed;
        // The new WatermarkMaker is neither stored nor returned, so bitmapCallback is the only
        // handle given to the caller here.
        new WatermarkMaker(context, bitmap, imageWatermark, imageWatermarks, textWatermark, textWatermarks,
                tiled, true,compressed, callback);
    }

    /**
     * Stays null until output() assigns it.
     */
    private com.watermark.androidwm.listener.BuildFinishListener<Bitmap> callback = null;

    public WatermarkBuilder setTiled(boolean tiled) {
        this.tiled = tiled;
        return this;
    }
}
