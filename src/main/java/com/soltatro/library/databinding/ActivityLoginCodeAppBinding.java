/*
 * Gives typed access to the three views of the activity_login_code_app layout: a CodeEditText, an
 * RKAnimationButton and a TextView. inflate creates the layout and passes its root to bind, which
 * checks the three ids in order and builds the binding only when all are present.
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

public final class ActivityLoginCodeAppBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final CodeEditText code;

  @NonNull
  public final RKAnimationButton codeBut;

  @NonNull
  public final TextView phone;

  /**
   * Private; bind calls it only after the three lookups returned non-null views.
   */
  private ActivityLoginCodeAppBinding(@NonNull AutoLinearLayout rootView,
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
  public static ActivityLoginCodeAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginCodeAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root is returned and handed to bind; attaching
    // happens below only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login_code_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginCodeAppBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Order is code, code_but, phone; a layout missing both code_but and phone reports code_but.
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
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      // Requires the root itself to be an AutoLinearLayout; its type is not checked before this
      // cast.
      return new ActivityLoginCodeAppBinding((AutoLinearLayout) rootView, code, codeBut, phone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
