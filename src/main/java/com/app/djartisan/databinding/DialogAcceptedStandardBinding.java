/*
 * Binds the dialog_accepted_standard layout, which holds a title, a back container, a standard
 * list and a close image beneath an RKAnimationLinearLayout root. Inflation and lookup are
 * chained: inflate produces the tree, and bind resolves each required child before the private
 * constructor runs. If any id is absent, no binding is created and a NullPointerException reports
 * which one.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;
import com.zhy.autolayout.AutoRelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class DialogAcceptedStandardBinding implements ViewBinding {
  @NonNull
  private final RKAnimationLinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final AutoRelativeLayout layoutBack;

  @NonNull
  public final AutoRecyclerView rvStandard;

  @NonNull
  public final TextView tvTitle;

  private DialogAcceptedStandardBinding(@NonNull RKAnimationLinearLayout rootView,
      @NonNull ImageView imgClose, @NonNull AutoRelativeLayout layoutBack,
      @NonNull AutoRecyclerView rvStandard, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.layoutBack = layoutBack;
    this.rvStandard = rvStandard;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RKAnimationLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAcceptedStandardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAcceptedStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false and attached afterwards, so the
    // returned root is the layout's own root rather than the parent. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_accepted_standard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAcceptedStandardBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its name.
    int id;
    missingId: {
      // With the lookups in this order, a layout missing both img_close and tv_title reports
      // img_close.
      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.layout_back;
      AutoRelativeLayout layoutBack = rootView.findViewById(id);
      if (layoutBack == null) {
        break missingId;
      }

      id = R.id.rv_standard;
      AutoRecyclerView rvStandard = rootView.findViewById(id);
      if (rvStandard == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogAcceptedStandardBinding((RKAnimationLinearLayout) rootView, imgClose,
          layoutBack, rvStandard, tvTitle);
    }
    // getResourceName turns the integer id into its full resource name so the message is readable.
    // It runs only on the failure path, never when binding succeeds.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
