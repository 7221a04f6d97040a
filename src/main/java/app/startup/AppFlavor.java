/*
 * Every getter returns the same compile-time FLAVOR, so the app type, API type and flavor names
 * can never disagree. Changing FLAVOR switches all of them at once.
 */
package app.startup;

/**
 * Which product of the shared code this build is. The switches across the code pick their API variant by these
 * values: 1 and 5 the owner app (/v1/app), 2 this craftsman app (/v1/artisan), 3 the admin/supplier app
 * (/v1/admin), 4 the shop app (/v1/store).
 */
public class AppFlavor {

    /** The craftsman app. */
    private static final int FLAVOR = 2;

    /** Flavor of the build, selecting API variants. */
    public static int getFlavor() {
        return FLAVOR;
    }

    /** App type sent to the server with every request (sys.appType), and the value screens switch on. */
    public static int getAppType() {
        return FLAVOR;
    }

    /**
     * getType and getApiType are aliases of getAppType, and getFlavorType is an alias of
     * getFlavor.
     */
    public static int getType() {
        return getAppType();
    }

    public static int getApiType() {
        return getAppType();
    }

    public static int getFlavorType() {
        return getFlavor();
    }

    /** Operating system reported with analytics events. */
    public static String getOperatingSystem() {
        // This is a fixed string that does not depend on the device or the flavor.
        return "Android";
    }
}
