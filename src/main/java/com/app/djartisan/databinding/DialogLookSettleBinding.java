/*
 * Binds the dialog_look_settle layout's close image, remake image, back layout and remake text
 * view to final fields on an RKAnimationLinearLayout root. Callers go through an inflate overload
 * or pass an existing root to bind. bind checks img_close, img_remake, layout_back and tv_remake
 * in that order and throws on the first one not found.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class DialogLookSettleBinding implements ViewBinding {
  @NonNull
  private final RKAnimationLinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgRemake;

  @NonNull
  public final AutoRelativeLayout layoutBack;

  @NonNull
  public final TextView tvRemake;

  private DialogLookSettleBinding(@NonNull RKAnimationLinearLayout rootView,
      @NonNull ImageView imgClose, @NonNull ImageView imgRemake, @NonNull AutoRelativeLayout layoutBack,
      @NonNull TextView tvRemake) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgRemake = imgRemake;
    this.layoutBack = layoutBack;
    this.tvRemake = tvRemake;
  }

  @Override
  @NonNull
  public RKAnimationLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLookSettleBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching leave the root detached, with no layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLookSettleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root rather than the parent. Attaching is done by
    // addView below when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_look_settle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLookSettleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each break lands on the throw with id at the failed lookup. If img_close is found but
    // img_remake is not, the message names img_remake and the later lookups never run.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(R.id.img_close);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_remake;
      ImageView imgRemake = rootView.findViewById(R.id.img_remake);
      if (imgRemake == null) {
        break missingId;
      }

      id = R.id.layout_back;
      AutoRelativeLayout layoutBack = rootView.findViewById(R.id.layout_back);
      if (layoutBack == null) {
        break missingId;
      }

      id = R.id.tv_remake;
      TextView tvRemake = rootView.findViewById(R.id.tv_remake);
      if (tvRemake == null) {
        break missingId;
      }

      // Reached only when all four views were found; rootView must be an RKAnimationLinearLayout,
      // or this cast throws ClassCastException.
      return new DialogLookSettleBinding((RKAnimationLinearLayout) rootView, imgClose, imgRemake,
          layoutBack, tvRemake);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
