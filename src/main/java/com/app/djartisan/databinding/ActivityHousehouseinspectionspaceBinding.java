/*
 * Gives typed, non-null references to the views of the activity_househouseinspectionspace layout,
 * so callers read fields instead of looking views up. Either inflate overload builds the view tree
 * and passes its root to bind. bind looks up a fixed list of ids under that root and throws a
 * NullPointerException naming the first id it cannot find; if every view is found, it passes them
 * all to the private constructor. Two ids point at sub-layouts, which are wrapped in their own
 * binding objects rather than stored as plain views. The object holds nothing but these final
 * references, each set once in the constructor.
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

import com.app.djartisan.R;
import com.soltatro.library.databinding.LoadFailedViewNoRootidBinding;
import com.soltatro.library.databinding.LoadingViewNoRootidBinding;
import com.soltatro.library.widget.view.MyScrollView;
import com.soltatro.library.widget.view.SelectionEditText;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;
import com.zhy.autolayout.AutoRelativeLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Instances come only from bind, because the constructor is private, so every field is filled once
 * an instance exists.
 */
public final class ActivityHousehouseinspectionspaceBinding implements ViewBinding {

  /**
   * The root of the inflated tree, returned by getRoot; bind needs it to be an AutoRelativeLayout
   * and also stores this same object as layoutMainRoot.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText etInput;

  /**
   * findViewById returns its result typed to the variable it is assigned to, so the view under
   * R.id.et_other_question must be a SelectionEditText or a subclass; any other class makes bind
   * fail with ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final SelectionEditText etOtherQuestion;

  @NonNull
  public final AutoRecyclerView imageList;

  @NonNull
  public final ImageView imgExpand;

  @NonNull
  public final RKAnimationLinearLayout layoutAcceptanceCriteria;

  @NonNull
  public final AutoLinearLayout layoutAdvanceItem;

  @NonNull
  public final AutoLinearLayout layoutChoice;

  @NonNull
  public final AutoLinearLayout layoutExpandClose;

  @NonNull
  public final AutoRelativeLayout layoutFinish;

  @NonNull
  public final AutoLinearLayout layoutImageRoot;

  @NonNull
  public final AutoLinearLayout layoutInput;

  @NonNull
  public final RKAnimationLinearLayout layoutItem;

  /**
   * Not looked up by id: bind casts the root itself into this field, so it is always the same
   * object as rootView and the value of getRoot.
   */
  @NonNull
  public final AutoRelativeLayout layoutMainRoot;

  @NonNull
  public final RKAnimationLinearLayout layoutModuleNavOperation;

  @NonNull
  public final AutoLinearLayout layoutOtherQuestion;

  @NonNull
  public final View line;

  @NonNull
  public final View linef;

  /**
   * Binding for the sub-layout found under R.id.load_failed_view; that sub-layout's own views are
   * reached through this object, not through fields of this class.
   */
  @NonNull
  public final LoadFailedViewNoRootidBinding loadFailedView;

  /**
   * Same arrangement as loadFailedView, for the view found under R.id.loading_view.
   */
  @NonNull
  public final LoadingViewNoRootidBinding loadingView;

  @NonNull
  public final AutoRelativeLayout okLayout;

  @NonNull
  public final AutoRecyclerView reAcceptanceCriteria;

  @NonNull
  public final AutoRecyclerView reAllModule;

  @NonNull
  public final AutoRecyclerView reModuleItem;

  @NonNull
  public final MyScrollView scrollView;

  @NonNull
  public final TextView title;

  @NonNull
  public final AutoRelativeLayout titleLayout;

  @NonNull
  public final TextView tvAdvance;

  @NonNull
  public final TextView tvExpandState;

  @NonNull
  public final TextView tvImageItemName;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvNextItem;

  @NonNull
  public final TextView tvTopSave;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUpItem;

  /**
   * Only bind calls this, and its argument list must follow this parameter order; many parameters
   * share a type, so a swap would still compile but attach the wrong view to a field.
   */
  private ActivityHousehouseinspectionspaceBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull ImageView back, @NonNull EditText etInput, @NonNull SelectionEditText etOtherQuestion,
      @NonNull AutoRecyclerView imageList, @NonNull ImageView imgExpand,
      @NonNull RKAnimationLinearLayout layoutAcceptanceCriteria,
      @NonNull AutoLinearLayout layoutAdvanceItem, @NonNull AutoLinearLayout layoutChoice,
      @NonNull AutoLinearLayout layoutExpandClose, @NonNull AutoRelativeLayout layoutFinish,
      @NonNull AutoLinearLayout layoutImageRoot, @NonNull AutoLinearLayout layoutInput,
      @NonNull RKAnimationLinearLayout layoutItem, @NonNull AutoRelativeLayout layoutMainRoot,
      @NonNull RKAnimationLinearLayout layoutModuleNavOperation,
      @NonNull AutoLinearLayout layoutOtherQuestion, @NonNull View line, @NonNull View linef,
      @NonNull LoadFailedViewNoRootidBinding loadFailedView,
      @NonNull LoadingViewNoRootidBinding loadingView, @NonNull AutoRelativeLayout okLayout,
      @NonNull AutoRecyclerView reAcceptanceCriteria, @NonNull AutoRecyclerView reAllModule,
      @NonNull AutoRecyclerView reModuleItem, @NonNull MyScrollView scrollView, @NonNull TextView title,
      @NonNull AutoRelativeLayout titleLayout, @NonNull TextView tvAdvance, @NonNull TextView tvExpandState,
      @NonNull TextView tvImageItemName, @NonNull TextView tvItemName, @NonNull TextView tvNextItem,
      @NonNull TextView tvTopSave, @NonNull TextView tvUnit, @NonNull TextView tvUpItem) {
    this.rootView = rootView;
    this.back = back;
    this.etInput = etInput;
    this.etOtherQuestion = etOtherQuestion;
    this.imageList = imageList;
    this.imgExpand = imgExpand;
    this.layoutAcceptanceCriteria = layoutAcceptanceCriteria;
    this.layoutAdvanceItem = layoutAdvanceItem;
    this.layoutChoice = layoutChoice;
    this.layoutExpandClose = layoutExpandClose;
    this.layoutFinish = layoutFinish;
    this.layoutImageRoot = layoutImageRoot;
    this.layoutInput = layoutInput;
    this.layoutItem = layoutItem;
    this.layoutMainRoot = layoutMainRoot;
    this.layoutModuleNavOperation = layoutModuleNavOperation;
    this.layoutOtherQuestion = layoutOtherQuestion;
    this.line = line;
    this.linef = linef;
    this.loadFailedView = loadFailedView;
    this.loadingView = loadingView;
    this.okLayout = okLayout;
    this.reAcceptanceCriteria = reAcceptanceCriteria;
    this.reAllModule = reAllModule;
    this.reModuleItem = reModuleItem;
    this.scrollView = scrollView;
    this.title = title;
    this.titleLayout = titleLayout;
    this.tvAdvance = tvAdvance;
    this.tvExpandState = tvExpandState;
    this.tvImageItemName = tvImageItemName;
    this.tvItemName = tvItemName;
    this.tvNextItem = tvNextItem;
    this.tvTopSave = tvTopSave;
    this.tvUnit = tvUnit;
    this.tvUpItem = tvUpItem;
  }

  /**
   * Returns the object bind received, which is the view to pass to setContentView or add to a
   * container.
   */
  @NonNull
  @Override
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attaching, so layout attributes on the root are not resolved against
   * any container.
   */
  @NonNull
  public static ActivityHousehouseinspectionspaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHousehouseinspectionspaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, but a non-null parent still lets it build layout
    // params for the root. Attaching is done by hand below because inflating with attach set would
    // return the parent, and bind must receive the layout's own root.
    View root = inflater.inflate(R.layout.activity_househouseinspectionspace, parent, false);
    // Passing true with a null parent makes the addView call below throw a NullPointerException,
    // so attaching requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree contains the listed ids, including one inflated elsewhere. The
   * lookups run in the order written and stop at the first one that fails.
   */
  @NonNull
  public static ActivityHousehouseinspectionspaceBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step, so when a lookup breaks out of the block, this
    // value still names the missing view.
    int id;
    // Every break jumps past the end of this block to the exception below; only the return at the
    // end of the block leaves the method normally.
    missingId: {
      // Example: if the layout has no back view, id still equals R.id.back when the block is left,
      // and the message names that id.
      id = R.id.back;
      ImageView back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = rootView.findViewById(R.id.et_input);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.et_other_question;
      SelectionEditText etOtherQuestion = rootView.findViewById(R.id.et_other_question);
      if (etOtherQuestion == null) {
        break missingId;
      }

      id = R.id.image_list;
      AutoRecyclerView imageList = rootView.findViewById(R.id.image_list);
      if (imageList == null) {
        break missingId;
      }

      id = R.id.img_expand;
      ImageView imgExpand = rootView.findViewById(R.id.img_expand);
      if (imgExpand == null) {
        break missingId;
      }

      id = R.id.layout_acceptance_criteria;
      RKAnimationLinearLayout layoutAcceptanceCriteria = rootView.findViewById(R.id.layout_acceptance_criteria);
      if (layoutAcceptanceCriteria == null) {
        break missingId;
      }

      id = R.id.layout_advance_item;
      AutoLinearLayout layoutAdvanceItem = rootView.findViewById(R.id.layout_advance_item);
      if (layoutAdvanceItem == null) {
        break missingId;
      }

      id = R.id.layout_choice;
      AutoLinearLayout layoutChoice = rootView.findViewById(R.id.layout_choice);
      if (layoutChoice == null) {
        break missingId;
      }

      id = R.id.layout_expand_close;
      AutoLinearLayout layoutExpandClose = rootView.findViewById(R.id.layout_expand_close);
      if (layoutExpandClose == null) {
        break missingId;
      }

      id = R.id.layout_finish;
      AutoRelativeLayout layoutFinish = rootView.findViewById(R.id.layout_finish);
      if (layoutFinish == null) {
        break missingId;
      }

      id = R.id.layout_image_root;
      AutoLinearLayout layoutImageRoot = rootView.findViewById(R.id.layout_image_root);
      if (layoutImageRoot == null) {
        break missingId;
      }

      id = R.id.layout_input;
      AutoLinearLayout layoutInput = rootView.findViewById(R.id.layout_input);
      if (layoutInput == null) {
        break missingId;
      }

      id = R.id.layout_item;
      RKAnimationLinearLayout layoutItem = rootView.findViewById(R.id.layout_item);
      if (layoutItem == null) {
        break missingId;
      }

      // The root stands in for layoutMainRoot, so no id is set or checked here; a root of another
      // class fails this cast with ClassCastException rather than the missing-view exception.
      AutoRelativeLayout layoutMainRoot = (AutoRelativeLayout) rootView;

      id = R.id.layout_module_nav_operation;
      RKAnimationLinearLayout layoutModuleNavOperation = rootView.findViewById(R.id.layout_module_nav_operation);
      if (layoutModuleNavOperation == null) {
        break missingId;
      }

      id = R.id.layout_other_question;
      AutoLinearLayout layoutOtherQuestion = rootView.findViewById(R.id.layout_other_question);
      if (layoutOtherQuestion == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(R.id.line);
      if (line == null) {
        break missingId;
      }

      id = R.id.linef;
      View linef = rootView.findViewById(R.id.linef);
      if (linef == null) {
        break missingId;
      }

      id = R.id.load_failed_view;
      // Fetched as a plain View because only its presence is checked here; the next step hands it
      // to the nested binding, which handles the views inside it.
      View loadFailedView = rootView.findViewById(R.id.load_failed_view);
      if (loadFailedView == null) {
        break missingId;
      }
      // Wraps the found view in its own binding; the constructor receives this wrapper, not the
      // raw view.
      LoadFailedViewNoRootidBinding binding_loadFailedView = LoadFailedViewNoRootidBinding.bind(loadFailedView);

      id = R.id.loading_view;
      View loadingView = rootView.findViewById(R.id.loading_view);
      if (loadingView == null) {
        break missingId;
      }
      // Same wrapping as for load_failed_view, applied to the view under R.id.loading_view.
      LoadingViewNoRootidBinding binding_loadingView = LoadingViewNoRootidBinding.bind(loadingView);

      id = R.id.ok_layout;
      AutoRelativeLayout okLayout = rootView.findViewById(R.id.ok_layout);
      if (okLayout == null) {
        break missingId;
      }

      id = R.id.re_acceptance_criteria;
      AutoRecyclerView reAcceptanceCriteria = rootView.findViewById(R.id.re_acceptance_criteria);
      if (reAcceptanceCriteria == null) {
        break missingId;
      }

      id = R.id.re_all_module;
      AutoRecyclerView reAllModule = rootView.findViewById(R.id.re_all_module);
      if (reAllModule == null) {
        break missingId;
      }

      id = R.id.re_module_item;
      AutoRecyclerView reModuleItem = rootView.findViewById(R.id.re_module_item);
      if (reModuleItem == null) {
        break missingId;
      }

      id = R.id.scrollView;
      MyScrollView scrollView = rootView.findViewById(R.id.scrollView);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_layout;
      AutoRelativeLayout titleLayout = rootView.findViewById(R.id.title_layout);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_advance;
      TextView tvAdvance = rootView.findViewById(R.id.tv_advance);
      if (tvAdvance == null) {
        break missingId;
      }

      id = R.id.tv_expand_state;
      TextView tvExpandState = rootView.findViewById(R.id.tv_expand_state);
      if (tvExpandState == null) {
        break missingId;
      }

      id = R.id.tv_image_item_name;
      TextView tvImageItemName = rootView.findViewById(R.id.tv_image_item_name);
      if (tvImageItemName == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = rootView.findViewById(R.id.tv_item_name);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_next_item;
      TextView tvNextItem = rootView.findViewById(R.id.tv_next_item);
      if (tvNextItem == null) {
        break missingId;
      }

      id = R.id.tv_top_save;
      TextView tvTopSave = rootView.findViewById(R.id.tv_top_save);
      if (tvTopSave == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(R.id.tv_unit);
      if (tvUnit == null) {
        break missingId;
      }

      // Last lookup: if tv_up_item is the only missing view, every earlier step succeeds and the
      // message names tv_up_item.
      id = R.id.tv_up_item;
      TextView tvUpItem = rootView.findViewById(R.id.tv_up_item);
      if (tvUpItem == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again for the rootView
      // parameter, and the argument order mirrors the constructor's parameter list.
      return new ActivityHousehouseinspectionspaceBinding((AutoRelativeLayout) rootView, back,
          etInput, etOtherQuestion, imageList, imgExpand, layoutAcceptanceCriteria,
          layoutAdvanceItem, layoutChoice, layoutExpandClose, layoutFinish, layoutImageRoot,
          layoutInput, layoutItem, layoutMainRoot, layoutModuleNavOperation, layoutOtherQuestion,
          line, linef, binding_loadFailedView, binding_loadingView, okLayout, reAcceptanceCriteria,
          reAllModule, reModuleItem, scrollView, title, titleLayout, tvAdvance, tvExpandState,
          tvImageItemName, tvItemName, tvNextItem, tvTopSave, tvUnit, tvUpItem);
    }
    // Turns the numeric id of the first missing view into its full resource name, in the form
    // package:type/entry, so the message shows an entry such as id/tv_up_item instead of a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning a binding with null fields, keeps the @NonNull promise
    // on every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
