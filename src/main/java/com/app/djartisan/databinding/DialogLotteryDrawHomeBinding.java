/*
 * Binds the dialog_lottery_draw_home layout to final fields: an AutoRelativeLayout root holding
 * close and look-now images, a banner container and a ConvenientBanner. Either inflate overload
 * ends in bind. bind resolves the four ids in order and builds the binding only when every one is
 * found; otherwise it throws with the name of the first missing id.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.ruking.frame.library.view.animation.RKAnimationRelativeLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class DialogLotteryDrawHomeBinding implements ViewBinding {
  /**
   * Typed AutoRelativeLayout, matching both the cast in bind and the return type of getRoot.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgLookNow;

  @NonNull
  public final RKAnimationRelativeLayout rootSubsidyBanner;

  @NonNull
  public final ConvenientBanner subsidyBanner;

  private DialogLotteryDrawHomeBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull ImageView imgClose, @NonNull ImageView imgLookNow,
      @NonNull RKAnimationRelativeLayout rootSubsidyBanner,
      @NonNull ConvenientBanner subsidyBanner) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgLookNow = imgLookNow;
    this.rootSubsidyBanner = rootSubsidyBanner;
    this.subsidyBanner = subsidyBanner;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLotteryDrawHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root stays detached, and the caller decides where it
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLotteryDrawHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root itself. When attachToParent is true, addView
    // attaches it below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_lottery_draw_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLotteryDrawHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A break skips the return and reaches the throw. For example, if both images are found but
    // root_subsidy_banner is not, id is R.id.root_subsidy_banner and subsidy_banner is never
    // looked up.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(R.id.img_close);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_look_now;
      ImageView imgLookNow = rootView.findViewById(R.id.img_look_now);
      if (imgLookNow == null) {
        break missingId;
      }

      id = R.id.root_subsidy_banner;
      RKAnimationRelativeLayout rootSubsidyBanner = rootView.findViewById(R.id.root_subsidy_banner);
      if (rootSubsidyBanner == null) {
        break missingId;
      }

      id = R.id.subsidy_banner;
      ConvenientBanner subsidyBanner = rootView.findViewById(R.id.subsidy_banner);
      if (subsidyBanner == null) {
        break missingId;
      }

      // Only reached with all four views present; the root must be an AutoRelativeLayout, or the
      // cast fails.
      return new DialogLotteryDrawHomeBinding((AutoRelativeLayout) rootView, imgClose, imgLookNow,
          rootSubsidyBanner, subsidyBanner);
    }
    // getResourceName converts the integer id into a readable package:id/name string for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
