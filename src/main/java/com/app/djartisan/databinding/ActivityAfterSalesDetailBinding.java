/*
 * Turns the activity_after_sales_detail layout into a typed holder of its root and 37 child views,
 * so callers reach each view through a final field instead of repeated lookups. Callers either
 * call inflate, which builds the view tree from the layout and passes its root to bind, or call
 * bind directly on a tree they already inflated. bind looks up every child id in a fixed order. It
 * either builds the holder with all views found or throws, naming the first id it could not find.
 * The fields point into the inflated tree itself, so edits made through them act on those views.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.app.djartisan.R;
import com.google.android.material.appbar.AppBarLayout;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Instances exist only through bind because the constructor is private, so every field of a built
 * holder refers to a view that was found under its id.
 */
public final class ActivityAfterSalesDetailBinding implements ViewBinding {
  /**
   * The outermost view of the layout, kept private and exposed through getRoot. bind casts the
   * view it was given to this type, so a root of another class fails with a ClassCastException
   * before any holder is made.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationLinearLayout afterSalesContentLayout;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AutoRelativeLayout applyLayout;

  @NonNull
  public final RKAnimationImageView applyLine;

  @NonNull
  public final TextView applySite;

  @NonNull
  public final RKAnimationButton btnAddSurvey;

  @NonNull
  public final AutoLinearLayout btnCommunicateLayout;

  @NonNull
  public final AutoLinearLayout btnHandleLayout;

  @NonNull
  public final RKAnimationButton btnInputCommunicate;

  @NonNull
  public final RKAnimationButton btnInputResult;

  @NonNull
  public final ImageView iconState;

  @NonNull
  public final AutoRelativeLayout materialInfoLayout;

  @NonNull
  public final RKAnimationImageView materialInfoLine;

  @NonNull
  public final TextView materialInfoSite;

  @NonNull
  public final RKAnimationLinearLayout modifyQuestionLayout;

  @NonNull
  public final CoordinatorLayout okLayout;

  @NonNull
  public final RKAnimationLinearLayout ownerInfoLayout;

  @NonNull
  public final TextView ownerName;

  @NonNull
  public final AutoLinearLayout ownerNameLayout;

  /**
   * Declared as plain View, so bind accepts any view class the layout uses under person_info_line.
   * Each other field is checked against a narrower type.
   */
  @NonNull
  public final View personInfoLine;

  @NonNull
  public final AutoRelativeLayout processLayout;

  @NonNull
  public final RKAnimationImageView processLine;

  @NonNull
  public final TextView processSite;

  @NonNull
  public final AutoLinearLayout scrollLayout;

  @NonNull
  public final TextView timeCount;

  @NonNull
  public final RKAnimationLinearLayout topLayout;

  @NonNull
  public final TextView tvContactInfo;

  @NonNull
  public final TextView tvHouseName;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvSubState;

  @NonNull
  public final AutoLinearLayout tvSubStateLayout;

  @NonNull
  public final TextView tvSubStatePrefix;

  @NonNull
  public final TextView tvSubStateSuffix;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final AutoRelativeLayout workInfoLayout;

  @NonNull
  public final RKAnimationImageView workInfoLine;

  @NonNull
  public final TextView workInfoSite;

  /**
   * Takes the root and the 37 children in the same order bind finds them and stores each
   * unchanged. It does no checks of its own, so the non-null guarantee comes only from bind's
   * lookups before this call.
   */
  private ActivityAfterSalesDetailBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationLinearLayout afterSalesContentLayout,
      @NonNull AppBarLayout appBarLayout, @NonNull AutoRelativeLayout applyLayout,
      @NonNull RKAnimationImageView applyLine, @NonNull TextView applySite,
      @NonNull RKAnimationButton btnAddSurvey, @NonNull AutoLinearLayout btnCommunicateLayout,
      @NonNull AutoLinearLayout btnHandleLayout, @NonNull RKAnimationButton btnInputCommunicate,
      @NonNull RKAnimationButton btnInputResult, @NonNull ImageView iconState,
      @NonNull AutoRelativeLayout materialInfoLayout,
      @NonNull RKAnimationImageView materialInfoLine, @NonNull TextView materialInfoSite,
      @NonNull RKAnimationLinearLayout modifyQuestionLayout, @NonNull CoordinatorLayout okLayout,
      @NonNull RKAnimationLinearLayout ownerInfoLayout, @NonNull TextView ownerName,
      @NonNull AutoLinearLayout ownerNameLayout, @NonNull View personInfoLine,
      @NonNull AutoRelativeLayout processLayout, @NonNull RKAnimationImageView processLine,
      @NonNull TextView processSite, @NonNull AutoLinearLayout scrollLayout,
      @NonNull TextView timeCount, @NonNull RKAnimationLinearLayout topLayout,
      @NonNull TextView tvContactInfo, @NonNull TextView tvHouseName, @NonNull TextView tvState,
      @NonNull TextView tvSubState, @NonNull AutoLinearLayout tvSubStateLayout,
      @NonNull TextView tvSubStatePrefix, @NonNull TextView tvSubStateSuffix,
      @NonNull ViewPager viewPager, @NonNull AutoRelativeLayout workInfoLayout,
      @NonNull RKAnimationImageView workInfoLine, @NonNull TextView workInfoSite) {
    this.rootView = rootView;
    this.afterSalesContentLayout = afterSalesContentLayout;
    this.appBarLayout = appBarLayout;
    this.applyLayout = applyLayout;
    this.applyLine = applyLine;
    this.applySite = applySite;
    this.btnAddSurvey = btnAddSurvey;
    this.btnCommunicateLayout = btnCommunicateLayout;
    this.btnHandleLayout = btnHandleLayout;
    this.btnInputCommunicate = btnInputCommunicate;
    this.btnInputResult = btnInputResult;
    this.iconState = iconState;
    this.materialInfoLayout = materialInfoLayout;
    this.materialInfoLine = materialInfoLine;
    this.materialInfoSite = materialInfoSite;
    this.modifyQuestionLayout = modifyQuestionLayout;
    this.okLayout = okLayout;
    this.ownerInfoLayout = ownerInfoLayout;
    this.ownerName = ownerName;
    this.ownerNameLayout = ownerNameLayout;
    this.personInfoLine = personInfoLine;
    this.processLayout = processLayout;
    this.processLine = processLine;
    this.processSite = processSite;
    this.scrollLayout = scrollLayout;
    this.timeCount = timeCount;
    this.topLayout = topLayout;
    this.tvContactInfo = tvContactInfo;
    this.tvHouseName = tvHouseName;
    this.tvState = tvState;
    this.tvSubState = tvSubState;
    this.tvSubStateLayout = tvSubStateLayout;
    this.tvSubStatePrefix = tvSubStatePrefix;
    this.tvSubStateSuffix = tvSubStateSuffix;
    this.viewPager = viewPager;
    this.workInfoLayout = workInfoLayout;
    this.workInfoLine = workInfoLine;
    this.workInfoSite = workInfoSite;
  }

  /**
   * Returns the view bind was given, narrowed to AutoLinearLayout, which is the view a caller
   * displays or attaches to a parent. Repeated calls return the same instance.
   */
  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the root element are not turned into
   * layout params, and the tree stays detached until the caller attaches it.
   */
  @NonNull
  public static ActivityAfterSalesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout with parent used only for layout params, then attaches by hand if asked.
   * attachToParent being true needs a non-null parent, since parent.addView is called on it
   * directly. For example, inflate(inflater, container, false) gives a tree sized for container
   * but not yet inside it.
   */
  @NonNull
  public static ActivityAfterSalesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, which bind
    // needs. A non-null parent still lets the root's layout attributes become layout params.
    View root = inflater.inflate(R.layout.activity_after_sales_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflating and binding always go together here, so a layout lacking any required id fails at
    // inflate time with the exception thrown by bind.
    return bind(root);
  }

  /**
   * Checks the given tree for every required id and returns a holder only if all 37 are present
   * and of their declared types. findViewById searches rootView and its descendants and returns
   * the first match, so if an id appears more than once the field gets whichever view the search
   * reaches first. The tree can come from inflate or from any caller that inflated this layout
   * itself.
   */
  @NonNull
  public static ActivityAfterSalesDetailBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that a missing view can be reported by its resource name.
    int id;
    // Any break leaves the block with id still holding the failing lookup, so the code after the
    // block runs only on failure; success returns from inside the block. Example: if view_pager is
    // missing, the 33 lookups before it succeed, id equals R.id.view_pager at the break, and the
    // later lookups never run.
    missingId: {
      id = R.id.after_sales_content_layout;
      // The result is cast to the local's type at assignment, so a view of another class under
      // after_sales_content_layout throws ClassCastException rather than taking the null path.
      RKAnimationLinearLayout afterSalesContentLayout = rootView.findViewById(id);
      if (afterSalesContentLayout == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.apply_layout;
      AutoRelativeLayout applyLayout = rootView.findViewById(id);
      if (applyLayout == null) {
        break missingId;
      }

      id = R.id.apply_line;
      RKAnimationImageView applyLine = rootView.findViewById(id);
      if (applyLine == null) {
        break missingId;
      }

      id = R.id.apply_site;
      TextView applySite = rootView.findViewById(id);
      if (applySite == null) {
        break missingId;
      }

      id = R.id.btn_add_survey;
      RKAnimationButton btnAddSurvey = rootView.findViewById(id);
      if (btnAddSurvey == null) {
        break missingId;
      }

      id = R.id.btn_communicate_layout;
      AutoLinearLayout btnCommunicateLayout = rootView.findViewById(id);
      if (btnCommunicateLayout == null) {
        break missingId;
      }

      id = R.id.btn_handle_layout;
      AutoLinearLayout btnHandleLayout = rootView.findViewById(id);
      if (btnHandleLayout == null) {
        break missingId;
      }

      id = R.id.btn_input_communicate;
      RKAnimationButton btnInputCommunicate = rootView.findViewById(id);
      if (btnInputCommunicate == null) {
        break missingId;
      }

      id = R.id.btn_input_result;
      RKAnimationButton btnInputResult = rootView.findViewById(id);
      if (btnInputResult == null) {
        break missingId;
      }

      id = R.id.icon_state;
      ImageView iconState = rootView.findViewById(id);
      if (iconState == null) {
        break missingId;
      }

      id = R.id.material_info_layout;
      AutoRelativeLayout materialInfoLayout = rootView.findViewById(id);
      if (materialInfoLayout == null) {
        break missingId;
      }

      id = R.id.material_info_line;
      RKAnimationImageView materialInfoLine = rootView.findViewById(id);
      if (materialInfoLine == null) {
        break missingId;
      }

      id = R.id.material_info_site;
      TextView materialInfoSite = rootView.findViewById(id);
      if (materialInfoSite == null) {
        break missingId;
      }

      id = R.id.modify_question_layout;
      RKAnimationLinearLayout modifyQuestionLayout = rootView.findViewById(id);
      if (modifyQuestionLayout == null) {
        break missingId;
      }

      id = R.id.ok_layout;
      CoordinatorLayout okLayout = rootView.findViewById(id);
      if (okLayout == null) {
        break missingId;
      }

      id = R.id.owner_info_layout;
      RKAnimationLinearLayout ownerInfoLayout = rootView.findViewById(id);
      if (ownerInfoLayout == null) {
        break missingId;
      }

      id = R.id.owner_name;
      TextView ownerName = rootView.findViewById(id);
      if (ownerName == null) {
        break missingId;
      }

      id = R.id.owner_name_layout;
      AutoLinearLayout ownerNameLayout = rootView.findViewById(id);
      if (ownerNameLayout == null) {
        break missingId;
      }

      id = R.id.person_info_line;
      View personInfoLine = rootView.findViewById(id);
      if (personInfoLine == null) {
        break missingId;
      }

      id = R.id.process_layout;
      AutoRelativeLayout processLayout = rootView.findViewById(id);
      if (processLayout == null) {
        break missingId;
      }

      id = R.id.process_line;
      RKAnimationImageView processLine = rootView.findViewById(id);
      if (processLine == null) {
        break missingId;
      }

      id = R.id.process_site;
      TextView processSite = rootView.findViewById(id);
      if (processSite == null) {
        break missingId;
      }

      id = R.id.scroll_layout;
      AutoLinearLayout scrollLayout = rootView.findViewById(id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.time_count;
      TextView timeCount = rootView.findViewById(id);
      if (timeCount == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RKAnimationLinearLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_contact_info;
      TextView tvContactInfo = rootView.findViewById(id);
      if (tvContactInfo == null) {
        break missingId;
      }

      id = R.id.tv_house_name;
      TextView tvHouseName = rootView.findViewById(id);
      if (tvHouseName == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_sub_state;
      TextView tvSubState = rootView.findViewById(id);
      if (tvSubState == null) {
        break missingId;
      }

      id = R.id.tv_sub_state_layout;
      AutoLinearLayout tvSubStateLayout = rootView.findViewById(id);
      if (tvSubStateLayout == null) {
        break missingId;
      }

      id = R.id.tv_sub_state_prefix;
      TextView tvSubStatePrefix = rootView.findViewById(id);
      if (tvSubStatePrefix == null) {
        break missingId;
      }

      id = R.id.tv_sub_state_suffix;
      TextView tvSubStateSuffix = rootView.findViewById(id);
      if (tvSubStateSuffix == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.work_info_layout;
      AutoRelativeLayout workInfoLayout = rootView.findViewById(id);
      if (workInfoLayout == null) {
        break missingId;
      }

      id = R.id.work_info_line;
      RKAnimationImageView workInfoLine = rootView.findViewById(id);
      if (workInfoLine == null) {
        break missingId;
      }

      id = R.id.work_info_site;
      TextView workInfoSite = rootView.findViewById(id);
      if (workInfoSite == null) {
        break missingId;
      }

      // Reached only when all 37 lookups returned non-null. The cast of rootView is done last, so
      // a missing child is reported before a root of the wrong type would be.
      return new ActivityAfterSalesDetailBinding((AutoLinearLayout) rootView,
          afterSalesContentLayout, appBarLayout, applyLayout, applyLine, applySite, btnAddSurvey,
          btnCommunicateLayout, btnHandleLayout, btnInputCommunicate, btnInputResult, iconState,
          materialInfoLayout, materialInfoLine, materialInfoSite, modifyQuestionLayout, okLayout,
          ownerInfoLayout, ownerName, ownerNameLayout, personInfoLine, processLayout, processLine,
          processSite, scrollLayout, timeCount, topLayout, tvContactInfo, tvHouseName, tvState,
          tvSubState, tvSubStateLayout, tvSubStatePrefix, tvSubStateSuffix, viewPager,
          workInfoLayout, workInfoLine, workInfoSite);
    }
    // getResourceName gives the full name of the failing id in the form package:id/entry, for
    // example ending in id/work_info_site when the last lookup fails. The local shares the label's
    // name, which Java allows since labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers never receive a
    // partly bound holder. The message is the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
