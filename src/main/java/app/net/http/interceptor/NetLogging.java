/*
 * Shared logging interceptor that writes every request and response line, including headers and
 * bodies, through Logger at info level with a fixed tag and prefix.
 */
package app.net.http.interceptor;

import com.ruking.frame.library.utils.Logger;

import okhttp3.Interceptor;
import okhttp3.logging.HttpLoggingInterceptor;

public class NetLogging {
    public static final Interceptor LOGGING_INTERCEPTOR = new HttpLoggingInterceptor(message-> Logger.i("demo-logInter", "MYOKTTP===" + message))
            .setLevel(HttpLoggingInterceptor.Level.BODY);
}
