/*
 * Provides typed access to the dialog_standard_get_money layout: an RKAnimationLinearLayout root,
 * a close image and a recycler view. Inflating through either overload or binding an existing tree
 * both finish in bind, which yields a complete binding or throws.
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
import com.zhy.autolayout.AutoRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class DialogStandardGetMoneyBinding implements ViewBinding {
  @NonNull
  private final RKAnimationLinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final AutoRecyclerView imgList;

  private DialogStandardGetMoneyBinding(@NonNull RKAnimationLinearLayout rootView,
      @NonNull ImageView close, @NonNull AutoRecyclerView imgList) {
    this.rootView = rootView;
    this.close = close;
    this.imgList = imgList;
  }

  @Override
  @NonNull
  public RKAnimationLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStandardGetMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for when no container is available: the root is built with no parent and
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStandardGetMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_standard_get_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStandardGetMoneyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // With two lookups, the id in the message is close if the first fails and img_list if only the
    // second fails.
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.img_list;
      AutoRecyclerView imgList = rootView.findViewById(id);
      if (imgList == null) {
        break missingId;
      }

      return new DialogStandardGetMoneyBinding((RKAnimationLinearLayout) rootView, close, imgList);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
