/*
 * Inflates item_seek_text, or binds a view already built from it, and exposes the root
 * AutoFrameLayout and the TextView with id pop_tv. Both inflate overloads route through bind. bind
 * either returns the binding or throws a NullPointerException naming the id it could not find.
 */
package com.soltatro.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltatro.library.R;
import com.zhy.autolayout.AutoFrameLayout;

import androidx.viewbinding.ViewBinding;

/**
 * A view Binding object can inflate XML layout resources and access the views
 * that have IDs.
 */
public final class ItemSeekTextBinding implements ViewBinding {
  @NonNull
  private final AutoFrameLayout rootView;

  @NonNull
  public final TextView popTv;

  private ItemSeekTextBinding(@NonNull AutoFrameLayout rootView, @NonNull TextView popTv) {
    this.rootView = rootView;
    this.popTv = popTv;
  }

  @Override
  @NonNull
  public AutoFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeekTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeekTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards keeps a single path through bind. The parent still
    // decides which layout params the root gets.
    View root = inflater.inflate(R.layout.item_seek_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeekTextBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.pop_tv;
      // findViewById also checks the root itself, so the lookup succeeds even if pop_tv is the id
      // of the root.
      TextView popTv = rootView.findViewById(id);
      if (popTv == null) {
        break missingId;
      }

      return new ItemSeekTextBinding((AutoFrameLayout) rootView, popTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
