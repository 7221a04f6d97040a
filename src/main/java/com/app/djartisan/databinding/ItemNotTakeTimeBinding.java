/*
 * Binds the item_not_take_time layout and gives callers direct fields for its six child views plus
 * the root. Both inflate overloads funnel into bind, so a freshly inflated layout and a view
 * supplied from elsewhere go through the same checks. bind looks the views up in a fixed order and
 * constructs the binding only when all of them are present. The first missing id aborts with an
 * exception that names it.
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
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;

public final class ItemNotTakeTimeBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView iconSwitch;

  @NonNull
  public final TextView itemPeriod;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final RKAnimationLinearLayout notTimeLayout;

  @NonNull
  public final View notTimeLine;

  @NonNull
  public final TextView notTimeTitle;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private ItemNotTakeTimeBinding(@NonNull AutoLinearLayout rootView, @NonNull ImageView iconSwitch,
      @NonNull TextView itemPeriod, @NonNull TextView itemTime,
      @NonNull RKAnimationLinearLayout notTimeLayout, @NonNull View notTimeLine,
      @NonNull TextView notTimeTitle) {
    this.rootView = rootView;
    this.iconSwitch = iconSwitch;
    this.itemPeriod = itemPeriod;
    this.itemTime = itemTime;
    this.notTimeLayout = notTimeLayout;
    this.notTimeLine = notTimeLine;
    this.notTimeTitle = notTimeTitle;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotTakeTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotTakeTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as this layout's root, and parent
    // only supplies layout params until addView attaches it. Passing true together with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_not_take_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotTakeTimeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // findViewById searches the root and its descendants. If a view has the right id but an
    // incompatible class, the assignment throws ClassCastException instead of taking the null
    // path.
    missingId: {
      id = R.id.icon_switch;
      ImageView iconSwitch = rootView.findViewById(R.id.icon_switch);
      if (iconSwitch == null) {
        break missingId;
      }

      id = R.id.item_period;
      TextView itemPeriod = rootView.findViewById(R.id.item_period);
      if (itemPeriod == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = rootView.findViewById(R.id.item_time);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.not_time_layout;
      RKAnimationLinearLayout notTimeLayout = rootView.findViewById(R.id.not_time_layout);
      if (notTimeLayout == null) {
        break missingId;
      }

      id = R.id.not_time_line;
      View notTimeLine = rootView.findViewById(R.id.not_time_line);
      if (notTimeLine == null) {
        break missingId;
      }

      id = R.id.not_time_title;
      TextView notTimeTitle = rootView.findViewById(R.id.not_time_title);
      if (notTimeTitle == null) {
        break missingId;
      }

      return new ItemNotTakeTimeBinding((AutoLinearLayout) rootView, iconSwitch, itemPeriod,
          itemTime, notTimeLayout, notTimeLine, notTimeTitle);
    }
    // getResourceName turns the stored int into the package:type/entry form; for example, a
    // missing not_time_line gives a message ending in id/not_time_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
