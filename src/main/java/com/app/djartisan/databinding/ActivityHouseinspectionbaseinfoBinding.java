/*
 * Gives typed references to the views of the activity_houseinspectionbaseinfo layout. inflate
 * builds the tree and passes its root to bind. bind looks up each id in a fixed order and either
 * throws a NullPointerException naming the first missing id or hands all the views to the private
 * constructor. The root also serves as layoutMainRoot, so that field and getRoot return the same
 * object.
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
import com.zhy.autolayout.AutoRelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityHouseinspectionbaseinfoBinding implements ViewBinding {

  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText etContent;

  /**
   * Same object as rootView; bind fills it by casting the root, not by looking up an id.
   */
  @NonNull
  public final AutoRelativeLayout layoutMainRoot;

  @NonNull
  public final View linef;

  @NonNull
  public final TextView title;

  @NonNull
  public final AutoRelativeLayout titleLayout;

  @NonNull
  public final TextView tvNumbetShow;

  @NonNull
  public final TextView tvTopSave;

  @NonNull
  public final AutoRelativeLayout viewNumberLayout;

  /**
   * Only bind calls this, with its arguments in this order; several parameters share a type, so a
   * swap would compile but attach the wrong view.
   */
  private ActivityHouseinspectionbaseinfoBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull ImageView back, @NonNull EditText etContent, @NonNull AutoRelativeLayout layoutMainRoot,
      @NonNull View linef, @NonNull TextView title, @NonNull AutoRelativeLayout titleLayout,
      @NonNull TextView tvNumbetShow, @NonNull TextView tvTopSave,
      @NonNull AutoRelativeLayout viewNumberLayout) {
    this.rootView = rootView;
    this.back = back;
    this.etContent = etContent;
    this.layoutMainRoot = layoutMainRoot;
    this.linef = linef;
    this.title = title;
    this.titleLayout = titleLayout;
    this.tvNumbetShow = tvNumbetShow;
    this.tvTopSave = tvTopSave;
    this.viewNumberLayout = viewNumberLayout;
  }

  @NonNull
  @Override
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHouseinspectionbaseinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHouseinspectionbaseinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout's own root; passing attachToParent as
    // true with a null parent fails at addView below.
    View root = inflater.inflate(R.layout.activity_houseinspectionbaseinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHouseinspectionbaseinfoBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so after a break it names the view that was missing.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = rootView.findViewById(R.id.et_content);
      if (etContent == null) {
        break missingId;
      }

      // No lookup for the root: it is cast to AutoRelativeLayout, and a root of another class
      // throws ClassCastException here.
      AutoRelativeLayout layoutMainRoot = (AutoRelativeLayout) rootView;

      id = R.id.linef;
      View linef = rootView.findViewById(R.id.linef);
      if (linef == null) {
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

      id = R.id.tv_numbet_show;
      TextView tvNumbetShow = rootView.findViewById(R.id.tv_numbet_show);
      if (tvNumbetShow == null) {
        break missingId;
      }

      id = R.id.tv_top_save;
      TextView tvTopSave = rootView.findViewById(R.id.tv_top_save);
      if (tvTopSave == null) {
        break missingId;
      }

      id = R.id.view_number_layout;
      AutoRelativeLayout viewNumberLayout = rootView.findViewById(R.id.view_number_layout);
      if (viewNumberLayout == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the argument order must match the
      // constructor's parameters.
      return new ActivityHouseinspectionbaseinfoBinding((AutoRelativeLayout) rootView, back,
          etContent, layoutMainRoot, linef, title, titleLayout, tvNumbetShow, tvTopSave,
          viewNumberLayout);
    }
    // Resolves the failing id to its resource name for the message; for example, a missing
    // et_content reports a name ending in id/et_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
