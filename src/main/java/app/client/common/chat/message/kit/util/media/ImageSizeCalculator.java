/*
 * Scales width and height by one factor, the smaller of the two box ratios, so the result fits the
 * box and keeps its shape; small pictures are scaled up as well.
 */
package app.client.common.chat.message.kit.util.media;

/**
 * The size a picture is shown at: scaled, keeping its shape, to fit a box.
 */
public class ImageSizeCalculator {

    public static Size calculate(int width, int height, int maxWidth, int maxHeight) {
        // An unknown size (zero or negative) simply fills the whole box.
        if (width <= 0 || height <= 0) {
            return new Size(maxWidth, maxHeight);
        }
        float scale = Math.min(maxWidth / (float) width, maxHeight / (float) height);
        // Truncated, but at least 1: e.g. 1000×1 in a 200×200 box gives scale 0.2, so 200×0
        // becomes 200×1.
        return new Size(Math.max(1, (int) (width * scale)), Math.max(1, (int) (height * scale)));
    }

    public static class Size {
        public final int width;
        public final int height;

        public Size(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }
}
