/*
 * Binds the activity_select_spt layout: an AutoLinearLayout root holding a relative container, two
 * recycler lists and a tip text view. inflate produces a detached root and hands it to bind. bind
 * resolves all four children in a fixed order and returns them as final fields, or throws naming
 * the missing one. A caller that already has the inflated tree, such as from setContentView, can
 * skip inflate and call bind directly.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;
import com.zhy.autolayout.AutoRelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivitySelectSptBinding implements ViewBinding {

  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoRelativeLayout layoutCanNotOpen;

  @NonNull
  public final AutoRecyclerView rvCanNotOpen;

  @NonNull
  public final AutoRecyclerView rvOpen;

  @NonNull
  public final TextView textTip;

  private ActivitySelectSptBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoRelativeLayout layoutCanNotOpen, @NonNull AutoRecyclerView rvCanNotOpen,
      @NonNull AutoRecyclerView rvOpen, @NonNull TextView textTip) {
    this.rootView = rootView;
    this.layoutCanNotOpen = layoutCanNotOpen;
    this.rvCanNotOpen = rvCanNotOpen;
    this.rvOpen = rvOpen;
    this.textTip = textTip;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectSptBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload; the result is unattached, so the caller must add getRoot() to a window
    // or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectSptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent and attach false, the parent is used only to generate the root's
    // layout parameters.
    View root = inflater.inflate(R.layout.activity_select_spt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectSptBinding bind(@NonNull View rootView) {
    int id;
    // findViewById checks the root itself and then its descendants, returning the first view with
    // a matching ID. A duplicate ID elsewhere in the tree could therefore bind the wrong view.
    missingId: {
      id = R.id.layout_canNotOpen;
      AutoRelativeLayout layoutCanNotOpen = rootView.findViewById(id);
      if (layoutCanNotOpen == null) {
        break missingId;
      }

      id = R.id.rv_canNotOpen;
      AutoRecyclerView rvCanNotOpen = rootView.findViewById(id);
      if (rvCanNotOpen == null) {
        break missingId;
      }

      id = R.id.rv_open;
      AutoRecyclerView rvOpen = rootView.findViewById(id);
      if (rvOpen == null) {
        break missingId;
      }

      id = R.id.text_tip;
      TextView textTip = rootView.findViewById(id);
      if (textTip == null) {
        break missingId;
      }

      // Reached only when all four lookups are non-null, so every field of the new holder is set.
      return new ActivitySelectSptBinding((AutoLinearLayout) rootView, layoutCanNotOpen,
          rvCanNotOpen, rvOpen, textTip);
    }
    // getResourceName yields the package:id/name form. If only the tip is missing, the message
    // ends in id/text_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
