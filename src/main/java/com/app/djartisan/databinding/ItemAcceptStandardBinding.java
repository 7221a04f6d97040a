/*
 * Wraps the item_accept_standard layout, exposing its divider view, two text views and an
 * RKAnimationImageView as final fields beside the root AutoLinearLayout. inflate builds the tree
 * from the layout and hands it to bind. bind looks up each required view by id in a fixed order
 * before any binding object exists, so a returned instance always has all four fields set.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemAcceptStandardBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final RKAnimationImageView tvImage;

  @NonNull
  public final TextView tvTitle;

  private ItemAcceptStandardBinding(@NonNull AutoLinearLayout rootView, @NonNull View bottomLine,
      @NonNull TextView tvContent, @NonNull RKAnimationImageView tvImage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.tvContent = tvContent;
    this.tvImage = tvImage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAcceptStandardBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent and nothing attached, so the root's layout params are not
    // taken from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAcceptStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false still applies that parent's layout params.
    // The addView below then attaches by hand, only when asked.
    View root = inflater.inflate(R.layout.item_accept_standard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAcceptStandardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      // Lookups run in this order. If only tv_content and tv_title are absent, the exception names
      // tv_content because it is checked first.
      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_image;
      RKAnimationImageView tvImage = rootView.findViewById(id);
      if (tvImage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemAcceptStandardBinding((AutoLinearLayout) rootView, bottomLine, tvContent,
          tvImage, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
