/*
 * Binds the item_evaluate_content layout, whose only required child is the TextView item_content,
 * exposed as itemContent beside the AutoLinearLayout root. The inflate overloads inflate the
 * layout and pass the root to bind, which makes the single lookup.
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
import com.zhy.autolayout.AutoLinearLayout;

public final class ItemEvaluateContentBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView itemContent;

  private ItemEvaluateContentBinding(@NonNull AutoLinearLayout rootView, @NonNull TextView itemContent) {
    this.rootView = rootView;
    this.itemContent = itemContent;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvaluateContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvaluateContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_evaluate_content, parent, false);
    // Attaching needs a non-null parent; the inflate call above only borrowed it for layout
    // params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvaluateContentBinding bind(@NonNull View rootView) {
    // With one view to find, no labeled block or id tracking is needed; the id is known directly
    // for the message.
    TextView itemContent = rootView.findViewById(R.id.item_content);
    if (itemContent == null) {
      String missingId = rootView.getResources().getResourceName(R.id.item_content);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be an AutoLinearLayout or this cast throws ClassCastException.
    return new ItemEvaluateContentBinding((AutoLinearLayout) rootView, itemContent);
  }
}
