/*
 * Shows a full-screen, transparent guide overlay placed relative to a vertical screen coordinate y
 * that the caller passes in. The constructor shows one of two layout variants. When y is past the
 * screen's midpoint, root is shown and rootUp is hidden; otherwise rootUp is shown and root is
 * hidden. Each variant gets a top margin derived from y. Tapping the shown variant, the content
 * root or the area outside the dialog dismisses it.
 */
package com.app.djartisan.dialog3;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.app.djartisan.R;
import com.app.djartisan.databinding.DialogNeedCollectGuideBinding;
import com.ruking.frame.library.utils.RKWindowUtil;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.utils.AutoUtils;

public class CollectGuideDialog extends Dialog {
  public CollectGuideDialog(@NonNull Context context, int y) {
    super(context, R.style.transparent_dialog_borderless);
    DialogNeedCollectGuideBinding binding = DialogNeedCollectGuideBinding.inflate(((Activity) context).getLayoutInflater());
    // Scaled height of the guide content, 240 + 72 design units. Only the lower-half branch
    // subtracts it.
    int allHeight = AutoUtils.getPercentHeightSize(240)
        + AutoUtils.getPercentHeightSize(72);
    LinearLayout.LayoutParams lp = new AutoLinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    int screenH = RKWindowUtil.getScreenHeight(context);
    // y 位于屏幕下半部分时为 true
    boolean isInMiddle = false;
    // The test is strictly greater, so on a 1920-pixel-high screen a y of exactly 960 takes the
    // else branch.
    if (y > screenH / 2) {
      isInMiddle = true;
    } else {
      isInMiddle = false;
    }
    if (isInMiddle) {
      binding.rootUp.setVisibility(View.GONE);
      // At a 1:1 scale this is y + 100 + 96 - 312 + 136 = y + 20, compared with y + 212 in the
      // other branch.
      lp.topMargin = y
          + AutoUtils.getPercentHeightSize(100)
          + AutoUtils.getPercentHeightSize(96)
          - allHeight
          + AutoUtils.getPercentHeightSize(136);
      binding.root.setLayoutParams(lp);
      binding.root.setOnClickListener(v -> dismiss());
    } else {
      binding.root.setVisibility(View.GONE);
      // Adds the same 196 units as above plus 16, so at a 1:1 scale the margin is y + 212.
      lp.topMargin = y
          + AutoUtils.getPercentHeightSize(100)
          + AutoUtils.getPercentHeightSize(96)
          + AutoUtils.getPercentHeightSize(16);
      binding.rootUp.setLayoutParams(lp);
      binding.rootUp.setOnClickListener(v -> dismiss());
    }
    setContentView(binding.getRoot());
    // The whole content root also dismisses on tap, so a touch anywhere on the overlay closes it.
    binding.getRoot().setOnClickListener(v -> dismiss());
    setCanceledOnTouchOutside(true);
    // The window is stretched to match_parent on both axes, so the transparent content root covers
    // the screen and the margins above are measured from its top.
    WindowManager.LayoutParams params = getWindow().getAttributes();
    params.width = WindowManager.LayoutParams.MATCH_PARENT;
    params.height = WindowManager.LayoutParams.MATCH_PARENT;
    getWindow().setAttributes(params);
  }

}
