/*
 * Binds the activity_search_loc layout to typed fields: a map view, a search box with its search
 * and confirm controls, a result list, a selected-location panel, a back button and a view with id
 * stateBar. Both inflate overloads build the view tree and pass it to bind. bind looks up each of
 * the twelve child views by id and only then builds the object, so a holder exists only if every
 * view was found. Fields are final and set once in the private constructor, and callers read views
 * straight from them after binding.
 */
package com.soltatro.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltatro.library.R;
import com.soltatro.library.widget.view.ClearWriteEditText;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.ruking.frame.library.view.animation.RKAnimationRelativeLayout;
import com.tencent.tencentmap.mapsdk.maps.TextureMapView;
import com.zhy.autolayout.AutoRecyclerView;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivitySearchLocBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout, kept private and exposed through getRoot. bind casts it
   * to this type, so the layout's outermost element must be an AutoRelativeLayout.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RKAnimationButton confirmLoc;

  @NonNull
  public final TextView confirmSearch;

  @NonNull
  public final RKAnimationLinearLayout locResultLayout;

  @NonNull
  public final TextureMapView mapView;

  @NonNull
  public final AutoRecyclerView resultList;

  @NonNull
  public final ClearWriteEditText search;

  @NonNull
  public final RKAnimationLinearLayout searchLayout;

  @NonNull
  public final TextView selectLoc;

  @NonNull
  public final TextView selectLocDetail;

  @NonNull
  public final RKAnimationRelativeLayout selectLocLayout;

  @NonNull
  public final View stateBar;

  /**
   * Private so that instances come only from bind, which passes views it has already checked for
   * null.
   */
  private ActivitySearchLocBinding(@NonNull AutoRelativeLayout rootView, @NonNull ImageView backBtn,
      @NonNull RKAnimationButton confirmLoc, @NonNull TextView confirmSearch,
      @NonNull RKAnimationLinearLayout locResultLayout, @NonNull TextureMapView mapView,
      @NonNull AutoRecyclerView resultList, @NonNull ClearWriteEditText search,
      @NonNull RKAnimationLinearLayout searchLayout, @NonNull TextView selectLoc,
      @NonNull TextView selectLocDetail, @NonNull RKAnimationRelativeLayout selectLocLayout,
      @NonNull View stateBar) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.confirmLoc = confirmLoc;
    this.confirmSearch = confirmSearch;
    this.locResultLayout = locResultLayout;
    this.mapView = mapView;
    this.resultList = resultList;
    this.search = search;
    this.searchLayout = searchLayout;
    this.selectLoc = selectLoc;
    this.selectLocDetail = selectLocDetail;
    this.selectLocLayout = selectLocLayout;
    this.stateBar = stateBar;
  }

  /**
   * Overrides the ViewBinding method with the narrower root type, so callers need no cast.
   */
  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout parameters on the layout's root element are not resolved
   * against any container.
   */
  @NonNull
  public static ActivitySearchLocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchLocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is always false, even when attachToParent is true. With attach true,
    // inflate would return parent rather than the new root, and the new root is what must be
    // bound. parent is still used to build the root's layout parameters, and the manual addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.activity_search_loc, parent, false);
    // attachToParent true needs a non-null parent; with a null parent, addView is called on null
    // and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree rooted at rootView. findViewById searches rootView itself
   * and all its descendants and returns the first match for each id.
   */
  @NonNull
  public static ActivitySearchLocBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first miss. If backBtn and confirmLoc are
      // found but confirmSearch is not, id still holds R.id.confirmSearch when the break runs, so
      // the error names confirmSearch and the nine later views are never searched.
      id = R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.confirmLoc;
      RKAnimationButton confirmLoc = rootView.findViewById(id);
      if (confirmLoc == null) {
        break missingId;
      }

      id = R.id.confirmSearch;
      TextView confirmSearch = rootView.findViewById(id);
      if (confirmSearch == null) {
        break missingId;
      }

      id = R.id.locResultLayout;
      RKAnimationLinearLayout locResultLayout = rootView.findViewById(id);
      if (locResultLayout == null) {
        break missingId;
      }

      id = R.id.mapView;
      TextureMapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.resultList;
      AutoRecyclerView resultList = rootView.findViewById(id);
      if (resultList == null) {
        break missingId;
      }

      id = R.id.search;
      ClearWriteEditText search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      RKAnimationLinearLayout searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.selectLoc;
      TextView selectLoc = rootView.findViewById(id);
      if (selectLoc == null) {
        break missingId;
      }

      id = R.id.selectLocDetail;
      TextView selectLocDetail = rootView.findViewById(id);
      if (selectLocDetail == null) {
        break missingId;
      }

      id = R.id.selectLocLayout;
      RKAnimationRelativeLayout selectLocLayout = rootView.findViewById(id);
      if (selectLocLayout == null) {
        break missingId;
      }

      id = R.id.stateBar;
      View stateBar = rootView.findViewById(id);
      if (stateBar == null) {
        break missingId;
      }

      // The root cast runs only after every lookup has succeeded. A root of another type fails
      // here with ClassCastException instead of the missing-view error.
      return new ActivitySearchLocBinding((AutoRelativeLayout) rootView, backBtn, confirmLoc,
          confirmSearch, locResultLayout, mapView, resultList, search, searchLayout, selectLoc,
          selectLocDetail, selectLocLayout, stateBar);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message is
    // readable. It throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
