/*
 * Maps the views of the activity_artisan_ver_code layout to typed fields so callers need no
 * repeated findViewById calls. Both inflate overloads build the layout and hand its root to bind.
 * bind finds the three required children and is the only caller of the private constructor, so
 * every field of an instance is non-null. A missing child makes bind throw rather than return a
 * partly filled object.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.soltatro.library.widget.view.CodeEditText;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;

public final class ActivityArtisanVerCodeBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final CodeEditText code;

  @NonNull
  public final RKAnimationButton codeBut;

  @NonNull
  public final TextView phone;

  private ActivityArtisanVerCodeBinding(@NonNull AutoLinearLayout rootView,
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
  public static ActivityArtisanVerCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params for the root, so the root's layout_
    // attributes from the XML take effect only once it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArtisanVerCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so inflate returns the layout's own root rather than the
    // parent, and bind receives that root. Attaching is done by hand below, which means parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_artisan_ver_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArtisanVerCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.code;
      CodeEditText code = rootView.findViewById(R.id.code);
      if (code == null) {
        break missingId;
      }

      id = R.id.code_but;
      RKAnimationButton codeBut = rootView.findViewById(R.id.code_but);
      if (codeBut == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = rootView.findViewById(R.id.phone);
      if (phone == null) {
        break missingId;
      }

      // The cast requires the layout's top-level element to be an AutoLinearLayout; any other root
      // type fails here with a ClassCastException.
      return new ActivityArtisanVerCodeBinding((AutoLinearLayout) rootView, code, codeBut, phone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
