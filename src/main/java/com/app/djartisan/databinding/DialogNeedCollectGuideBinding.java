/*
 * Binds the dialog_need_collect_guide layout to typed fields: an AutoLinearLayout root that
 * contains two relative layouts and three animated linear layouts. inflate builds the view tree,
 * and bind resolves the five children by id in a fixed order, creating the binding only if none is
 * missing. The public field root is a child found by R.id.root. It is not the object getRoot
 * returns, which is the outer rootView.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class DialogNeedCollectGuideBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationLinearLayout img;

  @NonNull
  public final RKAnimationLinearLayout layoutTip;

  @NonNull
  public final RKAnimationLinearLayout layoutTipUp;

  /**
   * A child container looked up by R.id.root, separate from rootView; code that needs the whole
   * dialog tree should use getRoot instead.
   */
  @NonNull
  public final AutoRelativeLayout root;

  @NonNull
  public final AutoRelativeLayout rootUp;

  private DialogNeedCollectGuideBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationLinearLayout img, @NonNull RKAnimationLinearLayout layoutTip,
      @NonNull RKAnimationLinearLayout layoutTipUp, @NonNull AutoRelativeLayout root,
      @NonNull AutoRelativeLayout rootUp) {
    this.rootView = rootView;
    this.img = img;
    this.layoutTip = layoutTip;
    this.layoutTipUp = layoutTipUp;
    this.root = root;
    this.rootUp = rootUp;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNeedCollectGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNeedCollectGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This local root is the newly inflated outer view, not the root field, and it is what bind
    // receives as rootView.
    View root = inflater.inflate(R.layout.dialog_need_collect_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNeedCollectGuideBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img;
      RKAnimationLinearLayout img = rootView.findViewById(R.id.img);
      if (img == null) {
        break missingId;
      }

      id = R.id.layout_tip;
      RKAnimationLinearLayout layoutTip = rootView.findViewById(R.id.layout_tip);
      if (layoutTip == null) {
        break missingId;
      }

      id = R.id.layout_tip_up;
      RKAnimationLinearLayout layoutTipUp = rootView.findViewById(R.id.layout_tip_up);
      if (layoutTipUp == null) {
        break missingId;
      }

      id = R.id.root;
      // findViewById checks rootView itself and its descendants, so this finds the view carrying
      // R.id.root anywhere in the dialog tree.
      AutoRelativeLayout root = rootView.findViewById(R.id.root);
      if (root == null) {
        break missingId;
      }

      id = R.id.rootUp;
      AutoRelativeLayout rootUp = rootView.findViewById(R.id.rootUp);
      if (rootUp == null) {
        break missingId;
      }

      return new DialogNeedCollectGuideBinding((AutoLinearLayout) rootView, img, layoutTip,
          layoutTipUp, root, rootUp);
    }
    // id holds the last id tried, so the message names the first missing view; views after it are
    // not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
