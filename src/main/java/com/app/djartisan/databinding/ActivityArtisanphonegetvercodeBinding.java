/*
 * Binds the activity_artisanphonegetvercode layout, exposing an EditText, an RKAnimationButton, an
 * AutoLinearLayout and three TextViews as final fields. Both inflate overloads end in bind, which
 * is the only caller of the private constructor. An instance therefore exists only after all six
 * children have been found under the root. getRoot returns the root as an AutoLinearLayout, the
 * type bind casts it to.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;

public final class ActivityArtisanphonegetvercodeBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationButton butGetVerCode;

  @NonNull
  public final EditText edPhone;

  @NonNull
  public final AutoLinearLayout layoutCallService;

  @NonNull
  public final TextView tvCallService;

  @NonNull
  public final TextView tvPhoneDesc;

  @NonNull
  public final TextView tvPhoneTitle;

  /**
   * Takes views that bind has already checked for null; keeping it private means no instance can
   * be built with a null field.
   */
  private ActivityArtisanphonegetvercodeBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationButton butGetVerCode, @NonNull EditText edPhone,
      @NonNull AutoLinearLayout layoutCallService, @NonNull TextView tvCallService,
      @NonNull TextView tvPhoneDesc, @NonNull TextView tvPhoneTitle) {
    this.rootView = rootView;
    this.butGetVerCode = butGetVerCode;
    this.edPhone = edPhone;
    this.layoutCallService = layoutCallService;
    this.tvCallService = tvCallService;
    this.tvPhoneDesc = tvPhoneDesc;
    this.tvPhoneTitle = tvPhoneTitle;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    // Returns the same view passed to bind, typed as AutoLinearLayout rather than the plain View
    // that the ViewBinding interface declares.
    return rootView;
  }

  @NonNull
  public static ActivityArtisanphonegetvercodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArtisanphonegetvercodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to that container while still
    // leaving the view detached, so bind gets the layout's own root whether or not it is attached
    // afterwards.
    View root = inflater.inflate(R.layout.activity_artisanphonegetvercode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArtisanphonegetvercodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Control leaves this labelled block in one of two ways. The return inside it runs once every
    // lookup succeeds. Otherwise a break fires on the first null and falls through to the throw
    // below, with id still naming the view that was not found.
    missingId: {
      id = R.id.but_getVerCode;
      RKAnimationButton butGetVerCode = rootView.findViewById(R.id.but_getVerCode);
      if (butGetVerCode == null) {
        break missingId;
      }

      id = R.id.ed_phone;
      EditText edPhone = rootView.findViewById(R.id.ed_phone);
      if (edPhone == null) {
        break missingId;
      }

      id = R.id.layout_call_service;
      AutoLinearLayout layoutCallService = rootView.findViewById(R.id.layout_call_service);
      if (layoutCallService == null) {
        break missingId;
      }

      id = R.id.tv_call_service;
      TextView tvCallService = rootView.findViewById(R.id.tv_call_service);
      if (tvCallService == null) {
        break missingId;
      }

      id = R.id.tv_phone_desc;
      TextView tvPhoneDesc = rootView.findViewById(R.id.tv_phone_desc);
      if (tvPhoneDesc == null) {
        break missingId;
      }

      id = R.id.tv_phone_title;
      TextView tvPhoneTitle = rootView.findViewById(R.id.tv_phone_title);
      if (tvPhoneTitle == null) {
        break missingId;
      }

      return new ActivityArtisanphonegetvercodeBinding((AutoLinearLayout) rootView, butGetVerCode,
          edPhone, layoutCallService, tvCallService, tvPhoneDesc, tvPhoneTitle);
    }
    // Example: if ed_phone is absent, the break fires with id equal to R.id.ed_phone and the later
    // lookups never run. The message then ends with that id's full resource name, in the form
    // package:id/ed_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
