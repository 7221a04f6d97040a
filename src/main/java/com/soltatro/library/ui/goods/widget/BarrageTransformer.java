/*
 * A ViewPager page transformer that replaces the horizontal slide with a vertical rise and fade.
 */
package com.soltatro.library.ui.goods.widget;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * Page change of the activity barrage: instead of sliding sideways, the next line rises from below
 * while the current one fades out upwards.
 */
public class BarrageTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(@NonNull View page, float position) {
        // Pages a full page or more away are made fully transparent and are not moved.
        if (position <= -1 || position >= 1) {
            page.setAlpha(0f);
            return;
        }
        // The negative X offset cancels the pager's own sideways offset, so the page stays in
        // place horizontally. For example, at position 0.5 the page is shifted left by half its
        // width, moved down by half its height, and drawn at alpha 0.5.
        page.setTranslationX(-position * page.getWidth());
        page.setTranslationY(position * page.getHeight());
        page.setAlpha(1f - Math.abs(position));
    }
}
