/*
 * Binds one row of the item_artisan_rank layout: a head image, a name, a rank icon, a rank label,
 * a fraction label and a top divider under a linear root. Both inflate overloads create the tree
 * and delegate to bind. bind resolves the six children in a fixed order and stops at the first one
 * missing. The holder is built only when every lookup succeeds, so each public field is non-null
 * for as long as the binding exists.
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
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.zhy.autolayout.AutoLinearLayout;

public final class ItemArtisanRankBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationImageView artisanHead;

  @NonNull
  public final TextView artisanName;

  @NonNull
  public final ImageView iconRank;

  @NonNull
  public final TextView itemFraction;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvRank;

  private ItemArtisanRankBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationImageView artisanHead, @NonNull TextView artisanName,
      @NonNull ImageView iconRank, @NonNull TextView itemFraction, @NonNull View topLine,
      @NonNull TextView tvRank) {
    this.rootView = rootView;
    this.artisanHead = artisanHead;
    this.artisanName = artisanName;
    this.iconRank = iconRank;
    this.itemFraction = itemFraction;
    this.topLine = topLine;
    this.tvRank = tvRank;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArtisanRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment; the root's layout_ attributes go
    // unused until a container supplies parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArtisanRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters only; attachment is done below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_artisan_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArtisanRankBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Lookup order is artisan_head, artisan_name, icon_rank, item_fraction, top_line, tv_rank;
    // this order decides which ID is reported when several are absent.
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

      id = R.id.icon_rank;
      // Assigning the result to a typed local casts it, so a view with this ID but an incompatible
      // class throws ClassCastException rather than reaching the missing-view path.
      ImageView iconRank = rootView.findViewById(id);
      if (iconRank == null) {
        break missingId;
      }

      id = R.id.item_fraction;
      TextView itemFraction = rootView.findViewById(id);
      if (itemFraction == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = rootView.findViewById(id);
      if (tvRank == null) {
        break missingId;
      }

      // Casting the root assumes the layout's outermost element is the linear layout.
      return new ItemArtisanRankBinding((AutoLinearLayout) rootView, artisanHead, artisanName,
          iconRank, itemFraction, topLine, tvRank);
    }
    // If artisan_name and tv_rank are both missing, id stopped at artisan_name, so only that name
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
