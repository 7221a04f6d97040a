/*
 * Stand-in for AndroidWM (com.watermark.androidwm), which no registry serves. Written from this
 * app's callers (app.util.WatermarkBuilder, app.util2.WatermarkUtil): the watermark settings that
 * they build, with the getters that the app's WatermarkMaker needs to draw them.
 */
package com.watermark.androidwm.bean;

/** Where a watermark sits: x and y as fractions of the image size, rotation in degrees. */
public class WatermarkPosition {

    private double positionX;
    private double positionY;
    private double rotation;

    public WatermarkPosition(double positionX, double positionY, double rotation) {
        this.positionX = positionX;
        this.positionY = positionY;
        this.rotation = rotation;
    }

    public double getPositionX() {
        return positionX;
    }

    public double getPositionY() {
        return positionY;
    }

    public double getRotation() {
        return rotation;
    }

    void setPositionX(double positionX) {
        this.positionX = positionX;
    }

    void setPositionY(double positionY) {
        this.positionY = positionY;
    }

    void setRotation(double rotation) {
        this.rotation = rotation;
    }
}
