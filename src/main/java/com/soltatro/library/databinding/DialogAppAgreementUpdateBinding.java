/*
 * Binds the dialog_app_agreement_update layout: three TextViews, agreement01 to agreement03, and
 * an i_know TextView under an AutoLinearLayout root. bind looks them up in that order and stops at
 * the first missing one with a NullPointerException naming it. Only then does it cast the root and
 * build the holder, so every field of a returned instance refers to a found view.
 */
package com.soltatro.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltatro.library.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class DialogAppAgreementUpdateBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView agreement01;

  @NonNull
  public final TextView agreement02;

  @NonNull
  public final TextView agreement03;

  @NonNull
  public final TextView iKnow;

  /**
   * Private; bind is the only caller.
   */
  private DialogAppAgreementUpdateBinding(@NonNull AutoLinearLayout rootView,
      @NonNull TextView agreement01, @NonNull TextView agreement02, @NonNull TextView agreement03,
      @NonNull TextView iKnow) {
    this.rootView = rootView;
    this.agreement01 = agreement01;
    this.agreement02 = agreement02;
    this.agreement03 = agreement03;
    this.iKnow = iKnow;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppAgreementUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppAgreementUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false; otherwise addView below throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_app_agreement_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppAgreementUpdateBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    missingId: {
      // Lookups follow the numbered order. If agreement01 and agreement02 exist but agreement03
      // does not, id holds R.id.agreement03 at the break and i_know is not searched.
      id = R.id.agreement01;
      TextView agreement01 = rootView.findViewById(id);
      if (agreement01 == null) {
        break missingId;
      }

      id = R.id.agreement02;
      TextView agreement02 = rootView.findViewById(id);
      if (agreement02 == null) {
        break missingId;
      }

      id = R.id.agreement03;
      TextView agreement03 = rootView.findViewById(id);
      if (agreement03 == null) {
        break missingId;
      }

      id = R.id.i_know;
      TextView iKnow = rootView.findViewById(id);
      if (iKnow == null) {
        break missingId;
      }

      // The root cast happens after all four views are found; a root of another type throws
      // ClassCastException.
      return new DialogAppAgreementUpdateBinding((AutoLinearLayout) rootView, agreement01,
          agreement02, agreement03, iKnow);
    }
    // getResourceName expands the id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
