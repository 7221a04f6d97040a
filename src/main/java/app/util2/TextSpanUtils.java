/*
 * Static helpers that set colour, bold, size or image spans on text over a start and end range,
 * all with flag 33, which equals Spannable.SPAN_EXCLUSIVE_EXCLUSIVE. Several helpers build on
 * others, such as coloredBoldText on colorText and iconColoredText on colorText and then iconSpan.
 * Methods taking a SpannableString or SpannableStringBuilder add to it and return the same
 * instance; methods taking a String build a new one. Icon helpers reserve one placeholder
 * character per image and lay a drawable span over it.
 */
package app.util2;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;

import com.soltatro.library.R;
import com.soltatro.library.widget.DrawableSpan;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class TextSpanUtils {
    /**
     * Adds to the given spannable without copying it, so the caller's object gains both spans.
     */
    public static SpannableString applyBold(SpannableString spannableString, int color, int start, int end) {
        SpannableString resultSpannable = colorSpan(spannableString, color, start, end);
        resultSpannable.setSpan(new StyleSpan(Typeface.BOLD), start, end, 33);
        return resultSpannable;
    }

    public static SpannableString coloredBoldText(String text, int color, int start, int end) {
        SpannableString spannableString = colorText(text, color, start, end);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), start, end, 33);
        return spannableString;
    }

    public static SpannableString sizedBoldText(String text, int start, int end, float scale) {
        SpannableString spannableString = relativeSizeText(text, start, end, scale);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), start, end, 33);
        return spannableString;
    }

    public static SpannableString boldText(String text, int start, int end) {
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), start, end, 33);
        return spannableString;
    }

    public static SpannableString iconColoredText(Activity activity, String text, int color, int start, int end, int iconRes) {
        return iconSpan(activity, colorText(text, color, start, end), iconRes);
    }

    public static SpannableString colorSpan(SpannableString spannableString, int color, int start, int end) {
        // start and end must lie within the text, with start not after end, or setSpan throws
        // IndexOutOfBoundsException.
        spannableString.setSpan(new ForegroundColorSpan(color), start, end, 33);
        return spannableString;
    }

    public static SpannableString colorText(String text, int color, int start, int end) {
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new ForegroundColorSpan(color), start, end, 33);
        return spannableString;
    }

    public static SpannableStringBuilder colorBuilderSpan(SpannableStringBuilder spannableStringBuilder, int color, int start, int end) {
        spannableStringBuilder.setSpan(new ForegroundColorSpan(color), start, end, 33);
        return spannableStringBuilder;
    }

    public static SpannableString relativeSizeText(String text, int start, int end, float scale) {
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new RelativeSizeSpan(scale), start, end, 33);
        return spannableString;
    }

    public static SpannableString absoluteSizeText(String text, int size, int start, int end) {
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new AbsoluteSizeSpan(size), start, end, 33);
        return spannableString;
    }

    public static SpannableString smallText(String text, int start, int end) {
        // Fixes the scale at 0.7 of the surrounding text size.
        return relativeSizeText(text, start, end, 0.7F);
    }

    /**
     * The parameter order differs from colorText: the colour comes last here.
     */
    public static SpannableString largeColorText(String text, int start, int end, int color) {
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new RelativeSizeSpan(1.2F), start, end, 33);
        return colorSpan(spannableString, color, start, end);
    }

    public static SpannableString iconSpan(Activity activity, SpannableString spannableString, int icon) {
        // The icon covers exactly index 0, so the text must start with a character meant to be
        // hidden, such as the @ placeholder that hintIconTextRes adds.
        Drawable drawable = activity.getResources().getDrawable(icon);
        // Both sides use the height scale, which gives a square 26-unit icon.
        drawable.setBounds(0, 0, AutoUtils.getPercentHeightSize(26), AutoUtils.getPercentHeightSize(26));
        spannableString.setSpan(new DrawableSpan(drawable), 0, 1, 33);
        return spannableString;
    }

    public static SpannableString iconSpanAt(Activity activity, SpannableString spannableString, int icon, int start, int length) {
        Drawable drawable = activity.getResources().getDrawable(icon);
        drawable.setBounds(0, 0, AutoUtils.getPercentWidthSize(130), AutoUtils.getPercentHeightSize(34));
        // The span ends at start + length, so length counts the characters covered, not an end
        // index.
        spannableString.setSpan(new DrawableSpan(drawable), start, length + start, 33);
        return spannableString;
    }

    public static SpannableString hintIconText(Activity activity, String text) {
        return hintIconTextRes(activity, text, R.mipmap.icon_hint3);
    }

    public static SpannableString hintIconTextRes(Activity activity, String text, int iconRes) {
        // The @ and the tab are added ahead of the text so iconSpan has a character at index 0 to
        // cover.
        return iconSpan(activity, new SpannableString(StringUtil.formatText("@\t" + text)), iconRes);
    }

    public static SpannableString viewIconsText(Activity activity, String text, List<View> views) {
        if (CollectionUtils.isEmpty(views)) {
            return new SpannableString(text);
        }

        // One @ is prepended per view, so the i-th view's image covers character i and the
        // original text starts at index views.size().
        StringBuilder placeholder = new StringBuilder();
        for (View ignored : views) {
            placeholder.append("@");
        }

        SpannableString resultSpannable = new SpannableString(placeholder + text);
        for (int i = 0; i < views.size(); i++) {
            View view = views.get(i);
            Bitmap bitmap = ViewCapture.captureBitmap(view);
            Drawable drawable = new BitmapDrawable(activity.getResources(), bitmap);
            // Bounds come from the view's current size, so a view not yet laid out has width and
            // height 0 and draws nothing.
            drawable.setBounds(0, 0, view.getWidth(), view.getHeight());
            // Alignment 0 is DynamicDrawableSpan.ALIGN_BOTTOM.
            resultSpannable.setSpan(new ImageSpan(drawable, 0), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return resultSpannable;
    }

    public static SpannableString viewIconText(Activity activity, String text, View view) {
        // A single-view form of viewIconsText, with a tab between the image placeholder and the
        // text.
        SpannableString spannableString = new SpannableString(StringUtil.formatText("@\t" + text));
        Bitmap bitmap = ViewCapture.captureBitmap(view);
        Drawable drawable = new BitmapDrawable(activity.getResources(), bitmap);
        drawable.setBounds(0, 0, view.getWidth(), view.getHeight());
        spannableString.setSpan(new ImageSpan(drawable, 0), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * getColorSpan and asSpannable only forward to colorText, and mixTextSmallSize only forwards
     * to relativeSizeText.
     */
    public static SpannableString getColorSpan(String text, int color, int start, int end) {
        return colorText(text, color, start, end);
    }

    public static SpannableString asSpannable(String text, int color, int start, int end) {
        return colorText(text, color, start, end);
    }

    public static SpannableString mixTextSmallSize(String text, int start, int end, float scale) {
        return relativeSizeText(text, start, end, scale);
    }
}
