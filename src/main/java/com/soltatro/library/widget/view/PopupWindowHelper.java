/*
 * Subclasses supply initView and initData, which run inside this constructor after contentView and
 * popupWindow exist. They therefore run before any subclass field initializer or constructor body.
 * showAt works out a screen position from the anchor's location on screen and the popup's width,
 * measuring the content when the width is not a fixed pixel size. activity stays null unless the
 * context is an Activity.
 */
package com.soltatro.library.widget.view;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

/**
 * Popup window of a layout, width and height (px or a LayoutParams constant). The layout is
 * inflated and initView then initData run when the helper is built; it is shown with
 * showAtLocation, or with showAt next to an anchor.
 */
public abstract class PopupWindowHelper {
    protected Activity activity;
    private final View contentView;
    private final PopupWindow popupWindow;
    /**
     * The construction height; showAt can place the popup above the anchor only when this is a
     * positive pixel value.
     */
    private final int height;

    public PopupWindowHelper(Context context, int layoutId, int width, int height) {
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
        this.height = height;
        // Inflated with no parent, so the root's layout_ attributes are ignored; the popup size
        // comes only from the constructor arguments.
        contentView = LayoutInflater.from(context).inflate(layoutId, null);
        popupWindow = new PopupWindow(contentView, width, height);
        initView();
        initData();
    }

    protected abstract void initView();

    protected abstract void initData();

    public View getContentView() {
        return contentView;
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    public void showAtLocation(View parent, int gravity, int x, int y) {
        popupWindow.showAtLocation(parent, gravity, x, y);
    }

    /**
     * Shows the popup below the anchor, or above it when the options align it ABOVE and its height
     * is known; a wrap-content popup is then placed below and the caller moves it up with y. It is
     * right-aligned with an anchor in the right half of the screen, else left-aligned.
     */
    public void showAt(View anchor, PopupOptions options, int x, int y) {
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        int screenWidth = anchor.getResources().getDisplayMetrics().widthPixels;
        // WRAP_CONTENT and MATCH_PARENT are negative, so a width of 0 or less means the real width
        // has to come from measuring the content without limits.
        if (popupWindow.getWidth() <= 0) {
            int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            contentView.measure(spec, spec);
        }
        int popupWidth = popupWindow.getWidth() > 0 ? popupWindow.getWidth() : contentView.getMeasuredWidth();
        // An anchor whose centre lies past the middle of the screen gets right edges aligned. For
        // example, screen 1080, anchor at x 900 and 100 wide, popup 300 wide: left is 900 + 100 -
        // 300 = 700.
        int left = location[0] + anchor.getWidth() / 2 > screenWidth / 2
                ? location[0] + anchor.getWidth() - popupWidth : location[0];
        int top = location[1] + anchor.getHeight();
        // Moving above needs a known height; for example, an anchor at y 500 and height 200 give
        // top 300.
        if (options.isAbove() && height > 0) {
            top = location[1] - height;
        }
        // -1 lets the platform animate the popup, 0 shows it without animation.
        popupWindow.setAnimationStyle(options.animation != 0 ? -1 : 0);
        popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, left + x, top + y);
    }

    /**
     * Placement for showAt. position holds 2 (above) or 8 (below); setAlign can override it with
     * ALIGN_ABOVE or ALIGN_BELOW. A non-zero animation shows the popup with the platform's popup
     * animation, 0 without one.
     */
    public static class PopupOptions {
        /**
         * Only the ALIGN_ABOVE bit is tested, so any non-zero align without it places the popup
         * below.
         */
        public static final int ALIGN_ABOVE = 0x20;
        public static final int ALIGN_BELOW = 0x80;
        private final int position;
        private int align;
        private int animation;

        public PopupOptions(int position) {
            this.position = position;
        }

        public void setAlign(int align) {
            this.align = align;
        }

        public void setAnimation(int animation) {
            this.animation = animation;
        }

        /**
         * A non-zero align takes precedence over position. For example, position 2 with align
         * ALIGN_BELOW gives false, while position 2 with align 0 gives true.
         */
        boolean isAbove() {
            if (align != 0) {
                return (align & ALIGN_ABOVE) != 0;
            }
            return (position & 2) != 0;
        }
    }
}
