/*
 * Gives typed access to the views of the activity_bill_search_431 layout so callers need not look
 * each one up by id. An instance comes only from bind, called directly on an already-inflated view
 * or through either inflate overload, which inflates the layout and then calls bind. bind finds
 * each required id under the root and wraps the two included sub-layouts in their own binding
 * classes. It throws NullPointerException naming the first id it cannot find. The root must be an
 * AutoLinearLayout because bind casts it, and that one object backs both getRoot and mainLayout.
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
import com.soltatro.library.databinding.LoadFailedViewNoRootidBinding;
import com.soltatro.library.databinding.LoadingViewNoRootidBinding;
import com.soltatro.library.widget.view.ClearWriteEditText;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationFrameLayout;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.ruking.frame.library.view.animation.RKAnimationRelativeLayout;
import com.ruking.frame.library.view.custom.RKFlowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;
import com.zhy.autolayout.AutoRelativeLayout;

import pl.droidsonroids.gif.GifImageView;

/**
 * Every field is final and set once by the private constructor, so a binding stays tied to the
 * view tree it was built from.
 */
public final class ActivityBillSearch431Binding implements ViewBinding {
  /**
   * The inflated or passed-in root itself, never looked up by id; getRoot returns it.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoRecyclerView autoRecyclerView;

  @NonNull
  public final RKAnimationRelativeLayout bottomLayout;

  @NonNull
  public final RKAnimationButton but;

  /**
   * 取消
   */
  @NonNull
  public final TextView cancel;

  @NonNull
  public final RKAnimationFrameLayout cartLayout;

  @NonNull
  public final RKAnimationButton cartRed;

  @NonNull
  public final AutoLinearLayout dataLayout;

  @NonNull
  public final AutoLinearLayout delete;

  @NonNull
  public final GifImageView gifImageView;

  @NonNull
  public final TextView goodFloat;

  @NonNull
  public final AutoRelativeLayout goodLayout;

  /**
   * 商品数量
   */
  @NonNull
  public final TextView goodsNum;

  @NonNull
  public final ImageView inventoryImage;

  /**
   * Holds the binding of the included load-failed sub-layout rather than a raw View; its own views
   * are reached through it.
   */
  @NonNull
  public final LoadFailedViewNoRootidBinding loadFail;

  /**
   * Like loadFail, this is the nested binding of the included loading sub-layout.
   */
  @NonNull
  public final LoadingViewNoRootidBinding loading;

  /**
   * The same object as rootView, obtained by casting the root in bind rather than by an id lookup.
   */
  @NonNull
  public final AutoLinearLayout mainLayout;

  @NonNull
  public final AutoLinearLayout moneyLayout;

  @NonNull
  public final RKAnimationButton noDataBut;

  @NonNull
  public final AutoLinearLayout noDataLayout;

  @NonNull
  public final TextView numEnd;

  @NonNull
  public final TextView numStart;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * 搜索框
   */
  @NonNull
  public final ClearWriteEditText search;

  @NonNull
  public final AutoLinearLayout searchDataLayout;

  @NonNull
  public final RKAnimationLinearLayout searchLayout;

  @NonNull
  public final RKFlowLayout viewFlow;

  /**
   * Private, so bind is the only path that creates an instance and it must supply every view
   * already checked for null.
   */
  private ActivityBillSearch431Binding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoRecyclerView autoRecyclerView, @NonNull RKAnimationRelativeLayout bottomLayout,
      @NonNull RKAnimationButton but, @NonNull TextView cancel,
      @NonNull RKAnimationFrameLayout cartLayout, @NonNull RKAnimationButton cartRed,
      @NonNull AutoLinearLayout dataLayout, @NonNull AutoLinearLayout delete,
      @NonNull GifImageView gifImageView, @NonNull TextView goodFloat,
      @NonNull AutoRelativeLayout goodLayout, @NonNull TextView goodsNum,
      @NonNull ImageView inventoryImage, @NonNull LoadFailedViewNoRootidBinding loadFail,
      @NonNull LoadingViewNoRootidBinding loading, @NonNull AutoLinearLayout mainLayout,
      @NonNull AutoLinearLayout moneyLayout, @NonNull RKAnimationButton noDataBut,
      @NonNull AutoLinearLayout noDataLayout, @NonNull TextView numEnd,
      @NonNull TextView numStart, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ClearWriteEditText search, @NonNull AutoLinearLayout searchDataLayout,
      @NonNull RKAnimationLinearLayout searchLayout, @NonNull RKFlowLayout viewFlow) {
    this.rootView = rootView;
    this.autoRecyclerView = autoRecyclerView;
    this.bottomLayout = bottomLayout;
    this.but = but;
    this.cancel = cancel;
    this.cartLayout = cartLayout;
    this.cartRed = cartRed;
    this.dataLayout = dataLayout;
    this.delete = delete;
    this.gifImageView = gifImageView;
    this.goodFloat = goodFloat;
    this.goodLayout = goodLayout;
    this.goodsNum = goodsNum;
    this.inventoryImage = inventoryImage;
    this.loadFail = loadFail;
    this.loading = loading;
    this.mainLayout = mainLayout;
    this.moneyLayout = moneyLayout;
    this.noDataBut = noDataBut;
    this.noDataLayout = noDataLayout;
    this.numEnd = numEnd;
    this.numStart = numStart;
    this.refreshLayout = refreshLayout;
    this.search = search;
    this.searchDataLayout = searchDataLayout;
    this.searchLayout = searchLayout;
    this.viewFlow = viewFlow;
  }

  /**
   * Returns the root that inflate or bind received, typed as AutoLinearLayout for callers that
   * need its layout features.
   */
  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the root's layout params have no parent to
   * be generated from; the caller adds the view to a hierarchy itself.
   */
  @NonNull
  public static ActivityBillSearch431Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Use this overload when the result goes into a known container, so the root gets layout params
   * suited to that parent.
   */
  @NonNull
  public static ActivityBillSearch431Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build the root's layout params
    // from parent without adding the view; attaching, if asked for, happens just below.
    View root = inflater.inflate(R.layout.activity_bill_search_431, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it directly;
    // the one-argument inflate never takes this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding is done after any attach, so a missing view throws only once the root is already in
    // parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds all required ids, not only one made by inflate; the root
   * must be an AutoLinearLayout or a cast throws ClassCastException.
   */
  @NonNull
  public static ActivityBillSearch431Binding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block with its id.
    int id;
    // Every break from this labelled block runs the throw after it; reaching the return means all
    // lookups succeeded.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that failed.
      // For example, if cart_red and goods_num are both absent, the message names cart_red because
      // it is checked first.
      id = R.id.autoRecyclerView;
      AutoRecyclerView autoRecyclerView = rootView.findViewById(R.id.autoRecyclerView);
      if (autoRecyclerView == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      RKAnimationRelativeLayout bottomLayout = rootView.findViewById(R.id.bottom_layout);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.but;
      RKAnimationButton but = rootView.findViewById(R.id.but);
      if (but == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = rootView.findViewById(R.id.cancel);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cart_layout;
      RKAnimationFrameLayout cartLayout = rootView.findViewById(R.id.cart_layout);
      if (cartLayout == null) {
        break missingId;
      }

      id = R.id.cart_red;
      RKAnimationButton cartRed = rootView.findViewById(R.id.cart_red);
      if (cartRed == null) {
        break missingId;
      }

      id = R.id.data_layout;
      AutoLinearLayout dataLayout = rootView.findViewById(R.id.data_layout);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.delete;
      AutoLinearLayout delete = rootView.findViewById(R.id.delete);
      if (delete == null) {
        break missingId;
      }

      id = R.id.gifImageView;
      GifImageView gifImageView = rootView.findViewById(R.id.gifImageView);
      if (gifImageView == null) {
        break missingId;
      }

      id = R.id.good_float;
      TextView goodFloat = rootView.findViewById(R.id.good_float);
      if (goodFloat == null) {
        break missingId;
      }

      id = R.id.good_layout;
      AutoRelativeLayout goodLayout = rootView.findViewById(R.id.good_layout);
      if (goodLayout == null) {
        break missingId;
      }

      id = R.id.goods_num;
      TextView goodsNum = rootView.findViewById(R.id.goods_num);
      if (goodsNum == null) {
        break missingId;
      }

      id = R.id.inventoryImage;
      ImageView inventoryImage = rootView.findViewById(R.id.inventoryImage);
      if (inventoryImage == null) {
        break missingId;
      }

      id = R.id.load_fail;
      // Looked up as a plain View because the included layout is wrapped by its own binding class
      // on the next step.
      View loadFail = rootView.findViewById(R.id.load_fail);
      if (loadFail == null) {
        break missingId;
      }
      // The nested bind checks the included layout's own ids and may throw its own missing-view
      // error before this method goes on.
      LoadFailedViewNoRootidBinding binding_loadFail = LoadFailedViewNoRootidBinding.bind(loadFail);

      id = R.id.loading;
      View loading = rootView.findViewById(R.id.loading);
      if (loading == null) {
        break missingId;
      }
      LoadingViewNoRootidBinding binding_loading = LoadingViewNoRootidBinding.bind(loading);

      // No lookup or null check here, and id is not changed; a root of the wrong type fails with
      // ClassCastException, not the missing-view error.
      AutoLinearLayout mainLayout = (AutoLinearLayout) rootView;

      id = R.id.money_layout;
      AutoLinearLayout moneyLayout = rootView.findViewById(R.id.money_layout);
      if (moneyLayout == null) {
        break missingId;
      }

      id = R.id.no_data_but;
      RKAnimationButton noDataBut = rootView.findViewById(R.id.no_data_but);
      if (noDataBut == null) {
        break missingId;
      }

      id = R.id.no_data_layout;
      AutoLinearLayout noDataLayout = rootView.findViewById(R.id.no_data_layout);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.num_end;
      TextView numEnd = rootView.findViewById(R.id.num_end);
      if (numEnd == null) {
        break missingId;
      }

      id = R.id.num_start;
      TextView numStart = rootView.findViewById(R.id.num_start);
      if (numStart == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.search;
      ClearWriteEditText search = rootView.findViewById(R.id.search);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_data_layout;
      AutoLinearLayout searchDataLayout = rootView.findViewById(R.id.search_data_layout);
      if (searchDataLayout == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      RKAnimationLinearLayout searchLayout = rootView.findViewById(R.id.searchLayout);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.view_flow;
      RKFlowLayout viewFlow = rootView.findViewById(R.id.view_flow);
      if (viewFlow == null) {
        break missingId;
      }

      // The root is cast again to fill rootView, so rootView and mainLayout end up as one object.
      return new ActivityBillSearch431Binding((AutoLinearLayout) rootView, autoRecyclerView,
          bottomLayout, but, cancel, cartLayout, cartRed, dataLayout, delete, gifImageView,
          goodFloat, goodLayout, goodsNum, inventoryImage, binding_loadFail, binding_loading,
          mainLayout, moneyLayout, noDataBut, noDataLayout, numEnd, numStart, refreshLayout, search,
          searchDataLayout, searchLayout, viewFlow);
    }
    // getResourceName turns the numeric id into its full package:id/name form, so the message
    // names the exact view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException naming the missing id, not as a null field, so a layout
    // lacking any required view fails here at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
