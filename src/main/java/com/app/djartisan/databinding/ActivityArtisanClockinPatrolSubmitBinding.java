/*
 * Binds the activity_artisan_clockin_patrol_submit layout, exposing two buttons and a list under
 * an AutoLinearLayout root. The inflate overloads create the view tree and delegate to bind. bind
 * resolves the three ids in order and either returns a complete holder or throws, naming the first
 * id it could not find.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ActivityArtisanClockinPatrolSubmitBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationButton butCommit;

  @NonNull
  public final RKAnimationButton butSave;

  @NonNull
  public final AutoRecyclerView itemList;

  /**
   * Private, so a holder is built only by bind once all three children are non-null.
   */
  private ActivityArtisanClockinPatrolSubmitBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationButton butCommit, @NonNull RKAnimationButton butSave,
      @NonNull AutoRecyclerView itemList) {
    this.rootView = rootView;
    this.butCommit = butCommit;
    this.butSave = butSave;
    this.itemList = itemList;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArtisanClockinPatrolSubmitBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching and returns a holder over a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArtisanClockinPatrolSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent informs the root's layout params while attach stays false. The explicit addView then
    // attaches the root when asked, before bind looks anything up.
    View root = inflater.inflate(R.layout.activity_artisan_clockin_patrol_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArtisanClockinPatrolSubmitBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.but_commit;
      RKAnimationButton butCommit = rootView.findViewById(id);
      if (butCommit == null) {
        break missingId;
      }

      // butSave has the same type as butCommit. Each is found by its own id, so the two fields
      // never refer to the same view unless the layout gives both ids to one view.
      id = R.id.but_save;
      RKAnimationButton butSave = rootView.findViewById(id);
      if (butSave == null) {
        break missingId;
      }

      id = R.id.item_list;
      AutoRecyclerView itemList = rootView.findViewById(id);
      if (itemList == null) {
        break missingId;
      }

      return new ActivityArtisanClockinPatrolSubmitBinding((AutoLinearLayout) rootView, butCommit,
          butSave, itemList);
    }
    // id holds the first failed lookup, which getResourceName turns into readable text for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
