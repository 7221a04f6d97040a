/*
 * Binds the activity_househispace layout, exposing twenty views to callers: two included layouts
 * held as nested bindings and the rest as direct references. Both inflate overloads funnel into
 * bind. bind searches the tree in a fixed order, reporting the first absent id through a
 * NullPointerException, and otherwise fills the private constructor. One field, layoutMainRoot, is
 * the root itself rather than a looked-up child. The title area here is a plain container, not an
 * included binding.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.soltatro.library.databinding.LoadFailedViewNoRootidBinding;
import com.soltatro.library.databinding.LoadingViewNoRootidBinding;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityHousehispaceBinding implements ViewBinding {
  /**
   * Root view as passed to bind, returned by getRoot. The layoutMainRoot field refers to the same
   * object.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final AutoFrameLayout fragContainer;

  @NonNull
  public final ImageView imgExpand;

  @NonNull
  public final AutoLinearLayout layoutExpandClose;

  @NonNull
  public final AutoRelativeLayout layoutFinish;

  /**
   * Not a separate child: bind assigns the root view itself here, so this field and getRoot return
   * the same instance.
   */
  @NonNull
  public final AutoRelativeLayout layoutMainRoot;

  @NonNull
  public final RKAnimationLinearLayout layoutModuleNavOperation;

  /**
   * line and linef are typed only as View, so any view class under those ids is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View linef;

  /**
   * Nested binding for the included failure layout, built from the view found under
   * load_failed_view.
   */
  @NonNull
  public final LoadFailedViewNoRootidBinding loadFailedView;

  @NonNull
  public final LoadingViewNoRootidBinding loadingView;

  @NonNull
  public final AutoRelativeLayout okLayout;

  @NonNull
  public final AutoRecyclerView reAllModule;

  @NonNull
  public final TextView title;

  /**
   * Unlike the included layouts, this is a direct AutoRelativeLayout reference with no nested
   * binding.
   */
  @NonNull
  public final AutoRelativeLayout titleLayout;

  @NonNull
  public final TextView tvExpandState;

  @NonNull
  public final TextView tvNextItem;

  @NonNull
  public final TextView tvTopSave;

  @NonNull
  public final TextView tvUpItem;

  private ActivityHousehispaceBinding(@NonNull AutoRelativeLayout rootView, @NonNull ImageView back,
      @NonNull AutoFrameLayout fragContainer, @NonNull ImageView imgExpand,
      @NonNull AutoLinearLayout layoutExpandClose, @NonNull AutoRelativeLayout layoutFinish,
      @NonNull AutoRelativeLayout layoutMainRoot,
      @NonNull RKAnimationLinearLayout layoutModuleNavOperation, @NonNull View line,
      @NonNull View linef, @NonNull LoadFailedViewNoRootidBinding loadFailedView,
      @NonNull LoadingViewNoRootidBinding loadingView, @NonNull AutoRelativeLayout okLayout,
      @NonNull AutoRecyclerView reAllModule, @NonNull TextView title,
      @NonNull AutoRelativeLayout titleLayout, @NonNull TextView tvExpandState,
      @NonNull TextView tvNextItem, @NonNull TextView tvTopSave, @NonNull TextView tvUpItem) {
    this.rootView = rootView;
    this.back = back;
    this.fragContainer = fragContainer;
    this.imgExpand = imgExpand;
    this.layoutExpandClose = layoutExpandClose;
    this.layoutFinish = layoutFinish;
    this.layoutMainRoot = layoutMainRoot;
    this.layoutModuleNavOperation = layoutModuleNavOperation;
    this.line = line;
    this.linef = linef;
    this.loadFailedView = loadFailedView;
    this.loadingView = loadingView;
    this.okLayout = okLayout;
    this.reAllModule = reAllModule;
    this.title = title;
    this.titleLayout = titleLayout;
    this.tvExpandState = tvExpandState;
    this.tvNextItem = tvNextItem;
    this.tvTopSave = tvTopSave;
    this.tvUpItem = tvUpItem;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHousehispaceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must place the returned root, for example as an
    // activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHousehispaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so the result is the layout root, which bind expects.
    // Attaching, when asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_househispace, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; otherwise this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHousehispaceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The id variable always holds the id being searched, so breaking out reports that view. With
    // several views absent, the one earliest in this sequence is named.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.frag_container;
      AutoFrameLayout fragContainer = rootView.findViewById(id);
      if (fragContainer == null) {
        break missingId;
      }

      id = R.id.img_expand;
      ImageView imgExpand = rootView.findViewById(id);
      if (imgExpand == null) {
        break missingId;
      }

      id = R.id.layout_expand_close;
      AutoLinearLayout layoutExpandClose = rootView.findViewById(id);
      if (layoutExpandClose == null) {
        break missingId;
      }

      id = R.id.layout_finish;
      AutoRelativeLayout layoutFinish = rootView.findViewById(id);
      if (layoutFinish == null) {
        break missingId;
      }

      // Taken straight from the root with no lookup, so it can never trigger the missing-view
      // path. The cast runs before the later lookups, so a root of another type fails here with
      // ClassCastException, even if later views are missing.
      AutoRelativeLayout layoutMainRoot = (AutoRelativeLayout) rootView;

      id = R.id.layout_module_nav_operation;
      RKAnimationLinearLayout layoutModuleNavOperation = rootView.findViewById(id);
      if (layoutModuleNavOperation == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.linef;
      View linef = rootView.findViewById(id);
      if (linef == null) {
        break missingId;
      }

      id = R.id.load_failed_view;
      View loadFailedView = rootView.findViewById(id);
      if (loadFailedView == null) {
        break missingId;
      }
      // The nested binding is only created after the included view is confirmed present, and its
      // bind then checks that subtree.
      LoadFailedViewNoRootidBinding binding_loadFailedView = LoadFailedViewNoRootidBinding.bind(loadFailedView);

      id = R.id.loading_view;
      View loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }
      LoadingViewNoRootidBinding binding_loadingView = LoadingViewNoRootidBinding.bind(loadingView);

      id = R.id.ok_layout;
      AutoRelativeLayout okLayout = rootView.findViewById(id);
      if (okLayout == null) {
        break missingId;
      }

      id = R.id.re_all_module;
      AutoRecyclerView reAllModule = rootView.findViewById(id);
      if (reAllModule == null) {
        break missingId;
      }

      id = R.id.title;
      // findViewById is generic, so a non-TextView under this id throws ClassCastException at this
      // assignment instead of breaking.
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_layout;
      AutoRelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_expand_state;
      TextView tvExpandState = rootView.findViewById(id);
      if (tvExpandState == null) {
        break missingId;
      }

      id = R.id.tv_next_item;
      TextView tvNextItem = rootView.findViewById(id);
      if (tvNextItem == null) {
        break missingId;
      }

      id = R.id.tv_top_save;
      TextView tvTopSave = rootView.findViewById(id);
      if (tvTopSave == null) {
        break missingId;
      }

      id = R.id.tv_up_item;
      TextView tvUpItem = rootView.findViewById(id);
      if (tvUpItem == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once through layoutMainRoot, and both
      // fields end up pointing at it.
      return new ActivityHousehispaceBinding((AutoRelativeLayout) rootView, back, fragContainer,
          imgExpand, layoutExpandClose, layoutFinish, layoutMainRoot, layoutModuleNavOperation,
          line, linef, binding_loadFailedView, binding_loadingView, okLayout, reAllModule, title,
          titleLayout, tvExpandState, tvNextItem, tvTopSave, tvUpItem);
    }
    // Only a break leads here. getResourceName converts the stored id into its readable name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
