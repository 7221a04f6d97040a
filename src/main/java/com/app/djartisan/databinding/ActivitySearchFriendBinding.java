/*
 * Holds typed references to the views of R.layout.activity_search_friend so callers can reach them
 * without their own lookups. Both inflate overloads inflate that layout and pass its root to bind.
 * bind resolves five ids in a fixed order and throws on the first id that has no view. The root
 * must be an AutoLinearLayout, and every reference is set once in the private constructor, so an
 * instance stays tied to the one view tree it was bound from.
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
import com.soltatro.library.widget.view.ClearWriteEditText;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

public final class ActivitySearchFriendBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose narrowed AutoLinearLayout return type spares
   * callers a cast.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final AutoRecyclerView dataList;

  @NonNull
  public final ClearWriteEditText search;

  @NonNull
  public final RKAnimationLinearLayout searchLayout;

  @NonNull
  public final View stateBar;

  private ActivitySearchFriendBinding(@NonNull AutoLinearLayout rootView, @NonNull TextView cancel,
      @NonNull AutoRecyclerView dataList, @NonNull ClearWriteEditText search,
      @NonNull RKAnimationLinearLayout searchLayout, @NonNull View stateBar) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.dataList = dataList;
    this.search = search;
    this.searchLayout = searchLayout;
    this.stateBar = stateBar;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params that suit
    // parent, while the attaching is left to the next step. When attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_search_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchFriendBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block either returns once every view is found, or breaks out with id still
    // holding the first missing id. For example, if cancel exists but data_list does not, the
    // block is left with id equal to R.id.data_list.
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.data_list;
      AutoRecyclerView dataList = rootView.findViewById(id);
      if (dataList == null) {
        break missingId;
      }

      id = R.id.search;
      ClearWriteEditText search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      RKAnimationLinearLayout searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.state_bar;
      View stateBar = rootView.findViewById(id);
      if (stateBar == null) {
        break missingId;
      }

      // The cast works only if the layout's root element is an AutoLinearLayout. Any other root
      // type fails here with a ClassCastException.
      return new ActivitySearchFriendBinding((AutoLinearLayout) rootView, cancel, dataList, search,
          searchLayout, stateBar);
    }
    // getResourceName turns the integer into a package:type/entry name, such as one ending in
    // id/data_list, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
