package com.app.djartisan.network;

import android.widget.ImageView;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The GIF views' decoder is native code for Android devices only, which the JVM cannot load; here a GIF resource
 * is declined, so a GifImageView shows it as the plain ImageView it extends.
 */
@Implements(className = "pl.droidsonroids.gif.GifViewUtils", isInAndroidSdk = false)
public class ShadowGifViewUtils {
  @Implementation
  protected static boolean setResource(ImageView view, boolean isSrc, int resId) {
    return false;
  }
}
