/*
 * Inflates or wraps activity_selection_city and exposes its AutoLinearLayout root and the
 * city_list ListView. Every inflate path ends in bind, which finds city_list under the root or
 * throws, so a returned instance never holds a null list.
 */
package com.soltatro.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.soltatro.library.R;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Typed references to the views of activity_selection_city; every view below is required.
 */
public final class ActivitySelectionCityBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ListView cityList;

  /**
   * Private, so instances come only from bind once city_list is found.
   */
  private ActivitySelectionCityBinding(@NonNull AutoLinearLayout rootView, @NonNull ListView cityList) {
    this.rootView = rootView;
    this.cityList = cityList;
  }

  @NonNull
  @Override
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectionCityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching leave the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectionCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than the parent, which
    // bind would otherwise search and cast. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_selection_city, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectionCityBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so reaching the throw always means city_list is missing.
    missingId: {
      id = R.id.city_list;
      ListView cityList = rootView.findViewById(id);
      if (cityList == null) {
        break missingId;
      }

      // The root must be an AutoLinearLayout, or this cast throws ClassCastException.
      return new ActivitySelectionCityBinding((AutoLinearLayout) rootView, cityList);
    }
    // The message names the missing view by its resource name, ending in id/city_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
