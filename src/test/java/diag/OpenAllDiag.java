package diag;

import static org.robolectric.Shadows.shadowOf;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import java.io.PrintWriter;
import java.io.StringWriter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import com.app.djartisan.tools.StandIn;

@RunWith(RobolectricTestRunner.class)
public class OpenAllDiag {
  @Test
  public void openAll() throws Exception {
    StandIn.pointAppAtIt();
    android.content.Context c = RuntimeEnvironment.getApplication();
    ActivityInfo[] acts = c.getPackageManager().getPackageInfo(c.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
    java.io.PrintStream out = new java.io.PrintStream(new java.io.FileOutputStream("/tmp/openall.txt"));
    int bad = 0;
    for (ActivityInfo a : acts) {
      try {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(a.name);
        org.robolectric.android.controller.ActivityController<? extends Activity> ctl =
            Robolectric.buildActivity(cls, new Intent(c, cls)).setup();
        shadowOf(Looper.getMainLooper()).idle();
        ctl.pause().stop().destroy();
      } catch (Throwable t) {
        bad++;
        Throwable r = t; while (r.getCause() != null && r.getCause() != r) r = r.getCause();
        StackTraceElement[] st = r.getStackTrace();
        String where = "";
        for (StackTraceElement e : st) if (e.getClassName().startsWith("com.app") || e.getClassName().startsWith("com.soltatro") || e.getClassName().startsWith("app.")) { where = e.toString(); break; }
        out.println(a.name + " | " + r + " | " + where);
        out.flush();
      }
    }
    out.println("bad " + bad + " of " + acts.length);
    out.close();
  }
}
