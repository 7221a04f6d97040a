/*
 * Launches the app's launcher activity under Robolectric on a 360x640 dp xhdpi screen with native
 * graphics, after StandIn has reset the app's singletons and pointed the app at the local server.
 * show() finds the launcher activity through the package manager and builds it through its whole
 * start-up lifecycle. It then advances the main looper so that posted and delayed work is handled.
 * Next it prints the visible view tree, and the tree of any dialog that is showing. Last, it
 * renders the window into a PNG, with that dialog dimmed and centred over it.
 */
package com.app.djartisan.tools;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.robolectric.RuntimeEnvironment;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.time.Duration;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Not a test: "runs the program" under Robolectric. Starts the launcher activity of the
 * manifest against the server stand-in, lets the main looper run, prints the visible view tree and writes a PNG.
 * Run: mvn -q test-compile exec:exec@run-app   (or: mvn test -Dtest=ShowApp)
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ShowApp {

  @Test
  public void show() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    StandIn.pointAppAtIt();
    Intent launch = new Intent(Intent.ACTION_MAIN)
        .addCategory(Intent.CATEGORY_LAUNCHER)
        .setPackage(context.getPackageName());
    // When the manifest declares several launcher activities, only the first match is used. Its
    // class is loaded by name so buildActivity can take it.
    List<ResolveInfo> found = context.getPackageManager().queryIntentActivities(launch, 0);
    if (found.isEmpty()) throw new AssertionError("no launcher activity in the manifest");
    String name = found.get(0).activityInfo.name;
    @SuppressWarnings("unchecked")
    Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(name);
    launch.setClassName(context, name);

    Activity activity = Robolectric.buildActivity(cls, launch).setup().get();
    // Advances the paused main looper's clock by app.idleSeconds (2 s by default) and runs
    // everything posted or due by then.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(Long.getLong("app.idleSeconds", 2)));

    View decor = activity.getWindow().getDecorView();
    PrintStream out = System.out;
    out.println("== " + name + " (" + decor.getWidth() + "x" + decor.getHeight() + " px)");
    dump(decor, 0, out);
    // ShadowDialog keeps the most recently created dialog. It is printed and drawn only while it
    // is still showing.
    android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
    if (dialog != null && dialog.isShowing()) {
      out.println("== dialog in front");
      dump(dialog.getWindow().getDecorView(), 0, out);
    }

    File png = new File(System.getProperty("app.screenshot", "target/screenshots/launcher.png"));
    png.getParentFile().mkdirs();
    // createBitmap throws when the width or height is zero, so the decor must already be laid out
    // here.
    Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    decor.draw(canvas);
    if (dialog != null && dialog.isShowing()) {
      View front = dialog.getWindow().getDecorView();
      // Dims the window beneath with black at alpha 0x99 (153 of 255, 60%) and centres the dialog.
      // For example, a 600x400 px dialog on the 720x1280 px xhdpi window is drawn at (60, 440).
      canvas.drawColor(0x99000000);
      canvas.translate((decor.getWidth() - front.getWidth()) / 2f, (decor.getHeight() - front.getHeight()) / 2f);
      front.draw(canvas);
    }
    try (FileOutputStream os = new FileOutputStream(png)) {
      if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, os)) throw new IOException("PNG encode failed");
    }
    out.println("== screenshot: " + png.getAbsolutePath());
  }

  /**
   * Prints one line per visible view, indented two spaces per depth. Each line holds the class,
   * the id's entry name if it has one, the position in the window, the size, and the text of a
   * TextView. It then recurses into the children, so an invisible or gone view hides its whole
   * subtree.
   */
  private static void dump(View v, int depth, PrintStream out) {
    if (v.getVisibility() != View.VISIBLE) return;
    StringBuilder line = new StringBuilder("  ".repeat(depth)).append(v.getClass().getSimpleName());
    if (v.getId() != View.NO_ID) {
      try {
        line.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
      } catch (RuntimeException ignored) {
        // framework-internal id without a name
      }
    }
    int[] xy = new int[2];
    v.getLocationInWindow(xy);
    line.append(" [").append(xy[0]).append(',').append(xy[1]).append(' ')
        .append(v.getWidth()).append('x').append(v.getHeight()).append(']');
    if (v instanceof TextView) line.append(" \"").append(((TextView) v).getText()).append('"');
    out.println(line);
    if (v instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), depth + 1, out);
    }
  }
}
