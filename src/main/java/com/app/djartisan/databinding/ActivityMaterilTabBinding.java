/*
 * Binds the activity_materil_tab layout to four typed fields: two text views, a bottom
 * AutoLinearLayout and a copy button. The static inflate overloads create the view tree and pass
 * it to bind. bind finds each child by id in a fixed order, then either calls the private
 * constructor or throws a NullPointerException naming the first id it did not find. The fields are
 * final, so a binding stays tied to the tree it was created from.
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
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;

public final class ActivityMaterilTabBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView acceptName;

  @NonNull
  public final AutoLinearLayout bottomLayout;

  @NonNull
  public final RKAnimationButton btnCopy;

  @NonNull
  public final TextView webSiteTv;

  private ActivityMaterilTabBinding(@NonNull AutoLinearLayout rootView,
      @NonNull TextView acceptName, @NonNull AutoLinearLayout bottomLayout,
      @NonNull RKAnimationButton btnCopy, @NonNull TextView webSiteTv) {
    this.rootView = rootView;
    this.acceptName = acceptName;
    this.bottomLayout = bottomLayout;
    this.btnCopy = btnCopy;
    this.webSiteTv = webSiteTv;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaterilTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment; the caller decides where the
    // returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaterilTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_materil_tab, parent, false);
    // A true flag with a null parent fails here, so callers that attach must supply the container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaterilTabBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Checked first: if accept_name and any later view are both missing, only accept_name
      // appears in the error.
      id = R.id.accept_name;
      TextView acceptName = rootView.findViewById(id);
      if (acceptName == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      AutoLinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_copy;
      RKAnimationButton btnCopy = rootView.findViewById(id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.web_site_tv;
      TextView webSiteTv = rootView.findViewById(id);
      if (webSiteTv == null) {
        break missingId;
      }

      // Reaching this point means all four lookups returned views. The cast also requires the root
      // itself to be an AutoLinearLayout.
      return new ActivityMaterilTabBinding((AutoLinearLayout) rootView, acceptName, bottomLayout,
          btnCopy, webSiteTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
