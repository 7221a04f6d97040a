/*
 * Binds the load_failed_view_scroll layout, whose root is a MyScrollView, to fields for an
 * RKAnimationButton, an ImageView and two TextViews. It uses the same four child IDs as
 * LoadFailedViewNoRootidBinding but with a scroll container as the root. inflate delegates to
 * bind, which checks each ID in turn. bind either returns a fully populated binding or throws a
 * NullPointerException for the first ID it cannot find.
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
import com.soltatro.library.widget.view.MyScrollView;
import com.ruking.frame.library.view.animation.RKAnimationButton;

public final class LoadFailedViewScrollBinding implements ViewBinding {
  @NonNull
  private final MyScrollView rootView;

  @NonNull
  public final RKAnimationButton loadFailedBut;

  @NonNull
  public final ImageView loadFailedImage;

  @NonNull
  public final TextView loadFailedTv;

  @NonNull
  public final TextView loadFailedTv2;

  /**
   * Only bind calls this constructor, after every argument has been checked for null.
   */
  private LoadFailedViewScrollBinding(@NonNull MyScrollView rootView,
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
  public MyScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadFailedViewScrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadFailedViewScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies only layout parameters here. The view is added to it only
    // when attachToParent is true, and in that case a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.load_failed_view_scroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadFailedViewScrollBinding bind(@NonNull View rootView) {
    // Updated before each lookup. With load_failed_image absent, for example, the message ends in
    // id/load_failed_image and load_failed_tv is never looked up.
    int id;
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

      return new LoadFailedViewScrollBinding((MyScrollView) rootView, loadFailedBut, loadFailedImage,
          loadFailedTv, loadFailedTv2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
