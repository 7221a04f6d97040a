/*
 * Wraps the activity_call_study layout, whose root is a MyScrollView, and exposes its one required
 * child through a final field. Both inflate methods end in bind, which looks up data_list and
 * builds the object through the private constructor.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.soltatro.library.widget.view.MyScrollView;
import com.zhy.autolayout.AutoRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ActivityCallStudyBinding implements ViewBinding {
  @NonNull
  private final MyScrollView rootView;

  @NonNull
  public final AutoRecyclerView dataList;

  private ActivityCallStudyBinding(@NonNull MyScrollView rootView,
      @NonNull AutoRecyclerView dataList) {
    this.rootView = rootView;
    this.dataList = dataList;
  }

  @Override
  @NonNull
  public MyScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallStudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false and done by hand below, so bind always receives the inflated root;
    // attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.activity_call_study, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallStudyBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // With a single lookup, the only possible failure is data_list, so the thrown message always
    // names it.
    missingId: {
      id = R.id.data_list;
      AutoRecyclerView dataList = rootView.findViewById(id);
      if (dataList == null) {
        break missingId;
      }

      // The cast makes bind fail with ClassCastException if the given root is not a MyScrollView.
      return new ActivityCallStudyBinding((MyScrollView) rootView, dataList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
