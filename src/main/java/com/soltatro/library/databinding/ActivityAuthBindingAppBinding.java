/*
 * Wraps the view tree of layout activity_auth_binding_app in one object with a typed field for
 * each of ten views found by ID. The views include two ClearWriteEditText inputs, an ImageView,
 * two RKAnimationButton buttons, TextViews and two AutoLinearLayout containers. The inflate
 * overloads inflate the layout and pass the result to bind. bind fills the fields only once every
 * lookup has found its view, and throws on the first one missing.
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
import com.zhy.autolayout.AutoLinearLayout;

public final class ActivityAuthBindingAppBinding implements ViewBinding {
  /**
   * Returned by getRoot. Because bind casts to this type, the layout's top element must be an
   * AutoLinearLayout.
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

  @NonNull
  public final AutoLinearLayout llMobile;

  @NonNull
  public final AutoLinearLayout llPassword;

  @NonNull
  public final TextView loginTitle;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final RKAnimationButton tvPasswordLogin;

  private ActivityAuthBindingAppBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationButton btGetCode, @NonNull ClearWriteEditText etMobile,
      @NonNull ClearWriteEditText etPassword, @NonNull ImageView eyePwd, @NonNull TextView hint,
      @NonNull AutoLinearLayout llMobile, @NonNull AutoLinearLayout llPassword,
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
  public static ActivityAuthBindingAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that uses no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthBindingAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater derive layout params for the
    // root without adding it. The addView below does the attaching, so attachToParent set to true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_auth_binding_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthBindingAppBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: bt_get_code, et_mobile, et_password, eye_pwd, hint, ll_mobile,
    // ll_password, login_title, tv_message, tv_password_login. id is set before each one, so after
    // a break it holds the first absent ID. For example, a missing eye_pwd stops the search at the
    // fourth check, and the exception names eye_pwd.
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
      AutoLinearLayout llMobile = rootView.findViewById(id);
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

      // Reached only when all ten views were found. The cast of rootView comes after the lookups,
      // so a missing ID is reported before a wrong root type.
      return new ActivityAuthBindingAppBinding((AutoLinearLayout) rootView, btGetCode, etMobile,
          etPassword, eyePwd, hint, llMobile, llPassword, loginTitle, tvMessage, tvPasswordLogin);
    }
    // getResourceName maps the failing numeric ID to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
