/*
 * Binds the load_failed_view_no_rootid layout to typed fields: an AutoLinearLayout root holding an
 * RKAnimationButton, an ImageView and two TextViews. Both inflate methods lead into bind, which
 * looks the four children up by ID in declaration order and constructs the binding only if all of
 * them are present. The first missing one ends the search with a NullPointerException naming its
 * resource ID, and no binding is built.
 */
package com.soltatro.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltatro.library.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;

public final class LoadFailedViewNoRootidBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationButton loadFailedBut;

  @NonNull
  public final ImageView loadFailedImage;

  @NonNull
  public final TextView loadFailedTv;

  @NonNull
  public final TextView loadFailedTv2;

  private LoadFailedViewNoRootidBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationButton loadFailedBut, @NonNull ImageView loadFailedImage,
      @NonNull TextView loadFailedTv, @NonNull TextView loadFailedTv2) {
    this.rootView = rootView;
    this.loadFailedBut = loadFailedBut;
    this.loadFailedImage = loadFailedImage;
    this.loadFailedTv = loadFailedTv;
    this.loadFailedTv2 = loadFailedTv2;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadFailedViewNoRootidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadFailedViewNoRootidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view the layout root. Attaching
    // afterwards with addView needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.load_failed_view_no_rootid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadFailedViewNoRootidBinding bind(@NonNull View rootView) {
    int id;
    // A break from any null check jumps past the return to the throw, with id still holding the
    // lookup that failed.
    missingId: {
      id = R.id.load_failed_but;
      RKAnimationButton loadFailedBut = (RKAnimationButton) rootView.findViewById(id);
      if (loadFailedBut == null) {
        break missingId;
      }

      id = R.id.load_failed_image;
      ImageView loadFailedImage = (ImageView) rootView.findViewById(id);
      if (loadFailedImage == null) {
        break missingId;
      }

      id = R.id.load_failed_tv;
      TextView loadFailedTv = (TextView) rootView.findViewById(id);
      if (loadFailedTv == null) {
        break missingId;
      }

      id = R.id.load_failed_tv2;
      TextView loadFailedTv2 = (TextView) rootView.findViewById(id);
      if (loadFailedTv2 == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a root of another type passes the ID
      // checks and then throws ClassCastException here.
      return new LoadFailedViewNoRootidBinding((AutoLinearLayout) rootView, loadFailedBut,
          loadFailedImage, loadFailedTv, loadFailedTv2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
