/*
 * Holds one shared string key, EXPLAIN_KEY, as a compile-time constant.
 */
package app.analytics.track;

public class ExplainKeys {
    public static final String EXPLAIN_KEY = "why_so_frugal_expl";
}
