/*
 * Wraps the view tree of layout activity_auth_binding_artisan in one object with a typed field for
 * each of ten views found by ID. The inflate overloads inflate the layout and hand the root to
 * bind. bind checks the IDs in a fixed order and throws at the first one that is absent. Here the
 * ll_mobile view is held as an RKAnimationLinearLayout, while ll_password is an AutoLinearLayout.
 */
package com.soltatro.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltatro.library.R;
import com.soltatro.library.widget.view.ClearWriteEditText;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;

public final class ActivityAuthBindingArtisanBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to this type, so the layout's top element must
   * be an AutoLinearLayout.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationButton btGetCode;

  @NonNull
  public final ClearWriteEditText etMobile;

  @NonNull
  public final ClearWriteEditText etPassword;

  @NonNull
  public final ImageView eyePwd;

  @NonNull
  public final TextView hint;

  /**
   * The view with ID ll_mobile must really be an RKAnimationLinearLayout. The typed assignment in
   * bind throws ClassCastException otherwise.
   */
  @NonNull
  public final RKAnimationLinearLayout llMobile;

  @NonNull
  public final AutoLinearLayout llPassword;

  @NonNull
  public final TextView loginTitle;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final RKAnimationButton tvPasswordLogin;

  private ActivityAuthBindingArtisanBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationButton btGetCode, @NonNull ClearWriteEditText etMobile,
      @NonNull ClearWriteEditText etPassword, @NonNull ImageView eyePwd, @NonNull TextView hint,
      @NonNull RKAnimationLinearLayout llMobile, @NonNull AutoLinearLayout llPassword,
      @NonNull TextView loginTitle, @NonNull TextView tvMessage, @NonNull RKAnimationButton tvPasswordLogin) {
    this.rootView = rootView;
    this.btGetCode = btGetCode;
    this.etMobile = etMobile;
    this.etPassword = etPassword;
    this.eyePwd = eyePwd;
    this.hint = hint;
    this.llMobile = llMobile;
    this.llPassword = llPassword;
    this.loginTitle = loginTitle;
    this.tvMessage = tvMessage;
    this.tvPasswordLogin = tvPasswordLogin;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthBindingArtisanBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthBindingArtisanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given with attach set to false so it can supply layout params, and attaching
    // is done by hand below. With attachToParent true, the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_auth_binding_artisan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthBindingArtisanBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is written to id before it is searched, so breaking out of this block leaves id
    // naming the first view not found. For example, with bt_get_code and et_mobile present but
    // et_password absent, the third check breaks and the message names et_password.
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

      id = R.id.et_password;
      ClearWriteEditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.eye_pwd;
      ImageView eyePwd = rootView.findViewById(id);
      if (eyePwd == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = rootView.findViewById(id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.ll_mobile;
      // findViewById takes its return type from the variable, so a view of the wrong class under
      // this ID fails here with ClassCastException rather than returning null.
      RKAnimationLinearLayout llMobile = rootView.findViewById(id);
      if (llMobile == null) {
        break missingId;
      }

      id = R.id.ll_password;
      AutoLinearLayout llPassword = rootView.findViewById(id);
      if (llPassword == null) {
        break missingId;
      }

      id = R.id.login_title;
      TextView loginTitle = rootView.findViewById(id);
      if (loginTitle == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_password_login;
      RKAnimationButton tvPasswordLogin = rootView.findViewById(id);
      if (tvPasswordLogin == null) {
        break missingId;
      }

      // Reached only after all ten lookups found a view. The root cast comes last.
      return new ActivityAuthBindingArtisanBinding((AutoLinearLayout) rootView, btGetCode, etMobile,
          etPassword, eyePwd, hint, llMobile, llPassword, loginTitle, tvMessage, tvPasswordLogin);
    }
    // Turns the numeric ID left in id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
