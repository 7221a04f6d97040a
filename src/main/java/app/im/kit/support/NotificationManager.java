/*
 * A singleton holding one on/off flag that is false until setEnabled is called. Setting the flag
 * does not itself raise or cancel any notification.
 */
package app.im.kit.support;

/**
 * Whether chat messages raise a notification.
 */
public class NotificationManager {

    private static final NotificationManager INSTANCE = new NotificationManager();
    private boolean enabled;

    private NotificationManager() {
    }

    public static NotificationManager getInstance() {
        return INSTANCE;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
