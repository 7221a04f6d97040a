/*
 * Gives typed access to the dialog_add_house_sapce layout's confirm button, close image, space
 * list and title under an AutoLinearLayout root. Callers get an instance either through inflate,
 * which builds the tree and passes it on, or directly through bind for an existing tree. bind
 * checks each required id before constructing, so the resulting fields are never null, and an
 * absent id ends in a NullPointerException that names it.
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
import com.zhy.autolayout.AutoRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class DialogAddHouseSapceBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as AutoLinearLayout; the cast in bind guarantees that type.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationButton butChoiceOk;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final AutoRecyclerView rvAddHouseSpace;

  @NonNull
  public final TextView title;

  private DialogAddHouseSapceBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationButton butChoiceOk, @NonNull ImageView imgClose,
      @NonNull AutoRecyclerView rvAddHouseSpace, @NonNull TextView title) {
    this.rootView = rootView;
    this.butChoiceOk = butChoiceOk;
    this.imgClose = imgClose;
    this.rvAddHouseSpace = rvAddHouseSpace;
    this.title = title;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddHouseSapceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddHouseSapceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides layout params here. attachToParent decides separately whether the
    // view is added, and a true value needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_add_house_sapce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddHouseSapceBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its name.
    int id;
    missingId: {
      id = R.id.but_choice_ok;
      RKAnimationButton butChoiceOk = rootView.findViewById(id);
      if (butChoiceOk == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.rv_add_house_space;
      AutoRecyclerView rvAddHouseSpace = rootView.findViewById(id);
      if (rvAddHouseSpace == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to AutoLinearLayout, so binding a tree whose top view is another class
      // throws ClassCastException.
      return new DialogAddHouseSapceBinding((AutoLinearLayout) rootView, butChoiceOk, imgClose,
          rvAddHouseSpace, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
