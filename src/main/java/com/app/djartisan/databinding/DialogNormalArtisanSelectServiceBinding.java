/*
 * Binds the dialog_normal_artisan_select_service layout to typed fields under an AutoLinearLayout
 * root: buttons, a hint icon, two pairs of containers with text views, and several container
 * layouts. inflate builds the view tree and passes the new root to bind, which looks up all twelve
 * children by id in a fixed order. The binding is created only when every lookup succeeds.
 * Otherwise bind throws at the first missing id and leaves the later ones unchecked.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class DialogNormalArtisanSelectServiceBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationButton confirm;

  @NonNull
  public final ImageView hint;

  @NonNull
  public final RKAnimationButton need;

  @NonNull
  public final RKAnimationButton needNot;

  @NonNull
  public final AutoLinearLayout okLayout;

  @NonNull
  public final AutoLinearLayout phoneContactLayout;

  @NonNull
  public final RKAnimationLinearLayout setDay;

  @NonNull
  public final TextView setDayTv;

  @NonNull
  public final RKAnimationLinearLayout setTime;

  @NonNull
  public final TextView setTimeTv;

  @NonNull
  public final AutoFrameLayout titleLayout;

  @NonNull
  public final AutoLinearLayout toOpenLayout;

  /**
   * The constructor is private so that instances come only from bind, which has already confirmed
   * every argument was found and is non-null.
   */
  private DialogNormalArtisanSelectServiceBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationButton confirm, @NonNull ImageView hint, @NonNull RKAnimationButton need,
      @NonNull RKAnimationButton needNot, @NonNull AutoLinearLayout okLayout,
      @NonNull AutoLinearLayout phoneContactLayout, @NonNull RKAnimationLinearLayout setDay,
      @NonNull TextView setDayTv, @NonNull RKAnimationLinearLayout setTime, @NonNull TextView setTimeTv,
      @NonNull AutoFrameLayout titleLayout, @NonNull AutoLinearLayout toOpenLayout) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.hint = hint;
    this.need = need;
    this.needNot = needNot;
    this.okLayout = okLayout;
    this.phoneContactLayout = phoneContactLayout;
    this.setDay = setDay;
    this.setDayTv = setDayTv;
    this.setTime = setTime;
    this.setTimeTv = setTimeTv;
    this.titleLayout = titleLayout;
    this.toOpenLayout = toOpenLayout;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNormalArtisanSelectServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNormalArtisanSelectServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, because with true LayoutInflater would
    // return the parent instead of the new root. The manual addView below gives the same
    // attachment while root still points at the dialog view.
    View root = inflater.inflate(R.layout.dialog_normal_artisan_select_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNormalArtisanSelectServiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with one break,
    // while id keeps the value of the lookup that failed. For example, if set_time is absent, id
    // is R.id.set_time and the three views after it are never searched.
    missingId: {
      id = R.id.confirm;
      RKAnimationButton confirm = rootView.findViewById(R.id.confirm);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.hint;
      ImageView hint = rootView.findViewById(R.id.hint);
      if (hint == null) {
        break missingId;
      }

      id = R.id.need;
      RKAnimationButton need = rootView.findViewById(R.id.need);
      if (need == null) {
        break missingId;
      }

      id = R.id.need_not;
      RKAnimationButton needNot = rootView.findViewById(R.id.need_not);
      if (needNot == null) {
        break missingId;
      }

      id = R.id.ok_layout;
      AutoLinearLayout okLayout = rootView.findViewById(R.id.ok_layout);
      if (okLayout == null) {
        break missingId;
      }

      id = R.id.phone_contact_layout;
      AutoLinearLayout phoneContactLayout = rootView.findViewById(R.id.phone_contact_layout);
      if (phoneContactLayout == null) {
        break missingId;
      }

      id = R.id.set_day;
      RKAnimationLinearLayout setDay = rootView.findViewById(R.id.set_day);
      if (setDay == null) {
        break missingId;
      }

      id = R.id.set_day_tv;
      TextView setDayTv = rootView.findViewById(R.id.set_day_tv);
      if (setDayTv == null) {
        break missingId;
      }

      id = R.id.set_time;
      RKAnimationLinearLayout setTime = rootView.findViewById(R.id.set_time);
      if (setTime == null) {
        break missingId;
      }

      id = R.id.set_time_tv;
      TextView setTimeTv = rootView.findViewById(R.id.set_time_tv);
      if (setTimeTv == null) {
        break missingId;
      }

      id = R.id.title_layout;
      AutoFrameLayout titleLayout = rootView.findViewById(R.id.title_layout);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.to_open_layout;
      AutoLinearLayout toOpenLayout = rootView.findViewById(R.id.to_open_layout);
      if (toOpenLayout == null) {
        break missingId;
      }

      // This line is reached only after all twelve lookups return views. The cast requires the
      // layout's outer element to be an AutoLinearLayout, or a ClassCastException is thrown.
      return new DialogNormalArtisanSelectServiceBinding((AutoLinearLayout) rootView, confirm, hint,
          need, needNot, okLayout, phoneContactLayout, setDay, setDayTv, setTime, setTimeTv,
          titleLayout, toOpenLayout);
    }
    // getResourceName turns the int id into its full package, type and entry name, so the
    // exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
