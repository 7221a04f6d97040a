/*
 * Inflates item_seek_pop, or binds an existing view, and exposes the root AutoFrameLayout and the
 * pop_tv TextView inside it. bind does one lookup and either returns the binding or throws a
 * NullPointerException carrying the resource name of pop_tv.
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
public final class ItemSeekPopBinding implements ViewBinding {
  @NonNull
  private final AutoFrameLayout rootView;

  @NonNull
  public final TextView popTv;

  private ItemSeekPopBinding(@NonNull AutoFrameLayout rootView, @NonNull TextView popTv) {
    this.rootView = rootView;
    this.popTv = popTv;
  }

  @Override
  @NonNull
  public AutoFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeekPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeekPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater for layout params only. The root is added by hand below
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_seek_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeekPopBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.pop_tv;
      TextView popTv = rootView.findViewById(id);
      if (popTv == null) {
        break missingId;
      }

      // getRoot later returns this same cast instance. A root that is not an AutoFrameLayout fails
      // here with ClassCastException.
      return new ItemSeekPopBinding((AutoFrameLayout) rootView, popTv);
    }
    // Reached only through the break, with id equal to R.id.pop_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
