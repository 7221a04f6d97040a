/*
 * Provides typed fields for the item_call_order_record layout: name, status and time texts, plus
 * an RKAnimationLinearLayout found under id root_layout, all under an AutoLinearLayout root. The
 * inflate overloads produce the tree and defer to bind, which runs the id lookups and either
 * returns the holder or throws for the first missing view.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemCallOrderRecordBinding implements ViewBinding {
  /**
   * Set to the view handed to bind, which getRoot returns. rootLayout, by contrast, is whatever
   * view carries the id root_layout.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final RKAnimationLinearLayout rootLayout;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView time;

  private ItemCallOrderRecordBinding(@NonNull AutoLinearLayout rootView, @NonNull TextView name,
      @NonNull RKAnimationLinearLayout rootLayout, @NonNull TextView status,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.name = name;
    this.rootLayout = rootLayout;
    this.status = status;
    this.time = time;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCallOrderRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the row comes back detached, without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCallOrderRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_call_order_record, parent, false);
    // A null parent with attachToParent true fails at this addView call, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCallOrderRecordBinding bind(@NonNull View rootView) {
    int id;
    // The order is name, root_layout, status, time. If status is missing, name and rootLayout are
    // found first, id is left at R.id.status, and the message names status.
    missingId: {
      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.root_layout;
      RKAnimationLinearLayout rootLayout = rootView.findViewById(id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // The cast to AutoLinearLayout happens only after the four lookups, so a tree with a
      // different root type throws ClassCastException here.
      return new ItemCallOrderRecordBinding((AutoLinearLayout) rootView, name, rootLayout, status,
          time);
    }
    // The message comes from the id kept when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
