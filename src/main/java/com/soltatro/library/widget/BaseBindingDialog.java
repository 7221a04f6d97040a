/*
 * Subclasses supply the content binding, and optionally a bottom view and a height, then fill in
 * their views in initView. The constructor creates the binding. On first show, onCreate wraps the
 * binding in the shared sheet layout with the title area hidden and sizes the window. Only then
 * does it call initView, so initView can rely on the views being attached.
 */
package com.soltatro.library.widget;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.viewbinding.ViewBinding;

import com.soltatro.library.databinding.DailogBaseAutoBinding;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * Bottom sheet dialog: the content that createBinding inflates, with the optional view of
 * createBottomView (e.g. a submit button) under it, across the full width at the bottom of the
 * window. The binding exists once the constructor returns; the sheet is built and initView runs
 * when the dialog is first shown, after the subclass constructor has set its fields.
 */
public abstract class BaseBindingDialog<VB extends ViewBinding> extends Dialog {
    protected Activity activity;
    protected VB binding;

    public BaseBindingDialog(Activity activity) {
        super(activity);
        this.activity = activity;
        // createBinding is called from this constructor, before a subclass's own fields are set,
        // so it must not read them.
        binding = createBinding();
    }

    protected abstract VB createBinding();

    protected void initView() {
    }

    /**
     * View shown under the content, or null for none.
     */
    protected View createBottomView() {
        return null;
    }

    /**
     * Space in design pixels that the sheet leaves free at the top of the screen; 0 lets the
     * sheet wrap its content.
     */
    protected int getDialogHeight() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before setContentView, which is why it runs ahead of building the sheet.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        DailogBaseAutoBinding sheet = DailogBaseAutoBinding.inflate(getLayoutInflater());
        sheet.layoutTitle.setVisibility(View.GONE);
        sheet.layoutContent.addView(binding.getRoot(), new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        View bottomView = createBottomView();
        if (bottomView != null) {
            sheet.layoutBottom.addView(bottomView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            // With no bottom view, the bottom area is hidden so it takes no space.
            sheet.layoutBottom.setVisibility(View.GONE);
        }
        setContentView(sheet.getRoot());
        Window window = getWindow();
        if (window != null) {
            // Replacing the default dialog background removes its frame, so the full-width sheet
            // shows only its own layout.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            // The height is the screen height less the scaled getDialogHeight. For example, if 200
            // design px scales to 300 px on a 1920 px screen, the window is 1620 px tall and its
            // top 300 px stay clear.
            params.height = getDialogHeight() > 0
                    ? activity.getResources().getDisplayMetrics().heightPixels
                    - AutoUtils.getPercentHeightSize(getDialogHeight())
                    : WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
        initView();
    }
}
