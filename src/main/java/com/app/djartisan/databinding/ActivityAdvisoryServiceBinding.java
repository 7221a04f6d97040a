/*
 * Binds activity_advisory_service, whose root is an AutoRelativeLayout rather than a linear
 * layout, so getRoot and the cast in bind use that type. inflate builds the tree, and bind
 * resolves seven required views by id into final fields. Binding fails with an exception naming
 * the first missing view, so no partial instance is ever returned.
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
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityAdvisoryServiceBinding implements ViewBinding {
  /**
   * Unlike the other screens, this root is an AutoRelativeLayout, and getRoot returns that type.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final RKAnimationImageView artisanHead;

  @NonNull
  public final RKAnimationLinearLayout artisanInfoLayout;

  @NonNull
  public final TextView artisanName;

  @NonNull
  public final AutoLinearLayout bottomLayout;

  @NonNull
  public final RKAnimationButton btnCall;

  @NonNull
  public final RKAnimationButton btnSave;

  @NonNull
  public final ImageView qrCodeImg;

  /**
   * Called only from bind once every lookup has returned a view, so each field is non-null.
   */
  private ActivityAdvisoryServiceBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull RKAnimationImageView artisanHead,
      @NonNull RKAnimationLinearLayout artisanInfoLayout, @NonNull TextView artisanName,
      @NonNull AutoLinearLayout bottomLayout, @NonNull RKAnimationButton btnCall,
      @NonNull RKAnimationButton btnSave, @NonNull ImageView qrCodeImg) {
    this.rootView = rootView;
    this.artisanHead = artisanHead;
    this.artisanInfoLayout = artisanInfoLayout;
    this.artisanName = artisanName;
    this.bottomLayout = bottomLayout;
    this.btnCall = btnCall;
    this.btnSave = btnSave;
    this.qrCodeImg = qrCodeImg;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdvisoryServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvisoryServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives this layout's root; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_advisory_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvisoryServiceBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can name it.
    int id;
    // The seven lookups run from artisan_head to qr_code_img, and the first one that returns null
    // ends the block. For example, a layout lacking btn_call but having everything else reports
    // btn_call, and btn_save is never checked.
    missingId: {
      id = R.id.artisan_head;
      RKAnimationImageView artisanHead = rootView.findViewById(id);
      if (artisanHead == null) {
        break missingId;
      }

      id = R.id.artisan_info_layout;
      RKAnimationLinearLayout artisanInfoLayout = rootView.findViewById(id);
      if (artisanInfoLayout == null) {
        break missingId;
      }

      id = R.id.artisan_name;
      TextView artisanName = rootView.findViewById(id);
      if (artisanName == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      AutoLinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_call;
      RKAnimationButton btnCall = rootView.findViewById(id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btn_save;
      RKAnimationButton btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.qr_code_img;
      ImageView qrCodeImg = rootView.findViewById(id);
      if (qrCodeImg == null) {
        break missingId;
      }

      // The cast fails if rootView is not an AutoRelativeLayout, such as when a view from a
      // different layout is passed in.
      return new ActivityAdvisoryServiceBinding((AutoRelativeLayout) rootView, artisanHead,
          artisanInfoLayout, artisanName, bottomLayout, btnCall, btnSave, qrCodeImg);
    }
    // Reached only by break, so id names the missing view and its resource name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
