/*
 * Binds the dialog_artisan_agreement_update layout to an object holding its root and five
 * TextViews: agreement01 through agreement04 and iKnow. Both inflate overloads end in bind. bind
 * looks up each view by id and throws an exception naming the id if any view is absent, so a
 * returned instance has all five fields non-null. bind can also take a tree inflated some other
 * way, as long as its top element is an AutoLinearLayout.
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

public final class DialogArtisanAgreementUpdateBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView agreement01;

  @NonNull
  public final TextView agreement02;

  @NonNull
  public final TextView agreement03;

  @NonNull
  public final TextView agreement04;

  @NonNull
  public final TextView iKnow;

  /**
   * The constructor is private, so an instance can only come from bind, after every lookup has
   * succeeded.
   */
  private DialogArtisanAgreementUpdateBinding(@NonNull AutoLinearLayout rootView,
      @NonNull TextView agreement01, @NonNull TextView agreement02, @NonNull TextView agreement03,
      @NonNull TextView agreement04, @NonNull TextView iKnow) {
    this.rootView = rootView;
    this.agreement01 = agreement01;
    this.agreement02 = agreement02;
    this.agreement03 = agreement03;
    this.agreement04 = agreement04;
    this.iKnow = iKnow;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogArtisanAgreementUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogArtisanAgreementUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters, and attaching happens separately below,
    // so bind always gets the root rather than the parent. Passing true for attachToParent with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_artisan_agreement_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogArtisanAgreementUpdateBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its id.
    int id;
    // Ids are tried in the order agreement01, agreement02, agreement03, agreement04, then i_know.
    // If agreement03 and i_know are both missing, id still holds agreement03 when the block is
    // left, so that is the one reported. i_know is reported only once agreement03 exists.
    missingId: {
      id = R.id.agreement01;
      TextView agreement01 = (TextView) rootView.findViewById(id);
      if (agreement01 == null) {
        break missingId;
      }

      id = R.id.agreement02;
      TextView agreement02 = (TextView) rootView.findViewById(id);
      if (agreement02 == null) {
        break missingId;
      }

      id = R.id.agreement03;
      TextView agreement03 = (TextView) rootView.findViewById(id);
      if (agreement03 == null) {
        break missingId;
      }

      id = R.id.agreement04;
      TextView agreement04 = (TextView) rootView.findViewById(id);
      if (agreement04 == null) {
        break missingId;
      }

      id = R.id.i_know;
      TextView iKnow = (TextView) rootView.findViewById(id);
      if (iKnow == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's top element is an
      // AutoLinearLayout.
      return new DialogArtisanAgreementUpdateBinding((AutoLinearLayout) rootView, agreement01,
          agreement02, agreement03, agreement04, iKnow);
    }
    // Converts the numeric id into its resource name for the message. This line is reached only
    // through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
