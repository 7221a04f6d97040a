/*
 * Gives typed access to the views of the activity_login_artisan layout, following the same path as
 * the app login binding: inflate produces the root, bind checks each required id and throws on the
 * first missing one, and only a fully resolved set reaches the private constructor. The field set
 * matches that binding, except that btReplaceMobile is an RKAnimationButton and llMobile an
 * RKAnimationLinearLayout. The layout must therefore declare those two views with these classes.
 * getRoot returns the top-level AutoLinearLayout.
 */
package com.soltatro.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltatro.library.R;
import com.soltatro.library.widget.view.ClearWriteEditText;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Instances are fixed once built: each reference is final and assigned in the constructor, so
 * inflating the layout again needs a new binding from inflate or bind.
 */
public final class ActivityLoginArtisanBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView agree;

  @NonNull
  public final AutoLinearLayout agreeLayout;

  @NonNull
  public final TextView agreement;

  @NonNull
  public final AutoLinearLayout authLayout;

  @NonNull
  public final RKAnimationButton btGetCode;

  /**
   * Typed as RKAnimationButton here; the layout's bt_replace_mobile view must be of this class or
   * a subclass for bind to succeed.
   */
  @NonNull
  public final RKAnimationButton btReplaceMobile;

  @NonNull
  public final ClearWriteEditText etMobile;

  @NonNull
  public final ClearWriteEditText etPassword;

  @NonNull
  public final ImageView eyePwd;

  /**
   * Unlike the other ll_ containers, this one is an RKAnimationLinearLayout, matching the same
   * requirement on the layout's ll_mobile element.
   */
  @NonNull
  public final RKAnimationLinearLayout llMobile;

  @NonNull
  public final AutoLinearLayout llPassword;

  @NonNull
  public final AutoLinearLayout llSmsLogin;

  @NonNull
  public final TextView loginTitle;

  @NonNull
  public final RKAnimationButton tvForgotPassword;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final RKAnimationButton tvPasswordLogin;

  @NonNull
  public final RKAnimationButton tvSmsLogin;

  @NonNull
  public final RKAnimationLinearLayout weChat;

  /**
   * Reachable only from bind, which has already ensured every argument is non-null.
   */
  private ActivityLoginArtisanBinding(@NonNull AutoLinearLayout rootView, @NonNull ImageView agree,
      @NonNull AutoLinearLayout agreeLayout, @NonNull TextView agreement,
      @NonNull AutoLinearLayout authLayout, @NonNull RKAnimationButton btGetCode,
      @NonNull RKAnimationButton btReplaceMobile, @NonNull ClearWriteEditText etMobile,
      @NonNull ClearWriteEditText etPassword, @NonNull ImageView eyePwd,
      @NonNull RKAnimationLinearLayout llMobile, @NonNull AutoLinearLayout llPassword,
      @NonNull AutoLinearLayout llSmsLogin, @NonNull TextView loginTitle,
      @NonNull RKAnimationButton tvForgotPassword, @NonNull TextView tvMessage,
      @NonNull RKAnimationButton tvPasswordLogin, @NonNull RKAnimationButton tvSmsLogin,
      @NonNull RKAnimationLinearLayout weChat) {
    this.rootView = rootView;
    this.agree = agree;
    this.agreeLayout = agreeLayout;
    this.agreement = agreement;
    this.authLayout = authLayout;
    this.btGetCode = btGetCode;
    this.btReplaceMobile = btReplaceMobile;
    this.etMobile = etMobile;
    this.etPassword = etPassword;
    this.eyePwd = eyePwd;
    this.llMobile = llMobile;
    this.llPassword = llPassword;
    this.llSmsLogin = llSmsLogin;
    this.loginTitle = loginTitle;
    this.tvForgotPassword = tvForgotPassword;
    this.tvMessage = tvMessage;
    this.tvPasswordLogin = tvPasswordLogin;
    this.tvSmsLogin = tvSmsLogin;
    this.weChat = weChat;
  }

  /**
   * Returns the narrower AutoLinearLayout type that ViewBinding's getRoot allows, so callers need
   * no cast.
   */
  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent and no attachment; the caller decides where the returned root goes.
   */
  @NonNull
  public static ActivityLoginArtisanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginArtisanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the inflated root itself, while a non-null parent
    // still provides the LayoutParams type for the root.
    View root = inflater.inflate(R.layout.activity_login_artisan, parent, false);
    // A true attachToParent needs a non-null parent for the addView call below.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a root inflated elsewhere, as long as it and its descendants carry every id
   * below; findViewById searches the root and all of its descendants.
   */
  @NonNull
  public static ActivityLoginArtisanBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each break skips the constructor call and lands on the error lines after the block, with id
    // left at the failing lookup.
    missingId: {
      id = R.id.agree;
      ImageView agree = rootView.findViewById(id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.agree_layout;
      AutoLinearLayout agreeLayout = rootView.findViewById(id);
      if (agreeLayout == null) {
        break missingId;
      }

      id = R.id.agreement;
      TextView agreement = rootView.findViewById(id);
      if (agreement == null) {
        break missingId;
      }

      id = R.id.auth_layout;
      AutoLinearLayout authLayout = rootView.findViewById(id);
      if (authLayout == null) {
        break missingId;
      }

      id = R.id.bt_get_code;
      RKAnimationButton btGetCode = rootView.findViewById(id);
      if (btGetCode == null) {
        break missingId;
      }

      id = R.id.bt_replace_mobile;
      // The result is cast to RKAnimationButton implicitly, so a different view class at
      // bt_replace_mobile throws ClassCastException before the null check.
      RKAnimationButton btReplaceMobile = rootView.findViewById(id);
      if (btReplaceMobile == null) {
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

      id = R.id.ll_mobile;
      // Same implicit cast: ll_mobile must be an RKAnimationLinearLayout here, not the
      // AutoLinearLayout the app binding expects.
      RKAnimationLinearLayout llMobile = rootView.findViewById(id);
      if (llMobile == null) {
        break missingId;
      }

      id = R.id.ll_password;
      AutoLinearLayout llPassword = rootView.findViewById(id);
      if (llPassword == null) {
        break missingId;
      }

      id = R.id.ll_sms_login;
      AutoLinearLayout llSmsLogin = rootView.findViewById(id);
      if (llSmsLogin == null) {
        break missingId;
      }

      id = R.id.login_title;
      TextView loginTitle = rootView.findViewById(id);
      if (loginTitle == null) {
        break missingId;
      }

      id = R.id.tv_forgot_password;
      RKAnimationButton tvForgotPassword = rootView.findViewById(id);
      if (tvForgotPassword == null) {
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

      id = R.id.tv_sms_login;
      RKAnimationButton tvSmsLogin = rootView.findViewById(id);
      if (tvSmsLogin == null) {
        break missingId;
      }

      id = R.id.weChat;
      RKAnimationLinearLayout weChat = rootView.findViewById(id);
      if (weChat == null) {
        break missingId;
      }

      // Only reached when all eighteen lookups succeeded; the root's own type is not checked
      // above, so this cast throws if the root is another class.
      return new ActivityLoginArtisanBinding((AutoLinearLayout) rootView, agree, agreeLayout,
          agreement, authLayout, btGetCode, btReplaceMobile, etMobile, etPassword, eyePwd, llMobile,
          llPassword, llSmsLogin, loginTitle, tvForgotPassword, tvMessage, tvPasswordLogin,
          tvSmsLogin, weChat);
    }
    // The name comes back as package:id/entry; if tv_sms_login were the only absent view, the
    // first sixteen checks pass, the seventeenth breaks, and the message ends with
    // id/tv_sms_login.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
