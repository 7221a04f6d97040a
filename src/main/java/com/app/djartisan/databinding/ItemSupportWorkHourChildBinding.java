/*
 * Binds the four views of the item_support_work_hour_child layout: a plain View, an
 * RKAnimationImageView and two TextViews. inflate creates the tree, bind finds each child under
 * the root, and the private constructor stores them in final fields.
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

public final class ItemSupportWorkHourChildBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final View itemDashLine;

  @NonNull
  public final RKAnimationImageView itemPoint;

  @NonNull
  public final TextView itemTime;

  /**
   * Shares its field name and R.id.work_time with ItemSupportWorkHourBinding but is looked up in a
   * different inflated tree, so the two bindings' fields refer to distinct views.
   */
  @NonNull
  public final TextView workTime;

  private ItemSupportWorkHourChildBinding(@NonNull AutoLinearLayout rootView,
      @NonNull View itemDashLine, @NonNull RKAnimationImageView itemPoint,
      @NonNull TextView itemTime, @NonNull TextView workTime) {
    this.rootView = rootView;
    this.itemDashLine = itemDashLine;
    this.itemPoint = itemPoint;
    this.itemTime = itemTime;
    this.workTime = workTime;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSupportWorkHourChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSupportWorkHourChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root rather than the parent, because attaching is done separately
    // with addView.
    View root = inflater.inflate(R.layout.item_support_work_hour_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSupportWorkHourChildBinding bind(@NonNull View rootView) {
    int id;
    // A miss at any step breaks with id set to that step's id. For instance, with item_time
    // absent, item_dash_line and item_point are found, id becomes R.id.item_time, and work_time is
    // skipped.
    missingId: {
      id = R.id.item_dash_line;
      View itemDashLine = rootView.findViewById(id);
      if (itemDashLine == null) {
        break missingId;
      }

      id = R.id.item_point;
      RKAnimationImageView itemPoint = rootView.findViewById(id);
      if (itemPoint == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = rootView.findViewById(id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.work_time;
      TextView workTime = rootView.findViewById(id);
      if (workTime == null) {
        break missingId;
      }

      return new ItemSupportWorkHourChildBinding((AutoLinearLayout) rootView, itemDashLine,
          itemPoint, itemTime, workTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
