/*
 * Binds the item_example_type layout, whose AutoFrameLayout root holds an AutoConstraintLayout, a
 * plain View and a TextView. inflate inflates the layout, optionally adds it to the parent, and
 * passes the root to bind. bind finds the three children by id in order and throws, naming the
 * first one that is absent.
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
import com.zhy.autolayout.AutoConstraintLayout;
import com.zhy.autolayout.AutoFrameLayout;

public final class ItemExampleTypeBinding implements ViewBinding {
  @NonNull
  private final AutoFrameLayout rootView;

  @NonNull
  public final AutoConstraintLayout item;

  /**
   * Typed as plain View, so a view of any class under the tab id satisfies the lookup.
   */
  @NonNull
  public final View tab;

  @NonNull
  public final TextView tvType;

  private ItemExampleTypeBinding(@NonNull AutoFrameLayout rootView, @NonNull AutoConstraintLayout item,
      @NonNull View tab, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.item = item;
    this.tab = tab;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public AutoFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExampleTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExampleTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_example_type, parent, false);
    // Requires a non-null parent when true; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExampleTypeBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that, once a lookup breaks out, it names the missing
    // view for the exception below.
    missingId: {
      id = R.id.item;
      AutoConstraintLayout item = rootView.findViewById(R.id.item);
      if (item == null) {
        break missingId;
      }

      id = R.id.tab;
      View tab = rootView.findViewById(R.id.tab);
      if (tab == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(R.id.tv_type);
      if (tvType == null) {
        break missingId;
      }

      // Unlike the other row bindings here, this one casts the root to AutoFrameLayout; another
      // root class throws ClassCastException.
      return new ItemExampleTypeBinding((AutoFrameLayout) rootView, item, tab, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
