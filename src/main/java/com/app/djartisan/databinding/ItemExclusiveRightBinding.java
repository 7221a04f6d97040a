/*
 * Binds the item_exclusive_right layout, giving typed access to two TextViews and two ImageViews
 * under an AutoLinearLayout root. The inflate overloads inflate the layout without attaching, add
 * it to the parent on request, and hand the root to bind. bind resolves content, img_desc,
 * img_icon and name in that order and throws, naming the first id it cannot find.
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
import com.zhy.autolayout.AutoLinearLayout;

public final class ItemExclusiveRightBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView imgDesc;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView name;

  private ItemExclusiveRightBinding(@NonNull AutoLinearLayout rootView, @NonNull TextView content,
      @NonNull ImageView imgDesc, @NonNull ImageView imgIcon, @NonNull TextView name) {
    this.rootView = rootView;
    this.content = content;
    this.imgDesc = imgDesc;
    this.imgIcon = imgIcon;
    this.name = name;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExclusiveRightBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root keeps no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExclusiveRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the single addView below is the only attach; a true flag with a null
    // parent throws.
    View root = inflater.inflate(R.layout.item_exclusive_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExclusiveRightBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a null lookup breaks out with id still set to the id just tried, and the
    // constructor call is skipped.
    missingId: {
      id = R.id.content;
      TextView content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      id = R.id.img_desc;
      // imgDesc and imgIcon share the ImageView type, so swapped ids in the layout would pass
      // these checks unnoticed.
      ImageView imgDesc = rootView.findViewById(R.id.img_desc);
      if (imgDesc == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = rootView.findViewById(R.id.img_icon);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      // All four lookups succeeded; the root must be an AutoLinearLayout for this cast.
      return new ItemExclusiveRightBinding((AutoLinearLayout) rootView, content, imgDesc, imgIcon,
          name);
    }
    // The resource name of the recorded id makes the failure message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
