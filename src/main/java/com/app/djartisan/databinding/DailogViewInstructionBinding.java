/*
 * Binds a dialog layout with an ImageView and a TextView, keeping both as final public fields.
 * Both inflate overloads end in bind. bind resolves the two IDs in order and either returns the
 * binding or throws for the first ID it can't find.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class DailogViewInstructionBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView itemContent;

  private DailogViewInstructionBinding(@NonNull AutoLinearLayout rootView,
      @NonNull ImageView imgClose, @NonNull TextView itemContent) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.itemContent = itemContent;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailogViewInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attach, so XML layout_ attributes on the root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailogViewInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, and the manual addView below runs only on request, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dailog_view_instruction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailogViewInstructionBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by its resource name.
    int id;
    // img_close is checked first. If it is missing, id stays at R.id.img_close and item_content is
    // never searched.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.item_content;
      TextView itemContent = rootView.findViewById(id);
      if (itemContent == null) {
        break missingId;
      }

      // Reached only when both views are found. The cast requires an AutoLinearLayout root.
      return new DailogViewInstructionBinding((AutoLinearLayout) rootView, imgClose, itemContent);
    }
    // Uses the full resource name of the failed ID as the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
