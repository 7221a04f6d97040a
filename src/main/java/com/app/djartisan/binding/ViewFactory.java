/*
 * Builds small views in code: two data-bound items showing a text label, one of them clickable,
 * and two styled rounded buttons. The button factories size themselves from the text length and
 * scale every dimension through AutoUtils; they differ only in numbers and colors.
 */
package com.app.djartisan.binding;

import android.app.Activity;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.app.djartisan.databinding.ItemCallRemarkBinding;
import com.app.djartisan.databinding.ItemHowContructionLabelBinding;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.utils.AutoUtils;

public class ViewFactory {

    public static View createLabelView(Activity activity, String name) {
        // Inflated with no parent, so the root's XML layout attributes are not kept and the
        // container the caller adds it to decides its size.
        ItemHowContructionLabelBinding labelBinding = ItemHowContructionLabelBinding.inflate (LayoutInflater.from (activity));
        labelBinding.itemName.setText (name);
        return labelBinding.getRoot ();
    }

    public static View createRemarkView(Activity activity, String name, View.OnClickListener onClickListener) {
        ItemCallRemarkBinding labelBinding = ItemCallRemarkBinding.inflate (LayoutInflater.from (activity));
        labelBinding.itemName.setText (name);
        // The listener sits on the text view, not on the returned root, so taps on other parts of
        // the item are not handled.
        labelBinding.itemName.setOnClickListener (onClickListener);
        return labelBinding.getRoot ();
    }

    public static RKAnimationButton createGrayButton(Activity activity, final String text) {
        RKAnimationButton rkAnimationButton = new RKAnimationButton (activity, null, android.R.attr.borderlessButtonStyle);
        // Null text is treated as empty, which gives the minimum width of 32 units.
        String message = text == null ? "" : text;
        // Width grows by 26 design units per character plus 32; a four-character label gives 4 *
        // 26 + 32 = 136 before scaling.
        int width = message.length () * 26 + 32;
        int height = 52;
        // Width and height both scale with getPercentHeightSize, while margins and text size use
        // getPercentWidthSize.
        LinearLayout.LayoutParams layoutParams = new AutoLinearLayout.LayoutParams (AutoUtils.getPercentHeightSize (width), AutoUtils.getPercentHeightSize (height));
        layoutParams.topMargin = AutoUtils.getPercentWidthSize (16);
        layoutParams.rightMargin = AutoUtils.getPercentWidthSize (16);
        rkAnimationButton.setLayoutParams (layoutParams);
        // Clearing padding keeps the borderless style's default padding from cutting into the
        // computed size.
        rkAnimationButton.setPadding (0, 0, 0, 0);
        // COMPLEX_UNIT_PX is used because the scaled value is already in pixels; as sp it would be
        // scaled a second time.
        rkAnimationButton.setTextSize (TypedValue.COMPLEX_UNIT_PX, AutoUtils.getPercentWidthSize (26));
        rkAnimationButton.setTextColor (Color.parseColor ("#767676"));
        rkAnimationButton.setBackgroundColor (Color.WHITE);
        rkAnimationButton.getRKViewAnimationBase ().setRroundCorner (12);
        rkAnimationButton.getRKViewAnimationBase ().setStrokeColor (Color.parseColor ("#ebebeb"));
        rkAnimationButton.getRKViewAnimationBase ().setStrokeWidth (1);
        rkAnimationButton.getRKViewAnimationBase ().setAnimationEffect (false);
        rkAnimationButton.setText (message);
        return rkAnimationButton;
    }

    public static RKAnimationButton createOrangeButton(Activity activity, String text) {
        RKAnimationButton rkAnimationButton = new RKAnimationButton (activity, null, android.R.attr.borderlessButtonStyle);
        String message = text == null ? "" : text;
        // Same layout as the gray button but larger: 28 units per character plus 32, height 56 and
        // a 24-unit top margin, so two characters give 2 * 28 + 32 = 88.
        int width = message.length () * 28 + 32;
        int height = 56;
        LinearLayout.LayoutParams layoutParams = new AutoLinearLayout.LayoutParams (AutoUtils.getPercentHeightSize (width), AutoUtils.getPercentHeightSize (height));
        layoutParams.topMargin = AutoUtils.getPercentWidthSize (24);
        layoutParams.rightMargin = AutoUtils.getPercentWidthSize (16);
        rkAnimationButton.setLayoutParams (layoutParams);
        rkAnimationButton.setPadding (0, 0, 0, 0);
        rkAnimationButton.setTextSize (TypedValue.COMPLEX_UNIT_PX, AutoUtils.getPercentWidthSize (28));
        rkAnimationButton.setTextColor (Color.parseColor ("#ff7031"));
        rkAnimationButton.setBackgroundColor (Color.parseColor ("#ffefe8"));
        rkAnimationButton.getRKViewAnimationBase ().setRroundCorner (12);
        rkAnimationButton.getRKViewAnimationBase ().setStrokeColor (Color.parseColor ("#ffddce"));
        rkAnimationButton.getRKViewAnimationBase ().setStrokeWidth (1);
        rkAnimationButton.getRKViewAnimationBase ().setAnimationEffect (false);
        rkAnimationButton.setText (message);
        return rkAnimationButton;
    }

}
