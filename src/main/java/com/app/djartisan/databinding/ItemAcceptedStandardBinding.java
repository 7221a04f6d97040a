/*
 * Wraps the item_accepted_standard layout: a root AutoLinearLayout with two text views and a plain
 * ImageView under ids tv_content, tv_image and tv_title. inflate turns the layout into a view tree
 * and hands it to bind. bind checks the three ids one after another and builds the binding only
 * once all are found.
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
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemAcceptedStandardBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ImageView tvImage;

  @NonNull
  public final TextView tvTitle;

  private ItemAcceptedStandardBinding(@NonNull AutoLinearLayout rootView, @NonNull TextView tvContent,
      @NonNull ImageView tvImage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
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
  public static ItemAcceptedStandardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAcceptedStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. When attachToParent is true the root is added to
    // it next, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_accepted_standard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAcceptedStandardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_image;
      // tv_image is held as a plain ImageView, so any ImageView subclass under this id is
      // accepted.
      ImageView tvImage = rootView.findViewById(id);
      if (tvImage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast makes bind fail with ClassCastException on a root of another class, even
      // when all three ids are present.
      return new ItemAcceptedStandardBinding((AutoLinearLayout) rootView, tvContent, tvImage,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
