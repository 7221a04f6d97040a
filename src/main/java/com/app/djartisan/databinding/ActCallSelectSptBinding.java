/*
 * Holds typed references to the act_call_select_spt layout: its AutoRelativeLayout root, the
 * arvList AutoRecyclerView and the butRecord TextView. The inflate overloads create the tree and
 * delegate to bind. bind resolves both children in a fixed order and fails on the first one that
 * is absent, so a returned instance has every field set.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.zhy.autolayout.AutoRecyclerView;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActCallSelectSptBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final AutoRecyclerView arvList;

  @NonNull
  public final TextView butRecord;

  private ActCallSelectSptBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoRecyclerView arvList, @NonNull TextView butRecord) {
    this.rootView = rootView;
    this.arvList = arvList;
    this.butRecord = butRecord;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCallSelectSptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCallSelectSptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching still gives the root the parent's layout parameters. bind then
    // runs on the same view whether or not it is added to the parent.
    View root = inflater.inflate(R.layout.act_call_select_spt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCallSelectSptBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.arv_list;
      AutoRecyclerView arvList = rootView.findViewById(id);
      if (arvList == null) {
        break missingId;
      }

      // This is reached only when arv_list was found. If but_record is then missing, id holds
      // R.id.but_record and that name goes into the exception.
      id = R.id.but_record;
      TextView butRecord = rootView.findViewById(id);
      if (butRecord == null) {
        break missingId;
      }

      return new ActCallSelectSptBinding((AutoRelativeLayout) rootView, arvList, butRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
