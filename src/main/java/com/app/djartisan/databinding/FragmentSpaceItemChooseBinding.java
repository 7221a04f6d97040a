/*
 * Binds the fragment_space_item_choose layout to eleven views: three AutoRecyclerViews, two
 * RKAnimationLinearLayouts, three AutoLinearLayouts, a MyScrollView and two TextViews. There are
 * no nested bindings; every field is a view found directly under the root. inflate leads into
 * bind, which checks all eleven IDs in a fixed order before calling the private constructor and
 * throws on the first that is absent.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.soltatro.library.widget.view.MyScrollView;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class FragmentSpaceItemChooseBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoRecyclerView imageList;

  /**
   * RKAnimationLinearLayout found under layout_acceptance_criteria.
   */
  @NonNull
  public final RKAnimationLinearLayout layoutAcceptanceCriteria;

  @NonNull
  public final AutoLinearLayout layoutAdvanceItem;

  @NonNull
  public final AutoLinearLayout layoutChoice;

  @NonNull
  public final AutoLinearLayout layoutImageRoot;

  @NonNull
  public final RKAnimationLinearLayout layoutItem;

  /**
   * AutoRecyclerView found under re_acceptance_criteria; it is looked up independently of the
   * layout_acceptance_criteria view above.
   */
  @NonNull
  public final AutoRecyclerView reAcceptanceCriteria;

  @NonNull
  public final AutoRecyclerView reModuleItem;

  /**
   * The MyScrollView under the scrollView ID, resolved as a descendant of the root, not as the
   * root itself.
   */
  @NonNull
  public final MyScrollView scrollView;

  @NonNull
  public final TextView tvAdvance;

  @NonNull
  public final TextView tvImageItemName;

  /**
   * Private so that instances come only from bind, after every reference has been checked for
   * null.
   */
  private FragmentSpaceItemChooseBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoRecyclerView imageList, @NonNull RKAnimationLinearLayout layoutAcceptanceCriteria,
      @NonNull AutoLinearLayout layoutAdvanceItem, @NonNull AutoLinearLayout layoutChoice,
      @NonNull AutoLinearLayout layoutImageRoot, @NonNull RKAnimationLinearLayout layoutItem,
      @NonNull AutoRecyclerView reAcceptanceCriteria, @NonNull AutoRecyclerView reModuleItem,
      @NonNull MyScrollView scrollView, @NonNull TextView tvAdvance, @NonNull TextView tvImageItemName) {
    this.rootView = rootView;
    this.imageList = imageList;
    this.layoutAcceptanceCriteria = layoutAcceptanceCriteria;
    this.layoutAdvanceItem = layoutAdvanceItem;
    this.layoutChoice = layoutChoice;
    this.layoutImageRoot = layoutImageRoot;
    this.layoutItem = layoutItem;
    this.reAcceptanceCriteria = reAcceptanceCriteria;
    this.reModuleItem = reModuleItem;
    this.scrollView = scrollView;
    this.tvAdvance = tvAdvance;
    this.tvImageItemName = tvImageItemName;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpaceItemChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; callers that need it in a container must add it themselves or use
    // the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpaceItemChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater create layout params for that
    // container without adding the view yet.
    View root = inflater.inflate(R.layout.fragment_space_item_choose, parent, false);
    // With a null parent and a true flag, the addView call below throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpaceItemChooseBinding bind(@NonNull View rootView) {
    // Records each looked-up ID so a missing view can be named in the exception.
    int id;
    missingId: {
      // Eleven lookups run in this order and stop at the first null; a layout lacking image_list
      // and tv_advance is reported as lacking image_list.
      id = R.id.image_list;
      AutoRecyclerView imageList = rootView.findViewById(id);
      if (imageList == null) {
        break missingId;
      }

      // The same ID names are also looked up by the space item input binding.
      id = R.id.layout_acceptance_criteria;
      RKAnimationLinearLayout layoutAcceptanceCriteria = rootView.findViewById(id);
      if (layoutAcceptanceCriteria == null) {
        break missingId;
      }

      id = R.id.layout_advance_item;
      AutoLinearLayout layoutAdvanceItem = rootView.findViewById(id);
      if (layoutAdvanceItem == null) {
        break missingId;
      }

      id = R.id.layout_choice;
      AutoLinearLayout layoutChoice = rootView.findViewById(id);
      if (layoutChoice == null) {
        break missingId;
      }

      id = R.id.layout_image_root;
      AutoLinearLayout layoutImageRoot = rootView.findViewById(id);
      if (layoutImageRoot == null) {
        break missingId;
      }

      id = R.id.layout_item;
      RKAnimationLinearLayout layoutItem = rootView.findViewById(id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.re_acceptance_criteria;
      AutoRecyclerView reAcceptanceCriteria = rootView.findViewById(id);
      if (reAcceptanceCriteria == null) {
        break missingId;
      }

      id = R.id.re_module_item;
      AutoRecyclerView reModuleItem = rootView.findViewById(id);
      if (reModuleItem == null) {
        break missingId;
      }

      // The ID is named scrollView rather than in the underscore style of the others, so the
      // message would show scrollView.
      id = R.id.scrollView;
      MyScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_advance;
      TextView tvAdvance = rootView.findViewById(id);
      if (tvAdvance == null) {
        break missingId;
      }

      id = R.id.tv_image_item_name;
      TextView tvImageItemName = rootView.findViewById(id);
      if (tvImageItemName == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the root must still be an AutoLinearLayout
      // or the cast throws ClassCastException.
      return new FragmentSpaceItemChooseBinding((AutoLinearLayout) rootView, imageList,
          layoutAcceptanceCriteria, layoutAdvanceItem, layoutChoice, layoutImageRoot, layoutItem,
          reAcceptanceCriteria, reModuleItem, scrollView, tvAdvance, tvImageItemName);
    }
    // id still holds the ID whose lookup failed, which getResourceName resolves for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
