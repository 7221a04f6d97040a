/*
 * Inflates or wraps activity_selection_village and exposes its AutoLinearLayout root, the search
 * EditText and the village_list ListView. Both inflate overloads end in bind, which looks up
 * search and then village_list and throws on the first one missing. Every field of a returned
 * instance is therefore non-null.
 */
package com.soltatro.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.soltatro.library.R;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Typed references to the views of activity_selection_village; every view below is required.
 */
public final class ActivitySelectionVillageBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final EditText search;

  @NonNull
  public final ListView villageList;

  /**
   * Private, so instances are created only by bind after both lookups succeed.
   */
  private ActivitySelectionVillageBinding(@NonNull AutoLinearLayout rootView, @NonNull EditText search, @NonNull ListView villageList) {
    this.rootView = rootView;
    this.search = search;
    this.villageList = villageList;
  }

  @NonNull
  @Override
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectionVillageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: the root is detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectionVillageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false because with true inflate would return the parent, and bind would
    // search and cast that instead of the layout root. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_selection_village, parent, false);
    // With true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectionVillageBinding bind(@NonNull View rootView) {
    int id;
    // id names the lookup in progress, so a break leaves it pointing at the missing view. search
    // is checked first and is reported when both are absent.
    missingId: {
      id = R.id.search;
      EditText search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.village_list;
      ListView villageList = rootView.findViewById(id);
      if (villageList == null) {
        break missingId;
      }

      // The root must be an AutoLinearLayout, or this cast throws ClassCastException instead of
      // the missing-view error.
      return new ActivitySelectionVillageBinding((AutoLinearLayout) rootView, search, villageList);
    }
    // getResourceName makes the message readable, ending in, for example, id/village_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
