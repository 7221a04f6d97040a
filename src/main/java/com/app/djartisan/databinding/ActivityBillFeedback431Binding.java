/*
 * Binds the bill feedback screen's layout to typed fields. inflate builds the view tree from
 * activity_bill_feedback_431 and hands its root to bind, which looks up each required child by id
 * and throws as soon as one is absent. The result holds final references to the back image,
 * feedback text box, flow layout, status view, submit button and title, so callers need no
 * repeated lookups; getRoot returns the top view.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.custom.RKFlowLayout;
import com.zhy.autolayout.AutoLinearLayout;

public final class ActivityBillFeedback431Binding implements ViewBinding {
  /**
   * Top of the inflated tree, kept private and exposed only through getRoot.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final AutoLinearLayout contactService;

  @NonNull
  public final EditText feedbackEt;

  @NonNull
  public final RKFlowLayout flow;

  /**
   * Same object as rootView, because bind assigns it from the cast root instead of looking it up
   * by id.
   */
  @NonNull
  public final AutoLinearLayout mainLayout;

  @NonNull
  public final View statueBar;

  @NonNull
  public final RKAnimationButton submitBut;

  @NonNull
  public final TextView title;

  private ActivityBillFeedback431Binding(@NonNull AutoLinearLayout rootView,
      @NonNull ImageView back, @NonNull AutoLinearLayout contactService,
      @NonNull EditText feedbackEt, @NonNull RKFlowLayout flow, @NonNull AutoLinearLayout mainLayout,
      @NonNull View statueBar, @NonNull RKAnimationButton submitBut, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.contactService = contactService;
    this.feedbackEt = feedbackEt;
    this.flow = flow;
    this.mainLayout = mainLayout;
    this.statueBar = statueBar;
    this.submitBut = submitBut;
    this.title = title;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillFeedback431Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillFeedback431Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while the fixed false keeps
    // the new tree detached; attaching happens by hand below. When attachToParent is true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_bill_feedback_431, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillFeedback431Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup sets id before searching, so a failed check breaks out with id still naming the
    // view that was not found. If flow and title were both missing, only flow is reported because
    // it is checked first.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.contact_service;
      AutoLinearLayout contactService = rootView.findViewById(id);
      if (contactService == null) {
        break missingId;
      }

      id = R.id.feedback_et;
      EditText feedbackEt = rootView.findViewById(id);
      if (feedbackEt == null) {
        break missingId;
      }

      id = R.id.flow;
      RKFlowLayout flow = rootView.findViewById(id);
      if (flow == null) {
        break missingId;
      }

      // The root is cast, not searched, so a root that is not an AutoLinearLayout fails with
      // ClassCastException here instead of producing the missing-view message.
      AutoLinearLayout mainLayout = (AutoLinearLayout) rootView;

      id = R.id.statue_bar;
      View statueBar = rootView.findViewById(id);
      if (statueBar == null) {
        break missingId;
      }

      id = R.id.submit_but;
      RKAnimationButton submitBut = rootView.findViewById(id);
      if (submitBut == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ActivityBillFeedback431Binding((AutoLinearLayout) rootView, back, contactService,
          feedbackEt, flow, mainLayout, statueBar, submitBut, title);
    }
    // Reached only through a break; turns the numeric id into its full resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
