/*
 * Generates QR code bitmaps with ZXing and can draw a logo over the center. encodeQrCode turns the
 * text into a BitMatrix, paints each module into an ARGB_8888 bitmap in the two given colors, and
 * passes the result to overlayBitmap when a logo is given. createQrCodeWithLogo supplies fixed
 * settings and a logo decoded from a resource. Empty content, negative sizes and a WriterException
 * all give null.
 */
package app.util2;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Hashtable;

/**
 * 生成二维码相关工具
 */
public class QrCodeUtils {

    /**
     * 图片作为水印覆盖到二维码上
     *
     * @param destBitmap 源图像
     * @param srcBitmap  要覆盖的图片
     * @param ratio      缩放比例  0 - 1
     */
    private static Bitmap overlayBitmap(Bitmap destBitmap, Bitmap srcBitmap, float ratio) {
        if (destBitmap == null) {
            return null;
        }

        if (srcBitmap == null) {
            return destBitmap;
        }

        //比例不合法时使用0.2
        if (ratio < 0 || ratio > 1) {
            ratio = 0.2f;
        }

        int destWidth = destBitmap.getWidth();
        int destHeight = destBitmap.getHeight();
        int srcWidth = srcBitmap.getWidth();
        int srcHeight = srcBitmap.getHeight();

        // Draws into a new bitmap and leaves destBitmap unchanged.
        Bitmap result = Bitmap.createBitmap(destWidth, destHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(destBitmap, 0, 0, null);
        float pivotX = destWidth / 2f;
        float pivotY = destHeight / 2f;
        float sx = destWidth * ratio / srcWidth;
        float sy = destHeight * ratio / srcHeight;
        // Scaling about the center, then drawing the logo centered there, makes it cover ratio of
        // each side. The axes scale separately, so aspect ratio is lost: a 100x50 logo on a
        // 400x400 code at 0.2 gets sx 0.8 and sy 1.6, drawn 80x80.
        canvas.scale(sx, sy, pivotX, pivotY);
        canvas.drawBitmap(srcBitmap, pivotX - srcWidth / 2f, pivotY - srcHeight / 2f, null);

        return result;
    }

    public static Bitmap createQrCodeWithLogo(Activity context, String content, int logoResId) {
        int defaultSize = 400; //默认大小
        String defaultCharset = "UTF-8";
        // Level H carries the most error correction, leaving the most room for the center area the
        // logo covers.
        String defaultErrorCorrection = "H";
        String defaultMargin = "1";
        int defaultBlack = Color.BLACK;
        int defaultWhite = Color.WHITE;

        //默认百分之二十是logo
        float logoRaito = 0.2f;

        // If the resource cannot be decoded, decodeResource returns null and the code is returned
        // without a logo.
        Bitmap logoBitmap = BitmapFactory.decodeResource(context.getResources(), logoResId);
        return encodeQrCode(content, defaultSize, defaultSize, defaultCharset, defaultErrorCorrection, defaultMargin
                , defaultBlack, defaultWhite, logoBitmap, logoRaito);
    }

    ////////////////////////////////////////二维码生成（带logo）///////////////////////////////////////////////

    /**
     * 生成二维码
     *
     * @param contents           二维码内容
     * @param width              二维码宽
     * @param height             二维码高
     * @param characterSet       编码字符集
     * @param errorCorrection    纠错等级
     * @param margin             空白边距
     * @param colorBlack         二维码黑色块
     * @param colorWhite         二维码白色块
     * @param logoBitmap         二维码logo
     * @param logoPercent        logo占二维码的比例（0-1）
     */
    public static Bitmap encodeQrCode(String contents, int width, int height, String characterSet, String errorCorrection
            , String margin, int colorBlack, int colorWhite, Bitmap logoBitmap, float logoPercent) {
        if (TextUtils.isEmpty(contents))
            return null;

        // A size of 0 passes this check.
        if (width < 0 || height < 0)
            return null;

        try {
            // An empty string skips its hint, so ZXing falls back to its own default for that
            // setting.
            Hashtable<EncodeHintType, String> hints = new Hashtable<>();
            // 设置字符集编码类型
            if (!TextUtils.isEmpty(characterSet))
                hints.put(EncodeHintType.CHARACTER_SET, characterSet);
            // 设置纠错等级L/M/Q/H,纠错等级越高，扫描速度越慢
            if (!TextUtils.isEmpty(errorCorrection))
                hints.put(EncodeHintType.ERROR_CORRECTION, errorCorrection);
            // 边空距，默认为4
            if (!TextUtils.isEmpty(margin))
                hints.put(EncodeHintType.MARGIN, margin);

            QRCodeWriter writer = new QRCodeWriter();
            BitMatrix bitMatrix = writer.encode(contents, BarcodeFormat.QR_CODE, width, height, hints);

            // pixels is row-major at index y * width + x, matching the stride of width given to
            // setPixels.
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    boolean pixel = bitMatrix.get(x, y);
                    if (pixel)
                        pixels[y * width + x] = colorBlack;
                    else
                        pixels[y * width + x] = colorWhite;
                }
            }

            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);

            //判断是否拼接logo
            if (null != logoBitmap) {
                return overlayBitmap(bitmap, logoBitmap, logoPercent);
            }

            return bitmap;
        } catch (WriterException e) {
        }

        // Reached only when encode throws WriterException.
        return null;
    }

}
