/*
 * The start and stop contract that LocationHelper drives its location source through.
 */
package app.location.source;

public interface LocationController {
    void start();
     void stop();
}
