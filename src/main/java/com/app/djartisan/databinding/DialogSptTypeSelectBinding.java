/*
 * Binds the dialog_spt_type_select layout, whose root is an RKAnimationLinearLayout, exposing a
 * close image, a second RKAnimationLinearLayout, a recycler view and a frame layout. The
 * three-argument inflate always inflates detached and attaches manually, then bind resolves the
 * four ids in order. The private constructor is called only once all four views exist, so every
 * public field is non-null for the binding's lifetime.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class DialogSptTypeSelectBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which narrows the ViewBinding return type to
   * RKAnimationLinearLayout so callers get the concrete class without casting.
   */
  @NonNull
  private final RKAnimationLinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RKAnimationLinearLayout okLayout;

  @NonNull
  public final AutoRecyclerView sptList;

  @NonNull
  public final AutoFrameLayout titleLayout;

  private DialogSptTypeSelectBinding(@NonNull RKAnimationLinearLayout rootView,
      @NonNull ImageView close, @NonNull RKAnimationLinearLayout okLayout,
      @NonNull AutoRecyclerView sptList, @NonNull AutoFrameLayout titleLayout) {
    this.rootView = rootView;
    this.close = close;
    this.okLayout = okLayout;
    this.sptList = sptList;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RKAnimationLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSptTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSptTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which bind
    // needs; attachment, when asked for, is done by addView.
    View root = inflater.inflate(R.layout.dialog_spt_type_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSptTypeSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.ok_layout;
      RKAnimationLinearLayout okLayout = rootView.findViewById(id);
      if (okLayout == null) {
        break missingId;
      }

      id = R.id.spt_list;
      AutoRecyclerView sptList = rootView.findViewById(id);
      if (sptList == null) {
        break missingId;
      }

      id = R.id.title_layout;
      AutoFrameLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be an RKAnimationLinearLayout; ok_layout is a
      // separate child of the same type, not the root.
      return new DialogSptTypeSelectBinding((RKAnimationLinearLayout) rootView, close, okLayout,
          sptList, titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
