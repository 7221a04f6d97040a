/*
 * Wraps the dialog_open_location layout so callers reach its root, the content text and the left
 * and right buttons through typed fields. Both inflate overloads build the view tree and pass it
 * to bind, which looks up the three children and throws if one is absent; bind alone can wrap a
 * tree inflated elsewhere.
 */
package com.soltatro.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltatro.library.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class DialogOpenLocationBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final RKAnimationButton leftBut;

  @NonNull
  public final RKAnimationButton rightBut;

  private DialogOpenLocationBinding(@NonNull AutoLinearLayout rootView, @NonNull TextView content,
      @NonNull RKAnimationButton leftBut, @NonNull RKAnimationButton rightBut) {
    this.rootView = rootView;
    this.content = content;
    this.leftBut = leftBut;
    this.rightBut = rightBut;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only lends layout parameters and the layout's own
    // root, not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.dialog_open_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenLocationBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the ID of the latest lookup, so the first null child breaks out with its own ID;
    // for example a missing left_but reports R.id.left_but, and right_but is never searched.
    missingId: {
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.left_but;
      RKAnimationButton leftBut = rootView.findViewById(id);
      if (leftBut == null) {
        break missingId;
      }

      id = R.id.right_but;
      RKAnimationButton rightBut = rootView.findViewById(id);
      if (rightBut == null) {
        break missingId;
      }

      return new DialogOpenLocationBinding((AutoLinearLayout) rootView, content, leftBut, rightBut);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
