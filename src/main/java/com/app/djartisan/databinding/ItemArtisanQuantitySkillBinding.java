/*
 * Binds the item_artisan_quantity_skill layout, whose linear root holds a single animated button.
 * The inflate methods create the tree and pass it to bind. bind returns a holder only when that
 * button is found. Otherwise it throws an error that names the button's ID.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;

public final class ItemArtisanQuantitySkillBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationButton btnSkill;

  private ItemArtisanQuantitySkillBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationButton btnSkill) {
    this.rootView = rootView;
    this.btnSkill = btnSkill;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArtisanQuantitySkillBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are ignored, so callers that add the view
    // later must give it layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArtisanQuantitySkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens only through the explicit addView call below; requesting it with a null
    // parent fails there.
    View root = inflater.inflate(R.layout.item_artisan_quantity_skill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArtisanQuantitySkillBinding bind(@NonNull View rootView) {
    // Looks up the required view; if missing, it is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_skill;
      RKAnimationButton btnSkill = rootView.findViewById(id);
      if (btnSkill == null) {
        break missingId;
      }

      // The cast requires the inflated root to be the linear layout; any other root type throws
      // ClassCastException here.
      return new ItemArtisanQuantitySkillBinding((AutoLinearLayout) rootView, btnSkill);
    }
    // With a single lookup, id can only be btn_skill when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
