/*
 * Wraps a view tree inflated from the item_call_select_spt layout and keeps direct references to
 * its five child views, so callers read fields instead of searching the tree. Both inflate
 * overloads build the tree and hand it to bind. Bind can also be called on an existing tree. Each
 * path reaches the private constructor only after every lookup has succeeded, so no field is ever
 * null. The root must be an AutoLinearLayout, because bind casts it to that type.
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
import com.ruking.frame.library.view.animation.RKAnimationRelativeLayout;
import com.zhy.autolayout.AutoLinearLayout;

public final class ItemCallSelectSptBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final RKAnimationRelativeLayout rootLayout;

  @NonNull
  public final View viewNormal;

  @NonNull
  public final View viewTop;

  private ItemCallSelectSptBinding(@NonNull AutoLinearLayout rootView, @NonNull ImageView icon,
      @NonNull TextView name, @NonNull RKAnimationRelativeLayout rootLayout,
      @NonNull View viewNormal, @NonNull View viewTop) {
    this.rootView = rootView;
    this.icon = icon;
    this.name = name;
    this.rootLayout = rootLayout;
    this.viewNormal = viewNormal;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCallSelectSptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCallSelectSptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout params without adding the
    // view; adding happens on the next line, so a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_call_select_spt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCallSelectSptBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing breaks out with its ID.
    int id;
    missingId: {
      id = R.id.icon;
      // findViewById searches rootView and all its descendants; a view with this ID but a
      // different type fails the cast with ClassCastException rather than reaching the null check.
      ImageView icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.root_layout;
      RKAnimationRelativeLayout rootLayout = (RKAnimationRelativeLayout) rootView.findViewById(id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.view_normal;
      View viewNormal = rootView.findViewById(id);
      if (viewNormal == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the passed root is not an AutoLinearLayout, even
      // though every child was found.
      return new ItemCallSelectSptBinding((AutoLinearLayout) rootView, icon, name, rootLayout,
          viewNormal, viewTop);
    }
    // The labelled block is left only by break, so id here holds the first missing view's ID. For
    // example, if icon and name resolve but root_layout does not, the message ends with its
    // resource name in the form package:id/root_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
