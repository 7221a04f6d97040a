/*
 * Binds the activity_replace_mobile_artisan layout, which uses the same five child ids as
 * ActivityReplaceMobileAppBinding but types ll_mobile as an RKAnimationLinearLayout instead of an
 * AutoLinearLayout. Inflation and binding follow the same path: each inflate feeds bind, and bind
 * finds each child by id in order, then either returns a fully populated binding or throws naming
 * the first missing id.
 */
package com.soltatro.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltatro.library.R;
import com.soltatro.library.widget.view.ClearWriteEditText;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;

public final class ActivityReplaceMobileArtisanBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationButton btGetCode;

  @NonNull
  public final ClearWriteEditText etMobile;

  /**
   * The only field whose type differs from the mobile app binding; findViewById's generic result
   * is assigned to this type, so an ll_mobile view of another class fails in bind with
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final RKAnimationLinearLayout llMobile;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  private ActivityReplaceMobileArtisanBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationButton btGetCode, @NonNull ClearWriteEditText etMobile,
      @NonNull RKAnimationLinearLayout llMobile, @NonNull TextView tvMessage,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btGetCode = btGetCode;
    this.etMobile = etMobile;
    this.llMobile = llMobile;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReplaceMobileArtisanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When given, the parent only shapes layout params; the root joins it through addView only when
   * attachToParent is true.
   */
  @NonNull
  public static ActivityReplaceMobileArtisanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_replace_mobile_artisan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReplaceMobileArtisanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The id is set before each lookup, so if bt_get_code and et_mobile are found but ll_mobile is
    // not, the break leaves id at R.id.ll_mobile and that is the id reported.
    missingId: {
      id = R.id.bt_get_code;
      RKAnimationButton btGetCode = rootView.findViewById(id);
      if (btGetCode == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      ClearWriteEditText etMobile = rootView.findViewById(id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.ll_mobile;
      RKAnimationLinearLayout llMobile = rootView.findViewById(id);
      if (llMobile == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root must still be an AutoLinearLayout or
      // the cast throws.
      return new ActivityReplaceMobileArtisanBinding((AutoLinearLayout) rootView, btGetCode,
          etMobile, llMobile, tvMessage, tvTitle);
    }
    // Converts the failing id to its full package:type/entry resource name so the exception
    // message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
