/*
 * Binds the item_after_sales_order layout, giving typed access to ten views. These are address,
 * owner name and distance texts, a time title and time count with a container, a distance
 * container, skill and state buttons, and an RKAnimationLinearLayout item container. Both inflate
 * overloads route to bind. bind checks each id in turn and throws a NullPointerException naming
 * the first absent one; otherwise it builds the binding around the AutoLinearLayout root. Every
 * public field is final and non-null once the binding is built.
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
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;

public final class ItemAfterSalesOrderBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout distanceLayout;

  @NonNull
  public final TextView houseAddress;

  @NonNull
  public final RKAnimationLinearLayout itemLayout;

  @NonNull
  public final RKAnimationButton itemSkill;

  @NonNull
  public final RKAnimationButton itemState;

  @NonNull
  public final TextView ownerName;

  @NonNull
  public final TextView timeCount;

  @NonNull
  public final AutoLinearLayout timeCountLayout;

  @NonNull
  public final TextView timeTitle;

  @NonNull
  public final TextView zxDistance;

  private ItemAfterSalesOrderBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout distanceLayout, @NonNull TextView houseAddress,
      @NonNull RKAnimationLinearLayout itemLayout, @NonNull RKAnimationButton itemSkill,
      @NonNull RKAnimationButton itemState, @NonNull TextView ownerName,
      @NonNull TextView timeCount, @NonNull AutoLinearLayout timeCountLayout,
      @NonNull TextView timeTitle, @NonNull TextView zxDistance) {
    this.rootView = rootView;
    this.distanceLayout = distanceLayout;
    this.houseAddress = houseAddress;
    this.itemLayout = itemLayout;
    this.itemSkill = itemSkill;
    this.itemState = itemState;
    this.ownerName = ownerName;
    this.timeCount = timeCount;
    this.timeCountLayout = timeCountLayout;
    this.timeTitle = timeTitle;
    this.zxDistance = zxDistance;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAfterSalesOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root stands alone until a caller
    // adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAfterSalesOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_after_sales_order, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails at this addView call, so callers wanting
      // attachment must supply the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAfterSalesOrderBinding bind(@NonNull View rootView) {
    // Id of the first required view that is missing from the layout.
    int id;
    // The ten lookups follow alphabetical id order. For example, with both time_title and
    // zx_distance missing, the ninth check breaks first and only time_title appears in the
    // message.
    missingId: {
      AutoLinearLayout distanceLayout = rootView.findViewById(R.id.distance_layout);
      if (distanceLayout == null) {
        id = R.id.distance_layout;
        break missingId;
      }
      TextView houseAddress = rootView.findViewById(R.id.house_address);
      if (houseAddress == null) {
        id = R.id.house_address;
        break missingId;
      }
      RKAnimationLinearLayout itemLayout = rootView.findViewById(R.id.item_layout);
      if (itemLayout == null) {
        id = R.id.item_layout;
        break missingId;
      }
      // ItemAddCheckItemSkillBinding also looks up item_skill. Each lookup is limited to its own
      // root, so both layouts can use the id without clashing.
      RKAnimationButton itemSkill = rootView.findViewById(R.id.item_skill);
      if (itemSkill == null) {
        id = R.id.item_skill;
        break missingId;
      }
      RKAnimationButton itemState = rootView.findViewById(R.id.item_state);
      if (itemState == null) {
        id = R.id.item_state;
        break missingId;
      }
      TextView ownerName = rootView.findViewById(R.id.owner_name);
      if (ownerName == null) {
        id = R.id.owner_name;
        break missingId;
      }
      TextView timeCount = rootView.findViewById(R.id.time_count);
      if (timeCount == null) {
        id = R.id.time_count;
        break missingId;
      }
      // time_count and time_count_layout are checked separately. The text is found by its own id
      // wherever it sits under the root, not through its container.
      AutoLinearLayout timeCountLayout = rootView.findViewById(R.id.time_count_layout);
      if (timeCountLayout == null) {
        id = R.id.time_count_layout;
        break missingId;
      }
      TextView timeTitle = rootView.findViewById(R.id.time_title);
      if (timeTitle == null) {
        id = R.id.time_title;
        break missingId;
      }
      TextView zxDistance = rootView.findViewById(R.id.zx_distance);
      if (zxDistance == null) {
        id = R.id.zx_distance;
        break missingId;
      }
      // Arguments must match the constructor's parameter order. Several share a type (TextView,
      // AutoLinearLayout, RKAnimationButton), so a swapped pair would still compile and bind the
      // wrong view to a field.
      return new ItemAfterSalesOrderBinding((AutoLinearLayout) rootView, distanceLayout, houseAddress,
          itemLayout, itemSkill, itemState, ownerName, timeCount, timeCountLayout, timeTitle,
          zxDistance);
    }
    // The id always comes from R, so the lookup of its name refers to a resource defined in the
    // app.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
