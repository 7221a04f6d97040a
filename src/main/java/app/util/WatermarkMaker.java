/*
 * All drawing happens in the constructor. It copies the background into a mutable bitmap, then
 * draws the single image watermark, the image list, the single text and the text list in that
 * order, so later marks cover earlier ones. Text is first rendered into its own bitmap so that
 * both kinds share one draw routine. That routine either places a mark at a fractional position
 * or, when tiled, fills the whole canvas with it. The result is read through getOutputImage or
 * handed to the callback.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import com.watermark.androidwm.bean.WatermarkImage;
import com.watermark.androidwm.bean.WatermarkPosition;
import com.watermark.androidwm.bean.WatermarkText;
import com.watermark.androidwm.listener.BuildFinishListener;

import java.util.List;

/**
 * 把图片和文字水印画到底图的副本上。位置是底图宽高的比例（水印左上角），旋转按度；
 * 图片水印宽为底图宽乘 size；文字大小按 360 宽的屏幕换算到底图宽度。平铺时水印铺满整张图。
 * output 为真时画完即交给回调。
 */
public class WatermarkMaker {

    /**
     * Every draw call reads this, so tiling applies alike to all marks of one maker.
     */
    private final boolean tiled;
    /**
     * Stays null when no background is given, and getOutputImage then returns null.
     */
    private Bitmap outputImage;

    public WatermarkMaker(Context context, Bitmap backgroundImg, WatermarkImage imageWatermark,
                          List<WatermarkImage> imageWatermarks, WatermarkText textWatermark,
                          List<WatermarkText> textWatermarks, boolean tiled, boolean output,
                          boolean compressed, BuildFinishListener<Bitmap> callback) {
        this.tiled = tiled;
        // Without a background nothing is drawn; the failure is reported only when output is set
        // and a callback exists.
        if (backgroundImg == null) {
            if (output && callback != null) {
                callback.onFailure("no background image");
            }
            return;
        }
        // The copy leaves the caller's bitmap unchanged and is mutable, as Canvas requires.
        outputImage = backgroundImg.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(outputImage);
        if (imageWatermark != null) {
            drawImage(canvas, imageWatermark);
        }
        if (imageWatermarks != null) {
            for (WatermarkImage image : imageWatermarks) {
                drawImage(canvas, image);
            }
        }
        if (textWatermark != null) {
            drawText(canvas, textWatermark);
        }
        if (textWatermarks != null) {
            for (WatermarkText text : textWatermarks) {
                drawText(canvas, text);
            }
        }
        if (output && callback != null) {
            callback.onSuccess(outputImage);
        }
    }

    public Bitmap getOutputImage() {
        return outputImage;
    }

    private void drawImage(Canvas canvas, WatermarkImage watermark) {
        Bitmap image = watermark.getImage();
        if (image == null) {
            return;
        }
        // Width is a fraction of the background width, and height keeps the mark's aspect ratio,
        // multiplying before dividing. For example, a 1000 px background with size 0.2 and a
        // 400×100 image gives 200×50. Tiny results clamp to 1 px, so createScaledBitmap never gets
        // zero.
        int width = Math.max(1, (int) (canvas.getWidth() * watermark.getSize()));
        int height = Math.max(1, image.getHeight() * width / image.getWidth());
        draw(canvas, Bitmap.createScaledBitmap(image, width, height, true), watermark.getPosition(), watermark.getAlpha());
    }

    private void drawText(Canvas canvas, WatermarkText watermark) {
        if (watermark.getText() == null || watermark.getText().isEmpty()) {
            return;
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(watermark.getTextColor());
        // Text size scales from a 360-wide reference: size 18 on a 1080 px background becomes 54
        // px.
        paint.setTextSize((float) (watermark.getTextSize() * canvas.getWidth() / 360));
        Paint.FontMetrics metrics = paint.getFontMetrics();
        int width = Math.max(1, (int) Math.ceil(paint.measureText(watermark.getText())));
        // Height spans ascent to descent, and the baseline at -ascent (ascent is negative) keeps
        // the whole glyph inside the bitmap.
        int height = Math.max(1, (int) Math.ceil(metrics.descent - metrics.ascent));
        Bitmap textImage = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        new Canvas(textImage).drawText(watermark.getText(), 0, -metrics.ascent, paint);
        draw(canvas, textImage, watermark.getPosition(), watermark.getTextAlpha());
    }

    private void draw(Canvas canvas, Bitmap mark, WatermarkPosition position, int alpha) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        paint.setAlpha(alpha);
        // save and restore keep this mark's rotation and translation from carrying over to the
        // next mark.
        canvas.save();
        if (tiled) {
            // When tiled, the whole canvas turns about its centre and the shader repeats the mark
            // both ways. Position X and Y are therefore ignored, and the rotation tilts the entire
            // pattern.
            canvas.rotate((float) position.getRotation(), canvas.getWidth() / 2f, canvas.getHeight() / 2f);
            paint.setShader(new BitmapShader(mark, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
            canvas.drawPaint(paint);
        } else {
            // The mark's top-left corner lands at the fractional position, e.g. 0.5, 0.25 on
            // 800×600 gives (400, 150), and rotation turns about that corner.
            canvas.translate((float) (canvas.getWidth() * position.getPositionX()),
                    (float) (canvas.getHeight() * position.getPositionY()));
            canvas.rotate((float) position.getRotation());
            canvas.drawBitmap(mark, 0, 0, paint);
        }
        canvas.restore();
    }
}
