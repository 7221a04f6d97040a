/*
 * Binds R.layout.activity_select_artisan to typed fields for bottom_layout, btn_save and
 * data_list, plus the root view. Both inflate overloads inflate the layout and pass its root to
 * bind, which resolves the three ids in order. An instance is built only when all three exist;
 * otherwise the first missing id is reported by name in a NullPointerException. The root must be
 * an AutoLinearLayout.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

public final class ActivitySelectArtisanBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout bottomLayout;

  @NonNull
  public final RKAnimationButton btnSave;

  @NonNull
  public final AutoRecyclerView dataList;

  private ActivitySelectArtisanBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout bottomLayout, @NonNull RKAnimationButton btnSave,
      @NonNull AutoRecyclerView dataList) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnSave = btnSave;
    this.dataList = dataList;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectArtisanBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectArtisanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that addView below is the only attaching step. It runs only when
    // asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_artisan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectArtisanBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // For example, if bottom_layout and btn_save are present but data_list is missing, the third
    // lookup breaks out with id equal to R.id.data_list.
    missingId: {
      id = R.id.bottom_layout;
      AutoLinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_save;
      RKAnimationButton btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.data_list;
      AutoRecyclerView dataList = rootView.findViewById(id);
      if (dataList == null) {
        break missingId;
      }

      // The cast requires the layout's root to be an AutoLinearLayout.
      return new ActivitySelectArtisanBinding((AutoLinearLayout) rootView, bottomLayout, btnSave,
          dataList);
    }
    // Turns the int id into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
