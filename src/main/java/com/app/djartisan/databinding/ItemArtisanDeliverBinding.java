/*
 * Binds the item_artisan_deliver layout, whose root is an AutoLinearLayout, to ten child views
 * held in final fields. Inflate builds the tree and hands the root to bind. Bind checks each id in
 * a fixed order and throws on the first absent one. Otherwise it builds the object, and getRoot
 * later returns that same root.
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
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

public final class ItemArtisanDeliverBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to AutoLinearLayout; it is exposed only through getRoot.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout artisanInfoLayout;

  @NonNull
  public final AutoRecyclerView imgList;

  @NonNull
  public final RKAnimationImageView itemArtisanHead;

  @NonNull
  public final TextView itemArtisanName;

  @NonNull
  public final RKAnimationButton itemArtisanSkill;

  @NonNull
  public final TextView itemContent;

  @NonNull
  public final TextView itemObjective;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final AutoLinearLayout objectiveLayout;

  @NonNull
  public final AutoLinearLayout seeAllLayout;

  /**
   * Private, so every instance comes from bind after all ten lookups have returned non-null views.
   */
  private ItemArtisanDeliverBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout artisanInfoLayout, @NonNull AutoRecyclerView imgList,
      @NonNull RKAnimationImageView itemArtisanHead, @NonNull TextView itemArtisanName,
      @NonNull RKAnimationButton itemArtisanSkill, @NonNull TextView itemContent,
      @NonNull TextView itemObjective, @NonNull TextView itemTime,
      @NonNull AutoLinearLayout objectiveLayout, @NonNull AutoLinearLayout seeAllLayout) {
    this.rootView = rootView;
    this.artisanInfoLayout = artisanInfoLayout;
    this.imgList = imgList;
    this.itemArtisanHead = itemArtisanHead;
    this.itemArtisanName = itemArtisanName;
    this.itemArtisanSkill = itemArtisanSkill;
    this.itemContent = itemContent;
    this.itemObjective = itemObjective;
    this.itemTime = itemTime;
    this.objectiveLayout = objectiveLayout;
    this.seeAllLayout = seeAllLayout;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attachment, so the root carries no container-specific layout params.
   */
  @NonNull
  public static ItemArtisanDeliverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArtisanDeliverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root, which is what
    // bind expects, even when a parent is supplied.
    View root = inflater.inflate(R.layout.item_artisan_deliver, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers asking for attachment
    // must pass a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArtisanDeliverBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up, so the failing one is known after the labeled block
    // is left.
    int id;
    // For example, if img_list is missing, artisan_info_layout is found first, then the img_list
    // lookup returns null, id still equals R.id.img_list at the break, and no later lookup runs.
    missingId: {
      id = R.id.artisan_info_layout;
      AutoLinearLayout artisanInfoLayout = rootView.findViewById(id);
      if (artisanInfoLayout == null) {
        break missingId;
      }

      id = R.id.img_list;
      AutoRecyclerView imgList = rootView.findViewById(id);
      if (imgList == null) {
        break missingId;
      }

      id = R.id.item_artisan_head;
      RKAnimationImageView itemArtisanHead = rootView.findViewById(id);
      if (itemArtisanHead == null) {
        break missingId;
      }

      id = R.id.item_artisan_name;
      TextView itemArtisanName = rootView.findViewById(id);
      if (itemArtisanName == null) {
        break missingId;
      }

      id = R.id.item_artisan_skill;
      // Typed as RKAnimationButton, so a different view type under item_artisan_skill raises
      // ClassCastException at this assignment.
      RKAnimationButton itemArtisanSkill = rootView.findViewById(id);
      if (itemArtisanSkill == null) {
        break missingId;
      }

      id = R.id.item_content;
      TextView itemContent = rootView.findViewById(id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.item_objective;
      TextView itemObjective = rootView.findViewById(id);
      if (itemObjective == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = rootView.findViewById(id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.objective_layout;
      AutoLinearLayout objectiveLayout = rootView.findViewById(id);
      if (objectiveLayout == null) {
        break missingId;
      }

      id = R.id.see_all_layout;
      AutoLinearLayout seeAllLayout = rootView.findViewById(id);
      if (seeAllLayout == null) {
        break missingId;
      }

      // Runs only after every lookup succeeded; the root cast fails with ClassCastException if the
      // bound view is not an AutoLinearLayout.
      return new ItemArtisanDeliverBinding((AutoLinearLayout) rootView, artisanInfoLayout, imgList,
          itemArtisanHead, itemArtisanName, itemArtisanSkill, itemContent, itemObjective, itemTime,
          objectiveLayout, seeAllLayout);
    }
    // The message uses the full resource name (package:id/entry), here for the first id that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
