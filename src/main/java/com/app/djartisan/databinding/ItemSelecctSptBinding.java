/*
 * Wraps an inflated item_selecct_spt layout and exposes its AutoLinearLayout root plus three child
 * views as final fields. Callers either inflate the layout through one of the inflate overloads or
 * pass an existing view to bind; both paths end in bind, which looks up each child by ID and
 * builds the instance only when all three are present.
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
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemSelecctSptBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final RKAnimationLinearLayout rootLayout;

  @NonNull
  public final TextView sptName;

  private ItemSelecctSptBinding(@NonNull AutoLinearLayout rootView, @NonNull ImageView imgIcon,
      @NonNull RKAnimationLinearLayout rootLayout, @NonNull TextView sptName) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.rootLayout = rootLayout;
    this.sptName = sptName;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelecctSptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelecctSptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent, when given, only supplies layout parameters;
    // attaching happens separately below. A true attachToParent needs a non-null parent, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.item_selecct_spt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelecctSptBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the latest lookup, so breaking out of this block lets the message
    // below name the first missing view; for example, if img_icon is found but root_layout is not,
    // the message names root_layout.
    missingId: {
      id = R.id.img_icon;
      ImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.root_layout;
      RKAnimationLinearLayout rootLayout = rootView.findViewById(id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.spt_name;
      TextView sptName = rootView.findViewById(id);
      if (sptName == null) {
        break missingId;
      }

      return new ItemSelecctSptBinding((AutoLinearLayout) rootView, imgIcon, rootLayout, sptName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
