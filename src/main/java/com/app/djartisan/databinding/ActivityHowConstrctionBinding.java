/*
 * Gives typed references to the two buttons, the directory layout and the banner of the
 * activity_how_constrction layout. inflate builds the tree and passes the root to bind. bind looks
 * up four ids in order and returns a binding only if all are found; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.stx.xhb.androidx.XBanner;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityHowConstrctionBinding implements ViewBinding {

  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationButton btnNext;

  @NonNull
  public final RKAnimationButton btnPrevious;

  @NonNull
  public final AutoLinearLayout openDirectoryLayout;

  @NonNull
  public final XBanner xBanner;

  /**
   * btnNext and btnPrevious share a type, so swapping their arguments in bind would compile but
   * attach each field to the other button.
   */
  private ActivityHowConstrctionBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationButton btnNext, @NonNull RKAnimationButton btnPrevious,
      @NonNull AutoLinearLayout openDirectoryLayout, @NonNull XBanner xBanner) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.openDirectoryLayout = openDirectoryLayout;
    this.xBanner = xBanner;
  }

  @NonNull
  @Override
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHowConstrctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHowConstrctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout's own root; passing attachToParent as
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_how_constrction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHowConstrctionBinding bind(@NonNull View rootView) {
    int id;
    // Example: if btn_next is present but btn_previous is absent, id equals R.id.btn_previous at
    // the break, so the message names btn_previous.
    missingId: {
      id = R.id.btn_next;
      RKAnimationButton btnNext = rootView.findViewById(R.id.btn_next);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_previous;
      RKAnimationButton btnPrevious = rootView.findViewById(R.id.btn_previous);
      if (btnPrevious == null) {
        break missingId;
      }

      id = R.id.open_directory_layout;
      AutoLinearLayout openDirectoryLayout = rootView.findViewById(R.id.open_directory_layout);
      if (openDirectoryLayout == null) {
        break missingId;
      }

      id = R.id.x_banner;
      // The view under x_banner must be an XBanner or a subclass; another class fails with
      // ClassCastException rather than the missing-view error.
      XBanner xBanner = rootView.findViewById(R.id.x_banner);
      if (xBanner == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root must be an AutoLinearLayout for
      // this cast to pass.
      return new ActivityHowConstrctionBinding((AutoLinearLayout) rootView, btnNext, btnPrevious,
          openDirectoryLayout, xBanner);
    }
    // Turns the failing id into its package:type/entry name so the exception message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
