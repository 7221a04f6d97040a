/*
 * Wraps the item_acceptance_criteria layout, keeping its root AutoLinearLayout and two text views,
 * but_point and tv_point. Both inflate overloads end in bind. bind looks up each id under the
 * root, throws on the first one not found, and otherwise builds the binding from the views it
 * found.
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

import androidx.viewbinding.ViewBinding;

public final class ItemAcceptanceCriteriaBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView butPoint;

  @NonNull
  public final TextView tvPoint;

  private ItemAcceptanceCriteriaBinding(@NonNull AutoLinearLayout rootView, @NonNull TextView butPoint,
      @NonNull TextView tvPoint) {
    this.rootView = rootView;
    this.butPoint = butPoint;
    this.tvPoint = tvPoint;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAcceptanceCriteriaBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is neither attached nor given layout params from one. Use the
    // three-argument form to supply a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAcceptanceCriteriaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_acceptance_criteria, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAcceptanceCriteriaBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.but_point;
      TextView butPoint = rootView.findViewById(id);
      if (butPoint == null) {
        break missingId;
      }

      // tv_point is checked only after but_point is found, so when both are absent the error names
      // but_point.
      id = R.id.tv_point;
      TextView tvPoint = rootView.findViewById(id);
      if (tvPoint == null) {
        break missingId;
      }

      return new ItemAcceptanceCriteriaBinding((AutoLinearLayout) rootView, butPoint, tvPoint);
    }
    // getResourceName turns the int id held at the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
