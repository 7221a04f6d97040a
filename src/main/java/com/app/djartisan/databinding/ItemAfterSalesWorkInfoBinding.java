/*
 * Holds typed references to the eight child views of the item_after_sales_work_info layout, built
 * through inflate or directly through bind. bind looks up each id under the given root in a fixed
 * order. It returns a complete object or throws with the name of the first id it could not find.
 * The root of the layout must be an AutoLinearLayout, because bind casts it to that type.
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

public final class ItemAfterSalesWorkInfoBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView artisanName;

  @NonNull
  public final RKAnimationButton artisanSkill;

  @NonNull
  public final RKAnimationButton btnPhone;

  @NonNull
  public final RKAnimationLinearLayout itemLayout;

  @NonNull
  public final TextView maxTime;

  @NonNull
  public final TextView minTime;

  /**
   * Filled from the id work_bill_layout, not from an id matching this field name, so search the
   * layout for work_bill_layout when changing this view.
   */
  @NonNull
  public final AutoLinearLayout garreVioLayout;

  /**
   * Filled from the id work_bill_no, so its layout id and field name differ in the same way as
   * garreVioLayout.
   */
  @NonNull
  public final TextView garreVioNo;

  /**
   * Private, so only bind creates instances, after each of the eight views has passed its null
   * check.
   */
  private ItemAfterSalesWorkInfoBinding(@NonNull AutoLinearLayout rootView,
      @NonNull TextView artisanName, @NonNull RKAnimationButton artisanSkill,
      @NonNull RKAnimationButton btnPhone, @NonNull RKAnimationLinearLayout itemLayout,
      @NonNull TextView maxTime, @NonNull TextView minTime,
      @NonNull AutoLinearLayout garreVioLayout, @NonNull TextView garreVioNo) {
    this.rootView = rootView;
    this.artisanName = artisanName;
    this.artisanSkill = artisanSkill;
    this.btnPhone = btnPhone;
    this.itemLayout = itemLayout;
    this.maxTime = maxTime;
    this.minTime = minTime;
    this.garreVioLayout = garreVioLayout;
    this.garreVioNo = garreVioNo;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAfterSalesWorkInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAfterSalesWorkInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to build layout params for the root. Attaching is done separately, so
    // bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.item_after_sales_work_info, parent, false);
    // If attachToParent is true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAfterSalesWorkInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.artisan_name;
      TextView artisanName = rootView.findViewById(id);
      if (artisanName == null) {
        break missingId;
      }

      // Example: if artisan_name is found but artisan_skill is not, id holds R.id.artisan_skill
      // when the block exits, and btn_phone and the later ids are never searched for.
      id = R.id.artisan_skill;
      RKAnimationButton artisanSkill = rootView.findViewById(id);
      if (artisanSkill == null) {
        break missingId;
      }

      id = R.id.btn_phone;
      RKAnimationButton btnPhone = rootView.findViewById(id);
      if (btnPhone == null) {
        break missingId;
      }

      id = R.id.item_layout;
      RKAnimationLinearLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.max_time;
      TextView maxTime = rootView.findViewById(id);
      if (maxTime == null) {
        break missingId;
      }

      id = R.id.min_time;
      TextView minTime = rootView.findViewById(id);
      if (minTime == null) {
        break missingId;
      }

      // The lookup uses work_bill_layout, so renaming that id in the layout breaks this line even
      // though garreVioLayout keeps its name.
      id = R.id.work_bill_layout;
      AutoLinearLayout garreVioLayout = rootView.findViewById(id);
      if (garreVioLayout == null) {
        break missingId;
      }

      id = R.id.work_bill_no;
      TextView garreVioNo = rootView.findViewById(id);
      if (garreVioNo == null) {
        break missingId;
      }

      // Runs only when all eight views were found. A root that is not an AutoLinearLayout fails
      // here with ClassCastException.
      return new ItemAfterSalesWorkInfoBinding((AutoLinearLayout) rootView, artisanName,
          artisanSkill, btnPhone, itemLayout, maxTime, minTime, garreVioLayout, garreVioNo);
    }
    // Converts the stored id into its resource name so the message identifies the view that is
    // absent, for example one ending in id/work_bill_no.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
