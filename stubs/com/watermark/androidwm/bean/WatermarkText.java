/*
 * Stand-in for AndroidWM (com.watermark.androidwm), which no registry serves. Written from this
 * app's callers (app.util.WatermarkBuilder, app.util2.WatermarkUtil): the watermark settings that
 * they build, with the getters that the app's WatermarkMaker needs to draw them.
 */
package com.watermark.androidwm.bean;

import android.graphics.Color;

/** A line of text to draw on an image: its place, colour, opacity (0-255) and size. */
public class WatermarkText {

    private final String text;
    private final WatermarkPosition position;
    private int textColor = Color.BLACK;
    private int textAlpha = 50;
    private double textSize = 20;

    public WatermarkText(String text) {
        this(text, new WatermarkPosition(0, 0, 0));
    }

    public WatermarkText(String text, WatermarkPosition position) {
        this.text = text;
        this.position = position;
    }

    public WatermarkText setPositionX(double x) {
        position.setPositionX(x);
        return this;
    }

    public WatermarkText setPositionY(double y) {
        position.setPositionY(y);
        return this;
    }

    public WatermarkText setRotation(double rotation) {
        position.setRotation(rotation);
        return this;
    }

    public WatermarkText setTextColor(int color) {
        textColor = color;
        return this;
    }

    public WatermarkText setTextAlpha(int alpha) {
        textAlpha = alpha;
        return this;
    }

    public WatermarkText setTextSize(double size) {
        textSize = size;
        return this;
    }

    public String getText() {
        return text;
    }

    public WatermarkPosition getPosition() {
        return position;
    }

    public int getTextColor() {
        return textColor;
    }

    public int getTextAlpha() {
        return textAlpha;
    }

    public double getTextSize() {
        return textSize;
    }
}
