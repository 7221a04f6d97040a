/*
 * Gives typed access to the ten child views of the activity_apphispacedetailstext layout. Either
 * inflate overload inflates the layout and then calls bind. bind looks up each child in a fixed
 * order and builds the holder only if all ten are present; otherwise it throws, naming the first
 * absent id. Every public field is therefore set once and is non-null for the life of the
 * instance.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityApphispacedetailstextBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to AutoLinearLayout after all lookups
   * succeed, so a root of another type fails with ClassCastException at that point.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationLinearLayout layoutBaseInfo;

  @NonNull
  public final RKAnimationLinearLayout layoutContent;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHouseBaseInfo;

  @NonNull
  public final TextView tvStorey;

  @NonNull
  public final TextView tvTipAddress;

  @NonNull
  public final TextView tvTipArea;

  @NonNull
  public final TextView tvTipStorey;

  /**
   * Private, so instances come only from bind, after each of the ten children has been found
   * non-null.
   */
  private ActivityApphispacedetailstextBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationLinearLayout layoutBaseInfo,
      @NonNull RKAnimationLinearLayout layoutContent, @NonNull TextView tvAddress,
      @NonNull TextView tvArea, @NonNull TextView tvContent, @NonNull TextView tvHouseBaseInfo,
      @NonNull TextView tvStorey, @NonNull TextView tvTipAddress, @NonNull TextView tvTipArea,
      @NonNull TextView tvTipStorey) {
    this.rootView = rootView;
    this.layoutBaseInfo = layoutBaseInfo;
    this.layoutContent = layoutContent;
    this.tvAddress = tvAddress;
    this.tvArea = tvArea;
    this.tvContent = tvContent;
    this.tvHouseBaseInfo = tvHouseBaseInfo;
    this.tvStorey = tvStorey;
    this.tvTipAddress = tvTipAddress;
    this.tvTipArea = tvTipArea;
    this.tvTipStorey = tvTipStorey;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApphispacedetailstextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout_ attributes are not
    // turned into layout params and the caller gets a detached root to place itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApphispacedetailstextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater create fitting layout params for the root. Attaching is left to
    // the addView call below, so bind runs on the same tree whether or not it was attached.
    View root = inflater.inflate(R.layout.activity_apphispacedetailstext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApphispacedetailstextBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first null. For example, if tv_area and
      // tv_storey were both absent, id would be left at tv_area and only that one is reported.
      id = R.id.layout_base_info;
      RKAnimationLinearLayout layoutBaseInfo = rootView.findViewById(id);
      if (layoutBaseInfo == null) {
        break missingId;
      }

      id = R.id.layout_content;
      RKAnimationLinearLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tv_address;
      // findViewById infers the target type, so a view with this id but of another class throws
      // ClassCastException here instead of breaking out.
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_house_base_info;
      TextView tvHouseBaseInfo = rootView.findViewById(id);
      if (tvHouseBaseInfo == null) {
        break missingId;
      }

      id = R.id.tv_storey;
      TextView tvStorey = rootView.findViewById(id);
      if (tvStorey == null) {
        break missingId;
      }

      id = R.id.tv_tip_address;
      TextView tvTipAddress = rootView.findViewById(id);
      if (tvTipAddress == null) {
        break missingId;
      }

      id = R.id.tv_tip_area;
      TextView tvTipArea = rootView.findViewById(id);
      if (tvTipArea == null) {
        break missingId;
      }

      id = R.id.tv_tip_storey;
      TextView tvTipStorey = rootView.findViewById(id);
      if (tvTipStorey == null) {
        break missingId;
      }

      return new ActivityApphispacedetailstextBinding((AutoLinearLayout) rootView, layoutBaseInfo,
          layoutContent, tvAddress, tvArea, tvContent, tvHouseBaseInfo, tvStorey, tvTipAddress,
          tvTipArea, tvTipStorey);
    }
    // Reached only by a break. getResourceName turns the kept id into a package:id/name string for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
