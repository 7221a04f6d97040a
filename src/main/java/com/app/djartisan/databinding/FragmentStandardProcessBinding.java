/*
 * Binds the fragment_standard_process layout to its single AutoRecyclerView below an
 * AutoLinearLayout root. inflate passes the inflated root to bind, which returns a binding only
 * when standard_process_list is found and otherwise throws naming it.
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

public final class FragmentStandardProcessBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoRecyclerView standardProcessList;

  private FragmentStandardProcessBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoRecyclerView standardProcessList) {
    this.rootView = rootView;
    this.standardProcessList = standardProcessList;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStandardProcessBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStandardProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params; a true flag is handled by the addView below, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_standard_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStandardProcessBinding bind(@NonNull View rootView) {
    // Records the looked-up ID so a missing view can be named in the exception.
    int id;
    missingId: {
      // With one lookup, any failure always names standard_process_list.
      id = R.id.standard_process_list;
      AutoRecyclerView standardProcessList = rootView.findViewById(id);
      if (standardProcessList == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not an AutoLinearLayout.
      return new FragmentStandardProcessBinding((AutoLinearLayout) rootView, standardProcessList);
    }
    // Resolves the ID to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
