/*
 * Wraps the item_call_auxiliary_result_not_match layout and keeps references to four child views:
 * two texts, an image and an RKAnimationLinearLayout container. inflate creates the tree and bind
 * checks each id in turn, so a usable binding means all four views exist.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;

public final class ItemCallAuxiliaryResultNotMatchBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView vCount;

  @NonNull
  public final RKAnimationImageView vImg;

  @NonNull
  public final RKAnimationLinearLayout vLayout;

  @NonNull
  public final TextView vName;

  private ItemCallAuxiliaryResultNotMatchBinding(@NonNull AutoLinearLayout rootView,
      @NonNull TextView vCount, @NonNull RKAnimationImageView vImg,
      @NonNull RKAnimationLinearLayout vLayout, @NonNull TextView vName) {
    this.rootView = rootView;
    this.vCount = vCount;
    this.vImg = vImg;
    this.vLayout = vLayout;
    this.vName = vName;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCallAuxiliaryResultNotMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives the root no parent, so it carries no container-specific layout params until attached
    // elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCallAuxiliaryResultNotMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching happens afterwards, so bind sees
    // the item root rather than the parent.
    View root = inflater.inflate(R.layout.item_call_auxiliary_result_not_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCallAuxiliaryResultNotMatchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The order of lookups decides which id is reported. If both v_img and v_name are absent,
      // the exception names v_img because it is checked first.
      id = R.id.v_count;
      TextView vCount = rootView.findViewById(id);
      if (vCount == null) {
        break missingId;
      }

      id = R.id.v_img;
      RKAnimationImageView vImg = rootView.findViewById(id);
      if (vImg == null) {
        break missingId;
      }

      id = R.id.v_layout;
      RKAnimationLinearLayout vLayout = rootView.findViewById(id);
      if (vLayout == null) {
        break missingId;
      }

      id = R.id.v_name;
      TextView vName = rootView.findViewById(id);
      if (vName == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be an AutoLinearLayout, or a ClassCastException
      // is thrown here.
      return new ItemCallAuxiliaryResultNotMatchBinding((AutoLinearLayout) rootView, vCount, vImg,
          vLayout, vName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
