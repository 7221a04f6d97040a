/*
 * Wraps the activity_view_materil_tab layout so its views can be reached as typed fields. Both
 * inflate overloads end in bind, and bind is the only caller of the private constructor, so every
 * instance is built from views that were actually found. bind looks up accept_name, btn_look,
 * img_pass_state and web_site_tv in that order and stops at the first one that is absent. It then
 * either stores the found views with the root or throws, naming the ID it could not find.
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
import com.zhy.autolayout.AutoLinearLayout;

public final class ActivityViewMaterilTabBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView acceptName;

  @NonNull
  public final TextView btnLook;

  @NonNull
  public final ImageView imgPassState;

  @NonNull
  public final TextView webSiteTv;

  private ActivityViewMaterilTabBinding(@NonNull AutoLinearLayout rootView,
      @NonNull TextView acceptName, @NonNull TextView btnLook, @NonNull ImageView imgPassState,
      @NonNull TextView webSiteTv) {
    this.rootView = rootView;
    this.acceptName = acceptName;
    this.btnLook = btnLook;
    this.imgPassState = imgPassState;
    this.webSiteTv = webSiteTv;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewMaterilTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the inflated view gets no layout parameters from a container
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewMaterilTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater use it for layout parameters
    // while returning the inflated root itself. If it attached here, inflate would return the
    // parent instead, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_view_materil_tab, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewMaterilTabBinding bind(@NonNull View rootView) {
    // The ID of the view being looked up is kept so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.accept_name;
      TextView acceptName = rootView.findViewById(id);
      if (acceptName == null) {
        break missingId;
      }

      id = R.id.btn_look;
      TextView btnLook = rootView.findViewById(id);
      if (btnLook == null) {
        break missingId;
      }

      id = R.id.img_pass_state;
      ImageView imgPassState = rootView.findViewById(id);
      if (imgPassState == null) {
        break missingId;
      }

      id = R.id.web_site_tv;
      TextView webSiteTv = rootView.findViewById(id);
      if (webSiteTv == null) {
        break missingId;
      }

      // The root must be an AutoLinearLayout; any other root type throws ClassCastException here,
      // after all four lookups have succeeded.
      return new ActivityViewMaterilTabBinding((AutoLinearLayout) rootView, acceptName, btnLook,
          imgPassState, webSiteTv);
    }
    // Only a break reaches this point, so id holds the first ID whose lookup returned null. For
    // example, if btn_look is absent, accept_name was found and the message names btn_look.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
