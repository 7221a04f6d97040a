/*
 * Binds the item_call_process layout, whose root is an AutoRelativeLayout, to typed fields for
 * eleven required children: a cancel button, start and end images, their two AutoLinearLayout
 * containers, and six TextViews. Both inflate overloads create the tree and pass it to bind. bind
 * resolves the ids one by one and only then calls the private constructor. If any child is absent
 * it throws instead, so a returned holder has every field set. The same bind can be applied to a
 * row view that was inflated earlier, with no new inflation.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemCallProcessBinding implements ViewBinding {
  /**
   * Unlike the other item holders in this package, this root is an AutoRelativeLayout, and getRoot
   * returns it with that type.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final RKAnimationButton butCancel;

  @NonNull
  public final RKAnimationImageView imgEnd;

  @NonNull
  public final RKAnimationImageView imgStart;

  @NonNull
  public final AutoLinearLayout layoutImgEnd;

  @NonNull
  public final AutoLinearLayout layoutImgStart;

  @NonNull
  public final TextView tvLineEnd;

  @NonNull
  public final TextView tvLineStart;

  @NonNull
  public final TextView tvLineStartBottom;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvOperationTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private and called only from bind, so each instance is filled with views already checked for
   * null. The argument order must match the field order bind passes.
   */
  private ItemCallProcessBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull RKAnimationButton butCancel, @NonNull RKAnimationImageView imgEnd,
      @NonNull RKAnimationImageView imgStart, @NonNull AutoLinearLayout layoutImgEnd,
      @NonNull AutoLinearLayout layoutImgStart, @NonNull TextView tvLineEnd,
      @NonNull TextView tvLineStart, @NonNull TextView tvLineStartBottom,
      @NonNull TextView tvMessage, @NonNull TextView tvOperationTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.butCancel = butCancel;
    this.imgEnd = imgEnd;
    this.imgStart = imgStart;
    this.layoutImgEnd = layoutImgEnd;
    this.layoutImgStart = layoutImgStart;
    this.tvLineEnd = tvLineEnd;
    this.tvLineStart = tvLineStart;
    this.tvLineStartBottom = tvLineStartBottom;
    this.tvMessage = tvMessage;
    this.tvOperationTime = tvOperationTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCallProcessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCallProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflater returns the layout's own root. The parent is used
    // only for layout params, and attaching is done below.
    View root = inflater.inflate(R.layout.item_call_process, parent, false);
    if (attachToParent) {
      // This call needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCallProcessBinding bind(@NonNull View rootView) {
    int id;
    // The eleven lookups run in alphabetical order of id, from but_cancel to tv_title. If only
    // tv_message is absent, the first eight lookups succeed, id is left at R.id.tv_message, and
    // the exception names that view.
    missingId: {
      id = R.id.but_cancel;
      RKAnimationButton butCancel = rootView.findViewById(id);
      if (butCancel == null) {
        break missingId;
      }

      id = R.id.img_end;
      RKAnimationImageView imgEnd = rootView.findViewById(id);
      if (imgEnd == null) {
        break missingId;
      }

      id = R.id.img_start;
      RKAnimationImageView imgStart = rootView.findViewById(id);
      if (imgStart == null) {
        break missingId;
      }

      id = R.id.layout_img_end;
      AutoLinearLayout layoutImgEnd = rootView.findViewById(id);
      if (layoutImgEnd == null) {
        break missingId;
      }

      id = R.id.layout_img_start;
      AutoLinearLayout layoutImgStart = rootView.findViewById(id);
      if (layoutImgStart == null) {
        break missingId;
      }

      id = R.id.tv_line_end;
      TextView tvLineEnd = rootView.findViewById(id);
      if (tvLineEnd == null) {
        break missingId;
      }

      id = R.id.tv_line_start;
      TextView tvLineStart = rootView.findViewById(id);
      if (tvLineStart == null) {
        break missingId;
      }

      id = R.id.tv_line_start_bottom;
      TextView tvLineStartBottom = rootView.findViewById(id);
      if (tvLineStartBottom == null) {
        break missingId;
      }

      // Each step sets id before calling findViewById, so the value kept on a break always matches
      // the view that was missing.
      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_operation_time;
      TextView tvOperationTime = rootView.findViewById(id);
      if (tvOperationTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all eleven checks pass. The root cast throws ClassCastException if the
      // tree's root is not an AutoRelativeLayout.
      return new ItemCallProcessBinding((AutoRelativeLayout) rootView, butCancel, imgEnd, imgStart,
          layoutImgEnd, layoutImgStart, tvLineEnd, tvLineStart, tvLineStartBottom, tvMessage,
          tvOperationTime, tvTitle);
    }
    // getResourceName maps the kept id to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
