/*
 * Stand-in for RichText (com.zzhoujay.richtext), which no registry serves. Written from this
 * app's callers and holding only what they call: HTML shown in a TextView through android.text.Html,
 * with links clickable and pictures loaded by Glide to the width of the view.
 */
package com.zzhoujay.richtext;

/** How pictures in the text are laid out. */
public class ImageHolder {

    /** Scaling of a picture inside its box; this plain version always keeps the aspect ratio. */
    public enum ScaleType {
        /**
         * The library's other scale types, such as center_crop and fit_xy, are absent.
         */
        fit_center
    }
}
