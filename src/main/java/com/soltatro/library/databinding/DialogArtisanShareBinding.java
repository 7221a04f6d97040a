/*
 * Holds the root of the dialog_artisan_share layout together with its close ImageView and its
 * CommonRecyclerView, both looked up by the ids img_close and share_crv. inflate creates the tree
 * and passes it to bind. bind resolves both children in that order. If one is missing, bind throws
 * a NullPointerException naming that id; otherwise it wraps the root and both children in a new
 * instance.
 */
package com.soltatro.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltatro.library.R;
import com.soltatro.library.widget.view.CommonRecyclerView;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class DialogArtisanShareBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final CommonRecyclerView shareCrv;

  /**
   * The constructor is private; callers get instances from bind, which has already rejected null
   * views.
   */
  private DialogArtisanShareBinding(@NonNull AutoLinearLayout rootView, @NonNull ImageView imgClose,
      @NonNull CommonRecyclerView shareCrv) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.shareCrv = shareCrv;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogArtisanShareBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent, so nothing is attached and no container layout
    // parameters are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogArtisanShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false so the returned view is the layout root itself.
    // Attaching, when requested, is done by addView below, which throws NullPointerException if
    // parent is null.
    View root = inflater.inflate(R.layout.dialog_artisan_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogArtisanShareBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its id.
    int id;
    // A null from either lookup leaves the block with id set to the id that was not found, and the
    // constructor is skipped.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = (ImageView) rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.share_crv;
      CommonRecyclerView shareCrv = (CommonRecyclerView) rootView.findViewById(id);
      if (shareCrv == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be an AutoLinearLayout; otherwise
      // ClassCastException is thrown instead of the missing-id error.
      return new DialogArtisanShareBinding((AutoLinearLayout) rootView, imgClose, shareCrv);
    }
    // getResourceName expands the id into its full resource name so the exception message
    // identifies the absent element.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
