/*
 * Method annotation kept at runtime, carrying one required URL suffix string that can be read
 * through reflection.
 */
package app.route;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface UrlSuffix {
    //url后缀
    String suffixUrl();
}
