/*
 * Binds the work-hour screen: a head image, a name text, three time texts, three animated row
 * layouts, a divider, a list inside a scroll container, and included loading and load-failed
 * sub-layouts. inflate builds the tree and passes it to bind, which finds the thirteen children by
 * ID in a fixed order. The two included layouts are wrapped in their own NoRootid bindings. bind
 * throws with the resource name of the first absent ID, or else fills every final field through
 * the private constructor.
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
import com.soltatro.library.databinding.LoadFailedViewNoRootidBinding;
import com.soltatro.library.databinding.LoadingViewNoRootidBinding;
import com.soltatro.library.widget.view.MyScrollView;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

public final class FragmentMyWorkHourBinding implements ViewBinding {
  /**
   * Returned by getRoot and set by casting the view that bind was given.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationImageView artisanHead;

  @NonNull
  public final TextView artisanName;

  @NonNull
  public final AutoRecyclerView dataList;

  @NonNull
  public final RKAnimationLinearLayout doneLayout;

  @NonNull
  public final TextView doneTime;

  /**
   * A nested binding, not a view; the failed-state layout's children are reached through its
   * fields.
   */
  @NonNull
  public final LoadFailedViewNoRootidBinding loadFail;

  @NonNull
  public final LoadingViewNoRootidBinding loading;

  @NonNull
  public final TextView needTime;

  @NonNull
  public final RKAnimationLinearLayout needUserLayout;

  @NonNull
  public final MyScrollView okLayout;

  @NonNull
  public final RKAnimationLinearLayout recordLayout;

  /**
   * Held as a plain View, so any view type under split_line satisfies bind; callers get no subtype
   * methods without a cast.
   */
  @NonNull
  public final View splitLine;

  @NonNull
  public final TextView workTime;

  /**
   * Only bind calls this. The argument order must match that call, since four TextViews and three
   * RKAnimationLinearLayouts share types: a swapped pair would still compile and point fields at
   * the wrong views.
   */
  private FragmentMyWorkHourBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationImageView artisanHead, @NonNull TextView artisanName,
      @NonNull AutoRecyclerView dataList, @NonNull RKAnimationLinearLayout doneLayout,
      @NonNull TextView doneTime, @NonNull LoadFailedViewNoRootidBinding loadFail,
      @NonNull LoadingViewNoRootidBinding loading, @NonNull TextView needTime,
      @NonNull RKAnimationLinearLayout needUserLayout, @NonNull MyScrollView okLayout,
      @NonNull RKAnimationLinearLayout recordLayout, @NonNull View splitLine,
      @NonNull TextView workTime) {
    this.rootView = rootView;
    this.artisanHead = artisanHead;
    this.artisanName = artisanName;
    this.dataList = dataList;
    this.doneLayout = doneLayout;
    this.doneTime = doneTime;
    this.loadFail = loadFail;
    this.loading = loading;
    this.needTime = needTime;
    this.needUserLayout = needUserLayout;
    this.okLayout = okLayout;
    this.recordLayout = recordLayout;
    this.splitLine = splitLine;
    this.workTime = workTime;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyWorkHourBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the layout is inflated on its own, and the caller adds getRoot
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyWorkHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching here would make inflate return parent, so the view is added by hand below to keep
    // root as the layout's top view.
    View root = inflater.inflate(R.layout.fragment_my_work_hour, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyWorkHourBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before findViewById, which searches rootView and its descendants. Breaking
    // out of this labeled block leaves id naming the view that was not found. For example, if
    // need_time is absent, the first seven lookups succeed and the throw reports R.id.need_time.
    missingId: {
      id = R.id.artisan_head;
      RKAnimationImageView artisanHead = rootView.findViewById(id);
      if (artisanHead == null) {
        break missingId;
      }

      id = R.id.artisan_name;
      TextView artisanName = rootView.findViewById(id);
      if (artisanName == null) {
        break missingId;
      }

      id = R.id.data_list;
      AutoRecyclerView dataList = rootView.findViewById(id);
      if (dataList == null) {
        break missingId;
      }

      id = R.id.done_layout;
      RKAnimationLinearLayout doneLayout = rootView.findViewById(id);
      if (doneLayout == null) {
        break missingId;
      }

      id = R.id.done_time;
      TextView doneTime = rootView.findViewById(id);
      if (doneTime == null) {
        break missingId;
      }

      id = R.id.load_fail;
      View loadFail = rootView.findViewById(id);
      if (loadFail == null) {
        break missingId;
      }
      // The nested binding is built right after its view is found; if a later lookup such as
      // work_time fails, the exception discards it along with the loading binding.
      LoadFailedViewNoRootidBinding binding_loadFail = LoadFailedViewNoRootidBinding.bind(loadFail);

      id = R.id.loading;
      View loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }
      LoadingViewNoRootidBinding binding_loading = LoadingViewNoRootidBinding.bind(loading);

      id = R.id.need_time;
      TextView needTime = rootView.findViewById(id);
      if (needTime == null) {
        break missingId;
      }

      id = R.id.need_user_layout;
      RKAnimationLinearLayout needUserLayout = rootView.findViewById(id);
      if (needUserLayout == null) {
        break missingId;
      }

      id = R.id.ok_layout;
      MyScrollView okLayout = rootView.findViewById(id);
      if (okLayout == null) {
        break missingId;
      }

      id = R.id.record_layout;
      RKAnimationLinearLayout recordLayout = rootView.findViewById(id);
      if (recordLayout == null) {
        break missingId;
      }

      id = R.id.split_line;
      View splitLine = rootView.findViewById(id);
      if (splitLine == null) {
        break missingId;
      }

      id = R.id.work_time;
      TextView workTime = rootView.findViewById(id);
      if (workTime == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The cast throws ClassCastException unless
      // the given view is an AutoLinearLayout.
      return new FragmentMyWorkHourBinding((AutoLinearLayout) rootView, artisanHead, artisanName,
          dataList, doneLayout, doneTime, binding_loadFail, binding_loading, needTime,
          needUserLayout, okLayout, recordLayout, splitLine, workTime);
    }
    // Reached only by a break. getResourceName turns the ID left in id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
