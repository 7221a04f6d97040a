/*
 * Holds the views of the item_call_order_learn_video layout: a finish button, a video icon and an
 * info text inside an AutoLinearLayout root. inflate creates the tree, attaches it to a parent
 * only when asked, and passes it to bind. bind resolves each child by id and returns a filled
 * holder, or throws naming the first id it could not find.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemCallOrderLearnVideoBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationButton butToFinish;

  @NonNull
  public final ImageView imgVideoIcon;

  @NonNull
  public final TextView tvShowInfo;

  private ItemCallOrderLearnVideoBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationButton butToFinish, @NonNull ImageView imgVideoIcon,
      @NonNull TextView tvShowInfo) {
    this.rootView = rootView;
    this.butToFinish = butToFinish;
    this.imgVideoIcon = imgVideoIcon;
    this.tvShowInfo = tvShowInfo;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCallOrderLearnVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with a null parent and attachToParent false, so the caller decides later
    // where the row goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCallOrderLearnVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned root is the layout's own view. A parent,
    // when given, only supplies matching layout params.
    View root = inflater.inflate(R.layout.item_call_order_learn_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCallOrderLearnVideoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go but_to_finish, img_video_icon, tv_show_info. A null result breaks out with id
    // still naming the view that failed.
    missingId: {
      id = R.id.but_to_finish;
      RKAnimationButton butToFinish = rootView.findViewById(id);
      if (butToFinish == null) {
        break missingId;
      }

      id = R.id.img_video_icon;
      ImageView imgVideoIcon = rootView.findViewById(id);
      if (imgVideoIcon == null) {
        break missingId;
      }

      // findViewById searches only the tree passed in, so the shared id tv_show_info resolves to
      // this layout's own text view.
      id = R.id.tv_show_info;
      TextView tvShowInfo = rootView.findViewById(id);
      if (tvShowInfo == null) {
        break missingId;
      }

      return new ItemCallOrderLearnVideoBinding((AutoLinearLayout) rootView, butToFinish,
          imgVideoIcon, tvShowInfo);
    }
    // Turns the numeric id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
