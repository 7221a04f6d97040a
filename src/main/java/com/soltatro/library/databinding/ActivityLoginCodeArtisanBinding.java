/*
 * Gives typed access to the activity_login_code_artisan layout with the same three views and types
 * as the app code-login binding, differing only in which layout resource inflate loads. inflate
 * hands the root to bind, and bind builds the binding only after finding code, code_but and phone.
 */
package com.soltatro.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltatro.library.R;
import com.soltatro.library.widget.view.CodeEditText;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Every field is final and non-null once built, because bind throws instead of constructing when a
 * lookup fails.
 */
public final class ActivityLoginCodeArtisanBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final CodeEditText code;

  @NonNull
  public final RKAnimationButton codeBut;

  @NonNull
  public final TextView phone;

  private ActivityLoginCodeArtisanBinding(@NonNull AutoLinearLayout rootView,
      @NonNull CodeEditText code, @NonNull RKAnimationButton codeBut, @NonNull TextView phone) {
    this.rootView = rootView;
    this.code = code;
    this.codeBut = codeBut;
    this.phone = phone;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginCodeArtisanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginCodeArtisanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root rather than the parent, so bind searches the new layout; a
    // non-null parent only supplies LayoutParams here.
    View root = inflater.inflate(R.layout.activity_login_code_artisan, parent, false);
    // With attachToParent true, parent must be non-null for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginCodeArtisanBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.code;
      CodeEditText code = rootView.findViewById(id);
      if (code == null) {
        break missingId;
      }

      id = R.id.code_but;
      RKAnimationButton codeBut = rootView.findViewById(id);
      if (codeBut == null) {
        break missingId;
      }

      id = R.id.phone;
      // A view found under phone that is not a TextView fails at this assignment with
      // ClassCastException, before the null check.
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      return new ActivityLoginCodeArtisanBinding((AutoLinearLayout) rootView, code, codeBut, phone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
