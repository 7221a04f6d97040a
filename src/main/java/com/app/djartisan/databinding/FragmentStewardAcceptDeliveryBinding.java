/*
 * Wraps the fragment_steward_accept_delivery layout in a typed holder with an AutoLinearLayout
 * root and one list reference, rvDeliveryItem. Both inflate overloads end in bind, which looks the
 * list up once and either builds the holder or throws. Every instance therefore holds a non-null
 * list view.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

public final class FragmentStewardAcceptDeliveryBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoRecyclerView rvDeliveryItem;

  private FragmentStewardAcceptDeliveryBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoRecyclerView rvDeliveryItem) {
    this.rootView = rootView;
    this.rvDeliveryItem = rvDeliveryItem;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStewardAcceptDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStewardAcceptDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. Attaching is left to the
    // next step, because inflating with attach set to true would return the parent instead of the
    // layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_steward_accept_delivery, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStewardAcceptDeliveryBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.rv_delivery_item;
      AutoRecyclerView rvDeliveryItem = rootView.findViewById(id);
      if (rvDeliveryItem == null) {
        break missingId;
      }

      // The cast requires the view handed to bind to be an AutoLinearLayout; any other root type
      // raises ClassCastException here.
      return new FragmentStewardAcceptDeliveryBinding((AutoLinearLayout) rootView, rvDeliveryItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
