/*
 * Binds the activity_call_main_material layout: an AutoLinearLayout root holding a bottom layout,
 * a save button, a recycler list and a MyScrollView under the ok_layout id. The inflate overloads
 * inflate the layout and defer to bind. bind checks bottom_layout, btn_save, data_list and
 * ok_layout in that order, and builds the binding only when all four resolve.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.soltatro.library.widget.view.MyScrollView;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

public final class ActivityCallMainMaterialBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout bottomLayout;

  @NonNull
  public final RKAnimationButton btnSave;

  @NonNull
  public final AutoRecyclerView dataList;

  /**
   * Here ok_layout is a MyScrollView, while in the goods-detail binding the same id is an
   * AutoLinearLayout. The type therefore depends on which layout the id is found in.
   */
  @NonNull
  public final MyScrollView okLayout;

  /**
   * Only bind calls this, after confirming that all four views exist.
   */
  private ActivityCallMainMaterialBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout bottomLayout, @NonNull RKAnimationButton btnSave,
      @NonNull AutoRecyclerView dataList, @NonNull MyScrollView okLayout) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnSave = btnSave;
    this.dataList = dataList;
    this.okLayout = okLayout;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallMainMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallMainMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams but is not attached to here. attachToParent alone decides
    // whether addView runs, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_call_main_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallMainMaterialBinding bind(@NonNull View rootView) {
    int id;
    // A break reaches the error path with id left on the missing view. For example, if data_list
    // and ok_layout are both absent, the message names data_list, which is checked earlier.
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

      id = R.id.ok_layout;
      MyScrollView okLayout = rootView.findViewById(id);
      if (okLayout == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The cast requires rootView to be an
      // AutoLinearLayout.
      return new ActivityCallMainMaterialBinding((AutoLinearLayout) rootView, bottomLayout, btnSave,
          dataList, okLayout);
    }
    // Converts the failing numeric id into its package:type/entry resource name, so the exception
    // text identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
