/*
 * Wraps the view tree of layout activity_keep_screen in one object with fields for two views found
 * by ID (item_quick, item_tip) and for the root itself. The inflate overloads inflate the layout
 * and pass it to bind. bind throws, naming the first absent ID, if either lookup fails.
 */
package com.soltatro.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltatro.library.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class ActivityKeepScreenBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout itemQuick;

  @NonNull
  public final TextView itemTip;

  /**
   * Refers to the same object as rootView, so it is always a non-null AutoLinearLayout whenever
   * bind returns.
   */
  @NonNull
  public final AutoLinearLayout layout_2;

  private ActivityKeepScreenBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout itemQuick, @NonNull TextView itemTip,
      @NonNull AutoLinearLayout layout_2) {
    this.rootView = rootView;
    this.itemQuick = itemQuick;
    this.itemTip = itemTip;
    this.layout_2 = layout_2;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKeepScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKeepScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets it supply layout params, and addView below
    // does the attaching. A true attachToParent therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_keep_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKeepScreenBinding bind(@NonNull View rootView) {
    int id;
    // Only item_quick and item_tip can trigger the exception, because layout_2 needs no lookup. If
    // item_quick is absent, item_tip is never searched.
    missingId: {
      id = R.id.item_quick;
      AutoLinearLayout itemQuick = rootView.findViewById(id);
      if (itemQuick == null) {
        break missingId;
      }

      id = R.id.item_tip;
      TextView itemTip = rootView.findViewById(id);
      if (itemTip == null) {
        break missingId;
      }

      // The root view itself is also exposed as layout_2
      AutoLinearLayout layout_2 = (AutoLinearLayout) rootView;

      return new ActivityKeepScreenBinding((AutoLinearLayout) rootView, itemQuick, itemTip,
          layout_2);
    }
    // Converts the ID left in id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
