/*
 * Binds the emergency-contact layout: a contact field, a phone field, a save button, a close icon,
 * two title texts, a scroll view for the loaded content, and two included sub-layouts for loading
 * and load-failure states. inflate builds the view tree from the layout resource and passes it to
 * bind, which finds each view by id. For the two includes, bind finds the root view of each and
 * wraps it in that layout's own binding class, so callers reach the nested views through loadFail
 * and loading. The constructor runs only after every lookup succeeds.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.soltatro.library.databinding.LoadFailedViewNoRootidBinding;
import com.soltatro.library.databinding.LoadingViewNoRootidBinding;
import com.soltatro.library.widget.view.MyScrollView;
import com.zhy.autolayout.AutoLinearLayout;

public final class ActivityEmergencyContactBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final EditText inputContact;

  @NonNull
  public final EditText inputPhone;

  /**
   * Holds a nested binding rather than a View; the views of the included layout are reached
   * through it.
   */
  @NonNull
  public final LoadFailedViewNoRootidBinding loadFail;

  @NonNull
  public final LoadingViewNoRootidBinding loading;

  @NonNull
  public final MyScrollView okLayout;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private ActivityEmergencyContactBinding(@NonNull AutoLinearLayout rootView,
      @NonNull TextView btnSave, @NonNull ImageView iconClose, @NonNull EditText inputContact,
      @NonNull EditText inputPhone, @NonNull LoadFailedViewNoRootidBinding loadFail,
      @NonNull LoadingViewNoRootidBinding loading, @NonNull MyScrollView okLayout,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.iconClose = iconClose;
    this.inputContact = inputContact;
    this.inputPhone = inputPhone;
    this.loadFail = loadFail;
    this.loading = loading;
    this.okLayout = okLayout;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmergencyContactBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmergencyContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies the root's layout params, and false leaves attaching to the flag below;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_emergency_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmergencyContactBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups stop at the first null in this order, so the exception names the earliest missing
    // id; for example, a layout lacking both input_phone and title reports input_phone.
    missingId: {
      id = R.id.btn_save;
      TextView btnSave = (TextView) rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.icon_close;
      ImageView iconClose = (ImageView) rootView.findViewById(id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.id.input_contact;
      EditText inputContact = (EditText) rootView.findViewById(id);
      if (inputContact == null) {
        break missingId;
      }

      id = R.id.input_phone;
      EditText inputPhone = (EditText) rootView.findViewById(id);
      if (inputPhone == null) {
        break missingId;
      }

      id = R.id.load_fail;
      // Fetched as a plain View because only its presence is checked here; typed access to its
      // contents comes from the nested binding created next.
      View loadFail = rootView.findViewById(id);
      if (loadFail == null) {
        break missingId;
      }
      // Wrapped right after the null check, so the nested bind never receives null.
      LoadFailedViewNoRootidBinding binding_loadFail = LoadFailedViewNoRootidBinding.bind(loadFail);

      id = R.id.loading;
      View loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }
      LoadingViewNoRootidBinding binding_loading = LoadingViewNoRootidBinding.bind(loading);

      id = R.id.ok_layout;
      MyScrollView okLayout = (MyScrollView) rootView.findViewById(id);
      if (okLayout == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = (TextView) rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Passes the nested bindings, not the raw views found under load_fail and loading; the root
      // must be an AutoLinearLayout for this cast.
      return new ActivityEmergencyContactBinding((AutoLinearLayout) rootView, btnSave, iconClose,
          inputContact, inputPhone, binding_loadFail, binding_loading, okLayout, subtitle, title);
    }
    // Reached only through a break, while id still holds the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
