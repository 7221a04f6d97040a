/*
 * Holds two int constants: a default code of zero and a version code.
 */
package app.analytics.track;

public class TrackingCodes {
    public static final int defaultCode = 0;
    public static final int versionCode = 202201;
}
