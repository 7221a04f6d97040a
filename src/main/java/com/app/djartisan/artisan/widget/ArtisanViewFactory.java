/*
 * Builds small styled views for artisan pages from data-binding layouts: a bordered fee tag and a
 * fixed-size outlined button. Each method inflates its layout without a parent, styles the inner
 * view in code and returns the binding root, leaving the caller to decide where to attach it.
 */
package com.app.djartisan.artisan.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.djartisan.R;
import com.app.djartisan.databinding.ItemArtisanButtonBinding;
import com.app.djartisan.databinding.ItemArtisanFeeTagBinding;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.utils.AutoUtils;

public class ArtisanViewFactory {

    public static View createFeeTag(Context context, String desc) {
        ItemArtisanFeeTagBinding binding = ItemArtisanFeeTagBinding.inflate(LayoutInflater.from(context));
        binding.itemName.setText(desc);
        binding.itemName.setBackgroundResource(R.color.white);
        binding.itemName.getRKViewAnimationBase().setStrokeWidth(1);
        binding.itemName.getRKViewAnimationBase().setStrokeColor(Color.parseColor(""));
        // Wrap-content margin params are set on the root because it was inflated without a parent
        // and so has no layout params of its own.
        binding.getRoot().setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return binding.getRoot();
    }

    /**
     * textColor and strokeColor both go through Color.parseColor, so each must be a color string
     * that method accepts, such as "#RRGGBB".
     */
    public static View createButton(Context context, String desc,
                                    String textColor, String strokeColor) {

        ItemArtisanButtonBinding binding = ItemArtisanButtonBinding.inflate(LayoutInflater.from(context));
        // The size is fixed at 76 by 36 design units, scaled to the screen width by AutoUtils, so
        // longer text gets no extra room.
        AutoLinearLayout.LayoutParams params = new AutoLinearLayout.LayoutParams(
                AutoUtils.getPercentWidthSize(76),
                AutoUtils.getPercentWidthSize(36)
        );
        binding.itemBtn.setLayoutParams(params);
        binding.itemBtn.setPadding(0, 0, 0, 0);
        binding.itemBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoUtils.getPercentWidthSize(20));
        binding.itemBtn.getRKViewAnimationBase().setRroundCorner(4);
        binding.itemBtn.getRKViewAnimationBase().setStrokeWidth(1);
        binding.itemBtn.setTextColor(Color.parseColor(textColor));
        binding.itemBtn.getRKViewAnimationBase().setStrokeColor(Color.parseColor(strokeColor));
        binding.itemBtn.getRKViewAnimationBase().setRroundCorner(12);
        // White fill inside the outline drawn in strokeColor.
        binding.itemBtn.setBackgroundColor(Color.WHITE);
        binding.itemBtn.setText(desc);
        return binding.getRoot();
    }
}
