/*
 * Holds typed references to the views of the act_call_order_record layout: its AutoLinearLayout
 * root and one AutoRecyclerView. Both inflate overloads build the view tree and pass it to bind,
 * which looks up rv_evaluate_data, casts the root and creates the holder. bind also works on a
 * view tree that was inflated elsewhere.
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

public final class ActCallOrderRecordBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoRecyclerView rvEvaluateData;

  private ActCallOrderRecordBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoRecyclerView rvEvaluateData) {
    this.rootView = rootView;
    this.rvEvaluateData = rvEvaluateData;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCallOrderRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCallOrderRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can take layout parameters from it. Attaching
    // happens separately below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.act_call_order_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCallOrderRecordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rv_evaluate_data;
      AutoRecyclerView rvEvaluateData = rootView.findViewById(id);
      if (rvEvaluateData == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not an AutoLinearLayout.
      return new ActCallOrderRecordBinding((AutoLinearLayout) rootView, rvEvaluateData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
