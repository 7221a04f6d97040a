/*
 * Binds the views of the act_steward_call layout to typed final fields, so callers reach each one
 * without repeated lookups. Both inflate overloads end in bind. bind looks up eighteen child ids
 * under the root in a fixed order and calls the private constructor only when every lookup
 * returned a view. If any lookup fails it throws instead of returning a partial object. The root
 * must be an AutoRelativeLayout, because bind casts it to that type.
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
import com.zhy.autolayout.AutoRecyclerView;
import com.zhy.autolayout.AutoRelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class ActStewardCallBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, typed as the layout's root class so callers
   * need no cast.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  /**
   * Every public field is final, assigned once in the constructor, and bind never passes null, so
   * the NonNull marks hold for the life of the binding.
   */
  @NonNull
  public final TextView appointmentTime;

  @NonNull
  public final AutoLinearLayout appointmentTimeLayout;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final RKAnimationLinearLayout butLayout;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final TextView freeTotal;

  @NonNull
  public final TextView houseAddress;

  @NonNull
  public final AutoLinearLayout layoutBottom;

  @NonNull
  public final TextView pArtisanInfo;

  @NonNull
  public final AutoLinearLayout pArtisanLayout;

  @NonNull
  public final TextView remarkInfo;

  @NonNull
  public final AutoRelativeLayout remarkLayout;

  @NonNull
  public final RKAnimationLinearLayout rootFreeInfo;

  @NonNull
  public final AutoRecyclerView rvGoods;

  @NonNull
  public final TextView tipRemark;

  @NonNull
  public final TextView tvBut;

  @NonNull
  public final TextView workTime;

  @NonNull
  public final AutoLinearLayout workTimeLayout;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActStewardCallBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull TextView appointmentTime, @NonNull AutoLinearLayout appointmentTimeLayout,
      @NonNull ImageView arrow, @NonNull RKAnimationLinearLayout butLayout,
      @NonNull TextView categoryName, @NonNull TextView freeTotal, @NonNull TextView houseAddress,
      @NonNull AutoLinearLayout layoutBottom, @NonNull TextView pArtisanInfo,
      @NonNull AutoLinearLayout pArtisanLayout, @NonNull TextView remarkInfo,
      @NonNull AutoRelativeLayout remarkLayout, @NonNull RKAnimationLinearLayout rootFreeInfo,
      @NonNull AutoRecyclerView rvGoods, @NonNull TextView tipRemark, @NonNull TextView tvBut,
      @NonNull TextView workTime, @NonNull AutoLinearLayout workTimeLayout) {
    this.rootView = rootView;
    this.appointmentTime = appointmentTime;
    this.appointmentTimeLayout = appointmentTimeLayout;
    this.arrow = arrow;
    this.butLayout = butLayout;
    this.categoryName = categoryName;
    this.freeTotal = freeTotal;
    this.houseAddress = houseAddress;
    this.layoutBottom = layoutBottom;
    this.pArtisanInfo = pArtisanInfo;
    this.pArtisanLayout = pArtisanLayout;
    this.remarkInfo = remarkInfo;
    this.remarkLayout = remarkLayout;
    this.rootFreeInfo = rootFreeInfo;
    this.rvGoods = rvGoods;
    this.tipRemark = tipRemark;
    this.tvBut = tvBut;
    this.workTime = workTime;
    this.workTimeLayout = workTimeLayout;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, no container is available to turn the root's layout attributes into layout
   * params, and nothing is attached.
   */
  @NonNull
  public static ActStewardCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActStewardCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is still handed to the inflater with attach false so it can build layout params
    // suited to that container, while the add itself is done in the next step.
    View root = inflater.inflate(R.layout.act_steward_call, parent, false);
    // parent is dereferenced when this is true, so a non-null parent is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required id is missing the exception comes after the
    // root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActStewardCallBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view to report it.
    int id;
    // id is set before each lookup, so on a break it holds the failing view's id. For example, if
    // arrow is absent, the lookups for appointment_time, appointment_time_layout and arrow run, id
    // ends as R.id.arrow, and nothing after it is searched.
    missingId: {
      id = R.id.appointment_time;
      // findViewById searches rootView and its descendants, so a view may sit at any depth, and
      // with a duplicated id the first match found is returned.
      TextView appointmentTime = rootView.findViewById(id);
      if (appointmentTime == null) {
        break missingId;
      }

      id = R.id.appointment_time_layout;
      AutoLinearLayout appointmentTimeLayout = rootView.findViewById(id);
      if (appointmentTimeLayout == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.but_layout;
      // findViewById's result is assigned to the declared type with an implicit cast, so a view of
      // another class under this id throws ClassCastException here.
      RKAnimationLinearLayout butLayout = rootView.findViewById(id);
      if (butLayout == null) {
        break missingId;
      }

      id = R.id.category_name;
      TextView categoryName = rootView.findViewById(id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.free_total;
      TextView freeTotal = rootView.findViewById(id);
      if (freeTotal == null) {
        break missingId;
      }

      id = R.id.house_address;
      TextView houseAddress = rootView.findViewById(id);
      if (houseAddress == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      AutoLinearLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.p_artisan_info;
      TextView pArtisanInfo = rootView.findViewById(id);
      if (pArtisanInfo == null) {
        break missingId;
      }

      id = R.id.p_artisan_layout;
      AutoLinearLayout pArtisanLayout = rootView.findViewById(id);
      if (pArtisanLayout == null) {
        break missingId;
      }

      id = R.id.remark_info;
      TextView remarkInfo = rootView.findViewById(id);
      if (remarkInfo == null) {
        break missingId;
      }

      id = R.id.remark_layout;
      AutoRelativeLayout remarkLayout = rootView.findViewById(id);
      if (remarkLayout == null) {
        break missingId;
      }

      id = R.id.root_free_info;
      RKAnimationLinearLayout rootFreeInfo = rootView.findViewById(id);
      if (rootFreeInfo == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      AutoRecyclerView rvGoods = rootView.findViewById(id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.tip_remark;
      TextView tipRemark = rootView.findViewById(id);
      if (tipRemark == null) {
        break missingId;
      }

      id = R.id.tv_but;
      TextView tvBut = rootView.findViewById(id);
      if (tvBut == null) {
        break missingId;
      }

      id = R.id.work_time;
      TextView workTime = rootView.findViewById(id);
      if (workTime == null) {
        break missingId;
      }

      id = R.id.work_time_layout;
      AutoLinearLayout workTimeLayout = rootView.findViewById(id);
      if (workTimeLayout == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the root cast throws ClassCastException
      // if the layout's root is not an AutoRelativeLayout.
      return new ActStewardCallBinding((AutoRelativeLayout) rootView, appointmentTime,
          appointmentTimeLayout, arrow, butLayout, categoryName, freeTotal, houseAddress,
          layoutBottom, pArtisanInfo, pArtisanLayout, remarkInfo, remarkLayout, rootFreeInfo,
          rvGoods, tipRemark, tvBut, workTime, workTimeLayout);
    }
    // getResourceName returns the full package:type/entry form, so the message points at the exact
    // id that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
