/*
 * Binds the fragment_space_item_input layout to an EditText, two TextViews, two
 * RKAnimationLinearLayouts, an AutoLinearLayout and an AutoRecyclerView. inflate passes the
 * inflated root into bind; bind can also take a root inflated elsewhere. bind checks seven IDs in
 * order and builds the object only when all are present, so every public field is non-null on any
 * instance. A missing ID ends in a NullPointerException naming it.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class FragmentSpaceItemInputBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  /**
   * EditText found under et_input; the one editable field in this binding.
   */
  @NonNull
  public final EditText etInput;

  /**
   * layout_acceptance_criteria, layout_item and re_acceptance_criteria use the same ID names and
   * types as the space item choose binding.
   */
  @NonNull
  public final RKAnimationLinearLayout layoutAcceptanceCriteria;

  @NonNull
  public final AutoLinearLayout layoutInput;

  @NonNull
  public final RKAnimationLinearLayout layoutItem;

  @NonNull
  public final AutoRecyclerView reAcceptanceCriteria;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvUnit;

  /**
   * Private, so bind is the only path that creates an instance and the null checks cannot be
   * skipped.
   */
  private FragmentSpaceItemInputBinding(@NonNull AutoLinearLayout rootView, @NonNull EditText etInput,
      @NonNull RKAnimationLinearLayout layoutAcceptanceCriteria, @NonNull AutoLinearLayout layoutInput,
      @NonNull RKAnimationLinearLayout layoutItem, @NonNull AutoRecyclerView reAcceptanceCriteria,
      @NonNull TextView tvItemName, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.layoutAcceptanceCriteria = layoutAcceptanceCriteria;
    this.layoutInput = layoutInput;
    this.layoutItem = layoutItem;
    this.reAcceptanceCriteria = reAcceptanceCriteria;
    this.tvItemName = tvItemName;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpaceItemInputBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent and false, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpaceItemInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only; attaching happens through the explicit addView
    // below.
    View root = inflater.inflate(R.layout.fragment_space_item_input, parent, false);
    // When true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpaceItemInputBinding bind(@NonNull View rootView) {
    // Records each looked-up ID so a missing view can be named in the exception.
    int id;
    missingId: {
      // et_input is checked first, so it is the one reported when several IDs are missing at once.
      id = R.id.et_input;
      EditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.layout_acceptance_criteria;
      RKAnimationLinearLayout layoutAcceptanceCriteria = rootView.findViewById(id);
      if (layoutAcceptanceCriteria == null) {
        break missingId;
      }

      id = R.id.layout_input;
      AutoLinearLayout layoutInput = rootView.findViewById(id);
      if (layoutInput == null) {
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

      id = R.id.tv_item_name;
      TextView tvItemName = rootView.findViewById(id);
      if (tvItemName == null) {
        break missingId;
      }

      // tv_unit is checked last; reaching the constructor means all seven lookups returned views.
      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      // The cast needs an AutoLinearLayout root; any other root type throws ClassCastException.
      return new FragmentSpaceItemInputBinding((AutoLinearLayout) rootView, etInput,
          layoutAcceptanceCriteria, layoutInput, layoutItem, reAcceptanceCriteria, tvItemName,
          tvUnit);
    }
    // Turns the failing ID into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
