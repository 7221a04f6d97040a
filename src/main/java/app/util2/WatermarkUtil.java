/*
 * Stamps a text watermark in the lower left of an image: a fixed title, the phone number with its
 * digits masked, and the current date and time. addWatermark works on a Bitmap and returns the
 * result at once. addWatermarkAndSave reads a file, stamps it on a new thread and writes it back
 * to the same path, showing a loading dialog meanwhile. Both build their texts as WatermarkText
 * and render them with WatermarkBuilder.
 */
package app.util2;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.soltatro.library.R;
import com.watermark.androidwm.bean.WatermarkImage;
import com.watermark.androidwm.bean.WatermarkText;

import app.dialog.LoadingDialog;
import app.util.WatermarkBuilder;

import java.util.ArrayList;
import java.util.List;

public class WatermarkUtil {

    public static String maskDigits(String phone) {
        StringBuilder sb = new StringBuilder();
        // Only ASCII digits 0 to 9 are replaced, e.g. "138-1234 5678" becomes "***-**** ****";
        // letters, spaces and separators stay.
        for (char ch : phone.toCharArray()) {
            if (ch >= '0' && ch <= '9') {
                sb.append('*');
            } else {
                sb.append(ch);
            }
        }
        return sb.toString();
    }

    public static Bitmap addWatermark(Activity activity, Bitmap bitmap, String phone) {

        // A null bitmap or an empty phone returns the input unchanged, with no watermark.
        if (bitmap == null || TextUtils.isEmpty(phone)) return bitmap;

        try {

            List<WatermarkText> watermarkList = new ArrayList<>();

            // The three lines share x 0.07 and step down in y from 0.86 to 0.90 to 0.94; the title
            // is size 12, the others are size 10, and all use alpha 130.
            WatermarkText title = new WatermarkText("示例应用")
                    .setPositionX(0.07)
                    .setPositionY(0.86)
                    .setRotation(0)
                    .setTextColor(ContextCompat.getColor(activity, R.color.watermark_color))
                    .setTextAlpha(130)
                    .setTextSize(12);
            watermarkList.add(title);

            WatermarkText textPhone = new WatermarkText(maskDigits(phone))
                    .setPositionX(0.07)
                    .setPositionY(0.90)
                    .setRotation(0)
                    .setTextColor(ContextCompat.getColor(activity, R.color.watermark_color))
                    .setTextAlpha(130)
                    .setTextSize(10);
            watermarkList.add(textPhone);

            // The time is taken when this method runs, not when the image was made.
            WatermarkText time = new WatermarkText(DateTimeUtil.formatNowDateTime())
                    .setPositionX(0.07)
                    .setPositionY(0.94)
                    .setRotation(0)
                    .setTextColor(ContextCompat.getColor(activity, R.color.watermark_color))
                    .setTextAlpha(130)
                    .setTextSize(10);
            watermarkList.add(time);

            return WatermarkBuilder.fromBitmap(activity, bitmap)
                    .setTextWatermarks(watermarkList)
                    .build()
                    .getOutputImage();
        } catch (Exception e) {
            // Any failure while building or rendering gives null, unlike the early return above,
            // which gives the original bitmap.
            return null;
        }
    }

    public static void addWatermarkAndSave(Activity activity, String imagePath, String phone, Callback callback) {

        // Shown before the thread starts, and dismissed on the UI thread once the work ends,
        // whether or not it succeeded.
        LoadingDialog.show(activity, R.string.load);

        new Thread(() -> {
            try {

                WatermarkImage image = new WatermarkImage(activity, R.mipmap.logo)
                        .setPositionX(0.02)
                        .setPositionY(0.87)
                        .setRotation(0)
                        .setImageAlpha(150)
                        .setSize(0.05);

                List<WatermarkText> watermarkList = new ArrayList<>();

                WatermarkText title = new WatermarkText("示例应用")
                        .setPositionX(0.07)
                        .setPositionY(0.86)
                        .setRotation(0)
                        .setTextColor(ContextCompat.getColor(activity, R.color.watermark_color))
                        .setTextAlpha(130)
                        .setTextSize(12);
                watermarkList.add(title);

                WatermarkText textPhone = new WatermarkText(maskDigits(phone))
                        .setPositionX(0.07)
                        .setPositionY(0.90)
                        .setRotation(0)
                        .setTextColor(ContextCompat.getColor(activity, R.color.watermark_color))
                        .setTextAlpha(130)
                        .setTextSize(10);
                watermarkList.add(textPhone);

                WatermarkText time = new WatermarkText(DateTimeUtil.formatNowDateTime())
                        .setPositionX(0.07)
                        .setPositionY(0.94)
                        .setRotation(0)
                        .setTextColor(ContextCompat.getColor(activity, R.color.watermark_color))
                        .setTextAlpha(130)
                        .setTextSize(10);
                watermarkList.add(time);

                // The image is read from imagePath and written back to it, so the original file is
                // replaced.
                Bitmap watermarkedBitmap = WatermarkBuilder.fromPath(activity, imagePath)
                        .setTextWatermarks(watermarkList)
                        .build()
                        .getOutputImage();

                BitmapUtils.saveToFile(watermarkedBitmap, imagePath);

            } catch (Exception e) {
                e.printStackTrace();
            }

            // Runs after success and after a caught exception alike, so onDone means the work has
            // finished, not that the file was saved; a null callback is allowed.
            activity.runOnUiThread(() -> {
                LoadingDialog.dismiss();
                if (callback != null) callback.onDone();
            });
        }).start();
    }

    /**
     * Called once on the UI thread when addWatermarkAndSave finishes.
     */
    public interface Callback {
        void onDone();
    }
}
