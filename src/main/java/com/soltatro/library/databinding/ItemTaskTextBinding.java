/*
 * Inflates item_task_text, or binds an existing view, and collects two TextViews with ids key and
 * value and a View with id line01. bind looks up key, line01 and value in that order under the
 * root AutoLinearLayout. Any null result breaks out of the labeled block with id still set to the
 * missing view. The code after the block then throws a NullPointerException with that resource
 * name.
 */
package com.soltatro.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltatro.library.R;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * A view Binding object can inflate XML layout resources and access the views
 * that have IDs.
 */
public final class ItemTaskTextBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView key;

  @NonNull
  public final View line01;

  @NonNull
  public final TextView value;

  private ItemTaskTextBinding(@NonNull AutoLinearLayout rootView, @NonNull TextView key,
      @NonNull View line01, @NonNull TextView value) {
    this.rootView = rootView;
    this.key = key;
    this.line01 = line01;
    this.value = value;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached. Attaching happens on the next lines only when asked,
    // and then parent must not be null.
    View root = inflater.inflate(R.layout.item_task_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskTextBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.key;
      TextView key = rootView.findViewById(id);
      if (key == null) {
        break missingId;
      }

      id = R.id.line01;
      View line01 = rootView.findViewById(id);
      if (line01 == null) {
        break missingId;
      }

      // Example: a layout with key and line01 but no value reaches this check with id set to
      // R.id.value, so the message ends with its resource name.
      id = R.id.value;
      TextView value = rootView.findViewById(id);
      if (value == null) {
        break missingId;
      }

      return new ItemTaskTextBinding((AutoLinearLayout) rootView, key, line01, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
