/*
 * Gives typed access to the views of one layout resource so callers look each view up only once.
 * Both inflate overloads end in bind, which finds six required views by id in a fixed order, wraps
 * the action bar child in its own nested binding, and either builds the instance or throws naming
 * the first id not found. The root view must be an AutoLinearLayout, since bind casts it.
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
import com.soltatro.library.databinding.TitleLayoutNoRootidBinding;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

public final class ActivityBillSort431Binding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TitleLayoutNoRootidBinding actionBar;

  @NonNull
  public final AutoRecyclerView autoRecyclerView;

  @NonNull
  public final RKAnimationButton but;

  @NonNull
  public final AutoLinearLayout okLayout;

  @NonNull
  public final TextView sortTitle;

  @NonNull
  public final View state;

  private ActivityBillSort431Binding(@NonNull AutoLinearLayout rootView,
      @NonNull TitleLayoutNoRootidBinding actionBar, @NonNull AutoRecyclerView autoRecyclerView,
      @NonNull RKAnimationButton but, @NonNull AutoLinearLayout okLayout,
      @NonNull TextView sortTitle, @NonNull View state) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.autoRecyclerView = autoRecyclerView;
    this.but = but;
    this.okLayout = okLayout;
    this.sortTitle = sortTitle;
    this.state = state;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillSort431Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is inflated standalone and the caller must add
    // it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillSort431Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating never attaches here; when attachToParent is true the root is added afterwards, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_bill_sort_431, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillSort431Binding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported.
    int id;
    // Any break leaves this block with id still set to the failed lookup, skipping the return and
    // reaching the throw below.
    missingId: {
      id = R.id.action_bar;
      View actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }
      TitleLayoutNoRootidBinding binding_actionBar = TitleLayoutNoRootidBinding.bind(actionBar);

      id = R.id.autoRecyclerView;
      AutoRecyclerView autoRecyclerView = rootView.findViewById(id);
      if (autoRecyclerView == null) {
        break missingId;
      }

      id = R.id.but;
      RKAnimationButton but = rootView.findViewById(id);
      if (but == null) {
        break missingId;
      }

      id = R.id.ok_layout;
      AutoLinearLayout okLayout = rootView.findViewById(id);
      if (okLayout == null) {
        break missingId;
      }

      id = R.id.sort_title;
      TextView sortTitle = rootView.findViewById(id);
      if (sortTitle == null) {
        break missingId;
      }

      id = R.id.state;
      View state = rootView.findViewById(id);
      if (state == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded.
      return new ActivityBillSort431Binding((AutoLinearLayout) rootView, binding_actionBar,
          autoRecyclerView, but, okLayout, sortTitle, state);
    }
    // getResourceName turns the int id into its full resource name; for example a missing
    // sort_title view yields a message ending in that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
