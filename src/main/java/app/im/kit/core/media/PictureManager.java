/*
 * A singleton that holds one on/off flag for showing chat pictures; the flag is false until
 * setEnabled is called.
 */
package app.im.kit.core.media;

/**
 * Whether chat pictures are loaded and shown.
 */
public class PictureManager {

    private static final PictureManager INSTANCE = new PictureManager();
    private boolean enabled;

    private PictureManager() {
    }

    public static PictureManager getInstance() {
        return INSTANCE;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
