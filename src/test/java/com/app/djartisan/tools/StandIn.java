package com.app.djartisan.tools;

import app.standin.server.StandInServer;
import com.soltatro.framework.cache.DebugCache;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Points the app at the server stand-in on this machine, as the debug screen would set it. */
public final class StandIn {
  private StandIn() {}

  public static String pointAppAtIt() throws IOException {
    String base = StandInServer.start();
    DebugCache debug = DebugCache.getInstance();
    debug.setDeveloperTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        .format(new Date(System.currentTimeMillis() + 24L * 3600 * 1000)));
    debug.setBaseUrl(base);
    debug.setDeveloper(true);
    return base;
  }
}
