/*
 * Wraps the item_take_order_config layout and exposes sixteen of its views: AutoLinearLayout
 * containers, text labels, an ImageView, three plain View elements and an RKAnimationLinearLayout.
 * Callers either inflate through one of the two inflate overloads or pass an existing view to
 * bind. bind checks every required id in a fixed order and either returns a fully populated
 * instance or throws a NullPointerException naming the first absent view. All fields are final, so
 * a binding keeps pointing at the same views for its lifetime.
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

public final class ItemTakeOrderConfigBinding implements ViewBinding {
  /**
   * Private, so the root is reachable only through getRoot, which returns it already typed as
   * AutoLinearLayout.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout itemBottomLayout;

  @NonNull
  public final AutoLinearLayout itemCycle;

  @NonNull
  public final TextView itemCycleDay;

  /**
   * Declared as plain View, so only View members are available on it without a cast; the same
   * holds for itemNotLine and itemTimeLine.
   */
  @NonNull
  public final View itemCycleLine;

  @NonNull
  public final RKAnimationLinearLayout itemLayout;

  @NonNull
  public final AutoLinearLayout itemNot;

  @NonNull
  public final TextView itemNotDay;

  @NonNull
  public final View itemNotLine;

  @NonNull
  public final AutoLinearLayout itemSwitch;

  @NonNull
  public final ImageView itemSwitchIcon;

  @NonNull
  public final TextView itemSwitchName;

  @NonNull
  public final AutoLinearLayout itemTime;

  @NonNull
  public final View itemTimeLine;

  @NonNull
  public final TextView itemTimeSlot;

  @NonNull
  public final AutoLinearLayout itemType;

  @NonNull
  public final TextView itemTypeName;

  /**
   * Private, so bind is the only way to create an instance, and every argument has already been
   * checked for null by then.
   */
  private ItemTakeOrderConfigBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout itemBottomLayout, @NonNull AutoLinearLayout itemCycle,
      @NonNull TextView itemCycleDay, @NonNull View itemCycleLine,
      @NonNull RKAnimationLinearLayout itemLayout, @NonNull AutoLinearLayout itemNot,
      @NonNull TextView itemNotDay, @NonNull View itemNotLine, @NonNull AutoLinearLayout itemSwitch,
      @NonNull ImageView itemSwitchIcon, @NonNull TextView itemSwitchName,
      @NonNull AutoLinearLayout itemTime, @NonNull View itemTimeLine, @NonNull TextView itemTimeSlot,
      @NonNull AutoLinearLayout itemType, @NonNull TextView itemTypeName) {
    this.rootView = rootView;
    this.itemBottomLayout = itemBottomLayout;
    this.itemCycle = itemCycle;
    this.itemCycleDay = itemCycleDay;
    this.itemCycleLine = itemCycleLine;
    this.itemLayout = itemLayout;
    this.itemNot = itemNot;
    this.itemNotDay = itemNotDay;
    this.itemNotLine = itemNotLine;
    this.itemSwitch = itemSwitch;
    this.itemSwitchIcon = itemSwitchIcon;
    this.itemSwitchName = itemSwitchName;
    this.itemTime = itemTime;
    this.itemTimeLine = itemTimeLine;
    this.itemTimeSlot = itemTimeSlot;
    this.itemType = itemType;
    this.itemTypeName = itemTypeName;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTakeOrderConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout parameters are not resolved against any container, and
    // the view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTakeOrderConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is not left to the inflater but done after inflation, so attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_take_order_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTakeOrderConfigBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Sixteen lookups follow in a fixed order, each recording its id before searching. The first
      // null breaks out of the block, so if both item_cycle and item_type were missing, only
      // item_cycle would be reported.
      id = R.id.item_bottom_layout;
      AutoLinearLayout itemBottomLayout = rootView.findViewById(id);
      if (itemBottomLayout == null) {
        break missingId;
      }

      id = R.id.item_cycle;
      AutoLinearLayout itemCycle = rootView.findViewById(id);
      if (itemCycle == null) {
        break missingId;
      }

      id = R.id.item_cycle_day;
      TextView itemCycleDay = rootView.findViewById(id);
      if (itemCycleDay == null) {
        break missingId;
      }

      id = R.id.item_cycle_line;
      View itemCycleLine = rootView.findViewById(id);
      if (itemCycleLine == null) {
        break missingId;
      }

      // findViewById returns the first match in the subtree, so an id used more than once in the
      // layout binds whichever view is found first.
      id = R.id.item_layout;
      RKAnimationLinearLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.item_not;
      AutoLinearLayout itemNot = rootView.findViewById(id);
      if (itemNot == null) {
        break missingId;
      }

      id = R.id.item_not_day;
      TextView itemNotDay = rootView.findViewById(id);
      if (itemNotDay == null) {
        break missingId;
      }

      id = R.id.item_not_line;
      View itemNotLine = rootView.findViewById(id);
      if (itemNotLine == null) {
        break missingId;
      }

      id = R.id.item_switch;
      AutoLinearLayout itemSwitch = rootView.findViewById(id);
      if (itemSwitch == null) {
        break missingId;
      }

      id = R.id.item_switch_icon;
      ImageView itemSwitchIcon = rootView.findViewById(id);
      if (itemSwitchIcon == null) {
        break missingId;
      }

      id = R.id.item_switch_name;
      TextView itemSwitchName = rootView.findViewById(id);
      if (itemSwitchName == null) {
        break missingId;
      }

      id = R.id.item_time;
      AutoLinearLayout itemTime = rootView.findViewById(id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.item_time_line;
      View itemTimeLine = rootView.findViewById(id);
      if (itemTimeLine == null) {
        break missingId;
      }

      id = R.id.item_time_slot;
      TextView itemTimeSlot = rootView.findViewById(id);
      if (itemTimeSlot == null) {
        break missingId;
      }

      id = R.id.item_type;
      AutoLinearLayout itemType = rootView.findViewById(id);
      if (itemType == null) {
        break missingId;
      }

      id = R.id.item_type_name;
      TextView itemTypeName = rootView.findViewById(id);
      if (itemTypeName == null) {
        break missingId;
      }

      // Only reached when all sixteen views were found; the cast fails with a ClassCastException
      // if the layout's root element is not an AutoLinearLayout.
      return new ItemTakeOrderConfigBinding((AutoLinearLayout) rootView, itemBottomLayout, itemCycle,
          itemCycleDay, itemCycleLine, itemLayout, itemNot, itemNotDay, itemNotLine, itemSwitch,
          itemSwitchIcon, itemSwitchName, itemTime, itemTimeLine, itemTimeSlot, itemType,
          itemTypeName);
    }
    // id still holds the value from the lookup that failed, and getResourceName maps it to a
    // readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
