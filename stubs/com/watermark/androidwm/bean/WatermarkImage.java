/*
 * Stand-in for AndroidWM (com.watermark.androidwm), which no registry serves. Written from this
 * app's callers (app.util.WatermarkBuilder, app.util2.WatermarkUtil): the watermark settings that
 * they build, with the getters that the app's WatermarkMaker needs to draw them.
 */
package com.watermark.androidwm.bean;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * A picture to draw on an image: its place, opacity (0-255) and width as a fraction of the
 * image width.
 */
public class WatermarkImage {

    private final Bitmap image;
    private final WatermarkPosition position;
    private int alpha = 50;
    private double size = 0.2;

    public WatermarkImage(Bitmap image) {
        this(image, new WatermarkPosition(0, 0, 0));
    }

    public WatermarkImage(Bitmap image, WatermarkPosition position) {
        this.image = image;
        this.position = position;
    }

    public WatermarkImage(Context context, int drawableId) {
        this(BitmapFactory.decodeResource(context.getResources(), drawableId));
    }

    public WatermarkImage setPositionX(double x) {
        position.setPositionX(x);
        return this;
    }

    public WatermarkImage setPositionY(double y) {
        position.setPositionY(y);
        return this;
    }

    public WatermarkImage setRotation(double rotation) {
        position.setRotation(rotation);
        return this;
    }

    public WatermarkImage setImageAlpha(int alpha) {
        this.alpha = alpha;
        return this;
    }

    public WatermarkImage setSize(double size) {
        this.size = size;
        return this;
    }

    public Bitmap getImage() {
        return image;
    }

    public WatermarkPosition getPosition() {
        return position;
    }

    public int getAlpha() {
        return alpha;
    }

    public double getSize() {
        return size;
    }
}
