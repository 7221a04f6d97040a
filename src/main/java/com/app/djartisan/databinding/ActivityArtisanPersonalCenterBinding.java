/*
 * Wraps the activity_artisan_personal_center layout in a binding whose sixteen public final fields
 * give direct access to eight AutoLinearLayout containers, seven text views and one image view.
 * The inflate overloads create the tree and defer to bind. bind looks each child up in turn and
 * either builds the binding through the private constructor or throws, naming the first missing
 * ID. Fields are set once and stay non-null for the binding's life.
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
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * The root is private and reached through getRoot; the sixteen children are public so callers use
 * them directly.
 */
public final class ActivityArtisanPersonalCenterBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout bindPhoneLayout;

  @NonNull
  public final AutoLinearLayout bindWechatLayout;

  @NonNull
  public final AutoLinearLayout designStyleLayout;

  @NonNull
  public final TextView designStyleTv;

  @NonNull
  public final AutoLinearLayout emergencyContactLayout;

  @NonNull
  public final AutoLinearLayout headLayout;

  @NonNull
  public final RKAnimationImageView iconHead;

  @NonNull
  public final AutoLinearLayout insuranceLayout;

  @NonNull
  public final TextView insuranceTv;

  @NonNull
  public final AutoLinearLayout nicknameLayout;

  @NonNull
  public final AutoLinearLayout personalResumeLayout;

  @NonNull
  public final TextView tvBindPhone;

  @NonNull
  public final TextView tvBindWechat;

  @NonNull
  public final TextView tvEmergencyContact;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPersonalResume;

  /**
   * Private so that bind is the only way in, and bind calls it only when all sixteen lookups are
   * non-null.
   */
  private ActivityArtisanPersonalCenterBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout bindPhoneLayout, @NonNull AutoLinearLayout bindWechatLayout,
      @NonNull AutoLinearLayout designStyleLayout, @NonNull TextView designStyleTv,
      @NonNull AutoLinearLayout emergencyContactLayout, @NonNull AutoLinearLayout headLayout,
      @NonNull RKAnimationImageView iconHead, @NonNull AutoLinearLayout insuranceLayout,
      @NonNull TextView insuranceTv, @NonNull AutoLinearLayout nicknameLayout,
      @NonNull AutoLinearLayout personalResumeLayout, @NonNull TextView tvBindPhone,
      @NonNull TextView tvBindWechat, @NonNull TextView tvEmergencyContact,
      @NonNull TextView tvNickname, @NonNull TextView tvPersonalResume) {
    this.rootView = rootView;
    this.bindPhoneLayout = bindPhoneLayout;
    this.bindWechatLayout = bindWechatLayout;
    this.designStyleLayout = designStyleLayout;
    this.designStyleTv = designStyleTv;
    this.emergencyContactLayout = emergencyContactLayout;
    this.headLayout = headLayout;
    this.iconHead = iconHead;
    this.insuranceLayout = insuranceLayout;
    this.insuranceTv = insuranceTv;
    this.nicknameLayout = nicknameLayout;
    this.personalResumeLayout = personalResumeLayout;
    this.tvBindPhone = tvBindPhone;
    this.tvBindWechat = tvBindWechat;
    this.tvEmergencyContact = tvEmergencyContact;
    this.tvNickname = tvNickname;
    this.tvPersonalResume = tvPersonalResume;
  }

  /**
   * Covariant override that returns the root as AutoLinearLayout rather than View.
   */
  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent and no attach, so the caller places
   * getRoot() itself.
   */
  @NonNull
  public static ActivityArtisanPersonalCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArtisanPersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; a given parent only lets the inflater create layout
    // params for the root, and the explicit addView does the attaching.
    View root = inflater.inflate(R.layout.activity_artisan_personal_center, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    // bind runs after the attach, so if a child is missing the exception comes with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityArtisanPersonalCenterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Only a pass through every check reaches the return; any break lands on the error code after
    // the block.
    missingId: {
      id = R.id.bind_phone_layout;
      AutoLinearLayout bindPhoneLayout = rootView.findViewById(id);
      if (bindPhoneLayout == null) {
        break missingId;
      }

      id = R.id.bind_wechat_layout;
      AutoLinearLayout bindWechatLayout = rootView.findViewById(id);
      if (bindWechatLayout == null) {
        break missingId;
      }

      id = R.id.design_style_layout;
      AutoLinearLayout designStyleLayout = rootView.findViewById(id);
      if (designStyleLayout == null) {
        break missingId;
      }

      id = R.id.design_style_tv;
      TextView designStyleTv = rootView.findViewById(id);
      if (designStyleTv == null) {
        break missingId;
      }

      id = R.id.emergency_contact_layout;
      AutoLinearLayout emergencyContactLayout = rootView.findViewById(id);
      if (emergencyContactLayout == null) {
        break missingId;
      }

      id = R.id.head_layout;
      AutoLinearLayout headLayout = rootView.findViewById(id);
      if (headLayout == null) {
        break missingId;
      }

      // Example: if icon_head is missing, the six lookups before it succeed, this one returns
      // null, and the error names icon_head without running the nine lookups that follow.
      id = R.id.icon_head;
      RKAnimationImageView iconHead = rootView.findViewById(id);
      if (iconHead == null) {
        break missingId;
      }

      id = R.id.insurance_layout;
      AutoLinearLayout insuranceLayout = rootView.findViewById(id);
      if (insuranceLayout == null) {
        break missingId;
      }

      id = R.id.insurance_tv;
      TextView insuranceTv = rootView.findViewById(id);
      if (insuranceTv == null) {
        break missingId;
      }

      id = R.id.nickname_layout;
      AutoLinearLayout nicknameLayout = rootView.findViewById(id);
      if (nicknameLayout == null) {
        break missingId;
      }

      id = R.id.personal_resume_layout;
      AutoLinearLayout personalResumeLayout = rootView.findViewById(id);
      if (personalResumeLayout == null) {
        break missingId;
      }

      id = R.id.tv_bind_phone;
      TextView tvBindPhone = rootView.findViewById(id);
      if (tvBindPhone == null) {
        break missingId;
      }

      id = R.id.tv_bind_wechat;
      TextView tvBindWechat = rootView.findViewById(id);
      if (tvBindWechat == null) {
        break missingId;
      }

      id = R.id.tv_emergency_contact;
      TextView tvEmergencyContact = rootView.findViewById(id);
      if (tvEmergencyContact == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_personal_resume;
      TextView tvPersonalResume = rootView.findViewById(id);
      if (tvPersonalResume == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not an AutoLinearLayout.
      return new ActivityArtisanPersonalCenterBinding((AutoLinearLayout) rootView, bindPhoneLayout,
          bindWechatLayout, designStyleLayout, designStyleTv, emergencyContactLayout, headLayout,
          iconHead, insuranceLayout, insuranceTv, nicknameLayout, personalResumeLayout, tvBindPhone,
          tvBindWechat, tvEmergencyContact, tvNickname, tvPersonalResume);
    }
    // getResourceName maps the ID to its package:id/entry name and throws
    // Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception means callers never see a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
