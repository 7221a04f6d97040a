/*
 * Binds the bill record screen to typed fields. inflate builds activity_bill_record_431 and passes
 * its root to bind, which finds eleven required children by id in a fixed order and throws a
 * NullPointerException naming the first one not found. The bound object exposes the back image,
 * okLayout, the construction and material record groups (each a text, a container and a line
 * image), the state bar view, the tab container and a ViewPager, all as final non-null references.
 * The top view stays private behind getRoot.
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
import androidx.viewpager.widget.ViewPager;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityBillRecord431Binding implements ViewBinding {
  /**
   * Never null after construction, because bind casts the inflated root itself; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final AutoRelativeLayout okLayout;

  @NonNull
  public final TextView recordConstruction;

  @NonNull
  public final AutoLinearLayout recordConstructionLayout;

  @NonNull
  public final RKAnimationImageView recordConstructionLine;

  @NonNull
  public final TextView recordMaterial;

  @NonNull
  public final AutoLinearLayout recordMaterialLayout;

  @NonNull
  public final RKAnimationImageView recordMaterialLine;

  @NonNull
  public final View stateBar;

  @NonNull
  public final AutoLinearLayout tabLayout;

  @NonNull
  public final ViewPager viewpager;

  private ActivityBillRecord431Binding(@NonNull AutoLinearLayout rootView,
      @NonNull ImageView back, @NonNull AutoRelativeLayout okLayout,
      @NonNull TextView recordConstruction, @NonNull AutoLinearLayout recordConstructionLayout,
      @NonNull RKAnimationImageView recordConstructionLine, @NonNull TextView recordMaterial,
      @NonNull AutoLinearLayout recordMaterialLayout,
      @NonNull RKAnimationImageView recordMaterialLine, @NonNull View stateBar,
      @NonNull AutoLinearLayout tabLayout, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.back = back;
    this.okLayout = okLayout;
    this.recordConstruction = recordConstruction;
    this.recordConstructionLayout = recordConstructionLayout;
    this.recordConstructionLine = recordConstructionLine;
    this.recordMaterial = recordMaterial;
    this.recordMaterialLayout = recordMaterialLayout;
    this.recordMaterialLine = recordMaterialLine;
    this.stateBar = stateBar;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillRecord431Binding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent, leaving the caller to add getRoot to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillRecord431Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed to false so that bind always receives the layout's own root. If
    // true were passed, inflate would return parent instead, and bind would search and cast the
    // wrong view.
    View root = inflater.inflate(R.layout.activity_bill_record_431, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent; with a null one this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillRecord431Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Every check sets id first, so a break leaves id on the failing view. With state_bar and
    // viewpager both absent, the message names state_bar, because it is checked ninth and
    // viewpager eleventh.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.ok_layout;
      AutoRelativeLayout okLayout = rootView.findViewById(id);
      if (okLayout == null) {
        break missingId;
      }

      id = R.id.record_construction;
      TextView recordConstruction = rootView.findViewById(id);
      if (recordConstruction == null) {
        break missingId;
      }

      id = R.id.record_construction_layout;
      AutoLinearLayout recordConstructionLayout = rootView.findViewById(id);
      if (recordConstructionLayout == null) {
        break missingId;
      }

      id = R.id.record_construction_line;
      RKAnimationImageView recordConstructionLine = rootView.findViewById(id);
      if (recordConstructionLine == null) {
        break missingId;
      }

      id = R.id.record_material;
      TextView recordMaterial = rootView.findViewById(id);
      if (recordMaterial == null) {
        break missingId;
      }

      id = R.id.record_material_layout;
      AutoLinearLayout recordMaterialLayout = rootView.findViewById(id);
      if (recordMaterialLayout == null) {
        break missingId;
      }

      id = R.id.record_material_line;
      RKAnimationImageView recordMaterialLine = rootView.findViewById(id);
      if (recordMaterialLine == null) {
        break missingId;
      }

      id = R.id.state_bar;
      View stateBar = rootView.findViewById(id);
      if (stateBar == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      AutoLinearLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The root cast throws ClassCastException if
      // the layout's top view is some other type.
      return new ActivityBillRecord431Binding((AutoLinearLayout) rootView, back, okLayout,
          recordConstruction, recordConstructionLayout, recordConstructionLine, recordMaterial,
          recordMaterialLayout, recordMaterialLine, stateBar, tabLayout, viewpager);
    }
    // Converts the remembered id into its full resource name, so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
