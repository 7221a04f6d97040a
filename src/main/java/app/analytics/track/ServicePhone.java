/*
 * One constant: the service phone number, kept as a digit string.
 */
package app.analytics.track;

public class ServicePhone {
    public static final String SERVICE_PHONE_NUMBER = "4000000000";
}
