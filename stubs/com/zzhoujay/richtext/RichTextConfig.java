/*
 * Stand-in for RichText (com.zzhoujay.richtext), which no registry serves. Written from this
 * app's callers and holding only what they call: HTML shown in a TextView through android.text.Html,
 * with links clickable and pictures loaded by Glide to the width of the view.
 */
package com.zzhoujay.richtext;

import android.widget.TextView;

/** Settings of one rendering. */
public class RichTextConfig {

    /** Collects the settings, then renders into a TextView. */
    public static final class RichTextConfigBuild {

        final String source;
        Object tag;
        boolean autoFix = true;

        RichTextConfigBuild(String source) {
            this.source = source;
        }

        /** Ties the rendering to tag, so that RichText.clear(tag) stops its picture loads. */
        public RichTextConfigBuild bind(Object tag) {
            this.tag = tag;
            return this;
        }

        /** true (the default): pictures are scaled to the width of the view. */
        public RichTextConfigBuild autoFix(boolean autoFix) {
            this.autoFix = autoFix;
            return this;
        }

        /** Animated pictures are shown still in this plain version. */
        public RichTextConfigBuild autoPlay(boolean autoPlay) {
            return this;
        }

        /** Pictures always keep their aspect ratio in this plain version. */
        public RichTextConfigBuild scaleType(ImageHolder.ScaleType scaleType) {
            return this;
        }

        /** Pictures get no border in this plain version. */
        public RichTextConfigBuild showBorder(boolean showBorder) {
            return this;
        }

        /**
         * The radius is ignored here, whereas the library rounds the corners of pictures with it.
         */
        public RichTextConfigBuild borderRadius(float radius) {
            return this;
        }

        /** Pictures take their loaded size (or the view width) in this plain version. */
        public RichTextConfigBuild size(int width, int height) {
            return this;
        }

        public RichText into(TextView textView) {
            RichText richText = new RichText(this, textView);
            richText.show();
            return richText;
        }
    }
}
