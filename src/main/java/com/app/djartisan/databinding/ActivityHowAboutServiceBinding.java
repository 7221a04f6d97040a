/*
 * Gives typed access to the root and the single list view of the activity_how_about_service
 * layout. inflate builds the tree and passes its root to bind. bind looks up
 * R.id.rv_service_process and either returns a binding or throws a NullPointerException naming
 * that id.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ActivityHowAboutServiceBinding implements ViewBinding {

  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoRecyclerView rvServiceProcess;

  private ActivityHowAboutServiceBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoRecyclerView rvServiceProcess) {
    this.rootView = rootView;
    this.rvServiceProcess = rvServiceProcess;
  }

  @NonNull
  @Override
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHowAboutServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHowAboutServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout's own root; passing attachToParent as
    // true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_how_about_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHowAboutServiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one id is checked, so a failed bind can only ever name rv_service_process.
      id = R.id.rv_service_process;
      AutoRecyclerView rvServiceProcess = rootView.findViewById(R.id.rv_service_process);
      if (rvServiceProcess == null) {
        break missingId;
      }

      // The root must be an AutoLinearLayout; otherwise this cast throws ClassCastException even
      // though the lookup succeeded.
      return new ActivityHowAboutServiceBinding((AutoLinearLayout) rootView, rvServiceProcess);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
