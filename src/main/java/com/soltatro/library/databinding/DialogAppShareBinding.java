/*
 * Wraps the dialog_app_share layout in an object that holds its root and two child views, an
 * ImageView and a CommonRecyclerView, each found once by id. Both inflate overloads build the view
 * tree and pass it to bind. bind checks that both children exist before calling the private
 * constructor. bind can also be called directly on a tree that was inflated elsewhere.
 */
package com.soltatro.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltatro.library.R;
import com.soltatro.library.widget.view.CommonRecyclerView;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class DialogAppShareBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final CommonRecyclerView shareCrv;

  private DialogAppShareBinding(@NonNull AutoLinearLayout rootView, @NonNull ImageView imgClose,
      @NonNull CommonRecyclerView shareCrv) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.shareCrv = shareCrv;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for its type.
    // Attaching is done separately below, so bind always receives the inflated root rather than
    // the parent.
    View root = inflater.inflate(R.layout.dialog_app_share, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppShareBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its id.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that was searched.
    // The code after the block therefore runs only when a view is missing.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = (ImageView) rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.share_crv;
      CommonRecyclerView shareCrv = (CommonRecyclerView) rootView.findViewById(id);
      if (shareCrv == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is an AutoLinearLayout; any other root type
      // throws ClassCastException here.
      return new DialogAppShareBinding((AutoLinearLayout) rootView, imgClose, shareCrv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
