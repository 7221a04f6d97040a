/*
 * Binds the activity_real_name_certification layout, exposing as final fields its submit button,
 * two text entry fields, front and back image views, two cancel icons, two notice text views and a
 * scroll container. inflate creates the view tree and passes the root to bind, which finds all ten
 * children in declaration order before building the instance through the private constructor. The
 * first child not found aborts the whole binding with a NullPointerException carrying that child's
 * resource name, so a layout edit that drops or renames one of these ids shows up at inflation
 * rather than later as a null field.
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
import com.soltatro.library.widget.view.ClearWriteEditText;
import com.soltatro.library.widget.view.MyScrollView;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.zhy.autolayout.AutoLinearLayout;

public final class ActivityRealNameCertificationBinding implements ViewBinding {
  /**
   * Stored only for getRoot; bind casts the given view to AutoLinearLayout, so the layout root
   * must be of that type or binding fails with ClassCastException.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationButton btnSubmit;

  @NonNull
  public final ImageView iconBackCancel;

  @NonNull
  public final ImageView iconFrontCancel;

  @NonNull
  public final ClearWriteEditText idCardEt;

  @NonNull
  public final RKAnimationImageView imgBack;

  @NonNull
  public final RKAnimationImageView imgFront;

  @NonNull
  public final ClearWriteEditText nameEt;

  @NonNull
  public final TextView notice01;

  @NonNull
  public final TextView notice02;

  @NonNull
  public final MyScrollView okLayout;

  private ActivityRealNameCertificationBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationButton btnSubmit, @NonNull ImageView iconBackCancel,
      @NonNull ImageView iconFrontCancel, @NonNull ClearWriteEditText idCardEt,
      @NonNull RKAnimationImageView imgBack, @NonNull RKAnimationImageView imgFront,
      @NonNull ClearWriteEditText nameEt, @NonNull TextView notice01, @NonNull TextView notice02,
      @NonNull MyScrollView okLayout) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.iconBackCancel = iconBackCancel;
    this.iconFrontCancel = iconFrontCancel;
    this.idCardEt = idCardEt;
    this.imgBack = imgBack;
    this.imgFront = imgFront;
    this.nameEt = nameEt;
    this.notice01 = notice01;
    this.notice02 = notice02;
    this.okLayout = okLayout;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealNameCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealNameCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the root take layout params from the parent
    // while the attach choice stays with the addView call, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_real_name_certification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealNameCertificationBinding bind(@NonNull View rootView) {
    // The lookups run in a fixed order, btn_submit first and ok_layout last. If, for example, the
    // first eight are found and notice_02 is not, id is R.id.notice_02 when the block is left, and
    // ok_layout is never searched for.
    int id;
    missingId: {
      id = R.id.btn_submit;
      RKAnimationButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.icon_back_cancel;
      ImageView iconBackCancel = rootView.findViewById(id);
      if (iconBackCancel == null) {
        break missingId;
      }

      id = R.id.icon_front_cancel;
      ImageView iconFrontCancel = rootView.findViewById(id);
      if (iconFrontCancel == null) {
        break missingId;
      }

      id = R.id.id_card_et;
      ClearWriteEditText idCardEt = rootView.findViewById(id);
      if (idCardEt == null) {
        break missingId;
      }

      id = R.id.img_back;
      RKAnimationImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_front;
      RKAnimationImageView imgFront = rootView.findViewById(id);
      if (imgFront == null) {
        break missingId;
      }

      id = R.id.name_et;
      ClearWriteEditText nameEt = rootView.findViewById(id);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.notice_01;
      TextView notice01 = rootView.findViewById(id);
      if (notice01 == null) {
        break missingId;
      }

      id = R.id.notice_02;
      TextView notice02 = rootView.findViewById(id);
      if (notice02 == null) {
        break missingId;
      }

      id = R.id.ok_layout;
      MyScrollView okLayout = rootView.findViewById(id);
      if (okLayout == null) {
        break missingId;
      }

      return new ActivityRealNameCertificationBinding((AutoLinearLayout) rootView, btnSubmit,
          iconBackCancel, iconFrontCancel, idCardEt, imgBack, imgFront, nameEt, notice01, notice02,
          okLayout);
    }
    // id here is the one whose lookup returned null, because every break comes right after its id
    // is assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
