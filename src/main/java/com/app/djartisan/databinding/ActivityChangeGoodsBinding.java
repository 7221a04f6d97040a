/*
 * Gives typed access to the eleven child views of the activity_change_goods layout, plus its
 * AutoLinearLayout root. inflate creates the view tree, optionally adds it to a parent, and passes
 * the root to bind. bind looks up each required id in turn and fails fast on the first one it
 * cannot find. The result is an immutable holder whose fields never change after construction.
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
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import pl.droidsonroids.gif.GifImageView;

public final class ActivityChangeGoodsBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and handed out only through getRoot.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout changeBrandLayout;

  @NonNull
  public final TextView changeBrandTv;

  @NonNull
  public final AutoRecyclerView dataList;

  @NonNull
  public final GifImageView gifImageView;

  @NonNull
  public final RKAnimationImageView platformLabelImg;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView vBuyCount;

  @NonNull
  public final RKAnimationImageView vGoodsImage;

  @NonNull
  public final RKAnimationLinearLayout vGoodsLayout;

  @NonNull
  public final TextView vGoodsName;

  @NonNull
  public final TextView vGoodsSpec;

  /**
   * Only bind calls this, after every view has been found, so no argument can be null here.
   */
  private ActivityChangeGoodsBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout changeBrandLayout, @NonNull TextView changeBrandTv,
      @NonNull AutoRecyclerView dataList, @NonNull GifImageView gifImageView,
      @NonNull RKAnimationImageView platformLabelImg, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView vBuyCount, @NonNull RKAnimationImageView vGoodsImage,
      @NonNull RKAnimationLinearLayout vGoodsLayout, @NonNull TextView vGoodsName,
      @NonNull TextView vGoodsSpec) {
    this.rootView = rootView;
    this.changeBrandLayout = changeBrandLayout;
    this.changeBrandTv = changeBrandTv;
    this.dataList = dataList;
    this.gifImageView = gifImageView;
    this.platformLabelImg = platformLabelImg;
    this.refreshLayout = refreshLayout;
    this.vBuyCount = vBuyCount;
    this.vGoodsImage = vGoodsImage;
    this.vGoodsLayout = vGoodsLayout;
    this.vGoodsName = vGoodsName;
    this.vGoodsSpec = vGoodsSpec;
  }

  @NonNull
  @Override
  public AutoLinearLayout getRoot() {
    // Returns the exact view that bind received, without looking it up again.
    return rootView;
  }

  @NonNull
  public static ActivityChangeGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no layout params until a caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to derive layout params; attachment is left to the flag check
    // below, so the view is never added twice.
    View root = inflater.inflate(R.layout.activity_change_goods, parent, false);
    if (attachToParent) {
      // Adds the root as parent's last child when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeGoodsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is updated before each lookup so that, after a break, it names the view that was missing;
    // the lookups run in declaration order, so only the first absent view is reported.
    missingId: {
      id = R.id.change_brand_layout;
      AutoLinearLayout changeBrandLayout = rootView.findViewById(id);
      if (changeBrandLayout == null) {
        break missingId;
      }

      id = R.id.change_brand_tv;
      TextView changeBrandTv = rootView.findViewById(id);
      if (changeBrandTv == null) {
        break missingId;
      }

      id = R.id.data_list;
      AutoRecyclerView dataList = rootView.findViewById(id);
      if (dataList == null) {
        break missingId;
      }

      // The id is matched exactly as declared in the layout; a rename there must be mirrored here
      // or bind throws.
      id = R.id.gifImageView;
      GifImageView gifImageView = rootView.findViewById(id);
      if (gifImageView == null) {
        break missingId;
      }

      id = R.id.platform_label_img;
      RKAnimationImageView platformLabelImg = rootView.findViewById(id);
      if (platformLabelImg == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.v_buy_count;
      TextView vBuyCount = rootView.findViewById(id);
      if (vBuyCount == null) {
        break missingId;
      }

      id = R.id.v_goods_image;
      RKAnimationImageView vGoodsImage = rootView.findViewById(id);
      if (vGoodsImage == null) {
        break missingId;
      }

      id = R.id.v_goods_layout;
      RKAnimationLinearLayout vGoodsLayout = rootView.findViewById(id);
      if (vGoodsLayout == null) {
        break missingId;
      }

      id = R.id.v_goods_name;
      TextView vGoodsName = rootView.findViewById(id);
      if (vGoodsName == null) {
        break missingId;
      }

      id = R.id.v_goods_spec;
      TextView vGoodsSpec = rootView.findViewById(id);
      if (vGoodsSpec == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the root must be an AutoLinearLayout, or
      // the cast throws ClassCastException.
      return new ActivityChangeGoodsBinding((AutoLinearLayout) rootView, changeBrandLayout,
          changeBrandTv, dataList, gifImageView, platformLabelImg, refreshLayout, vBuyCount,
          vGoodsImage, vGoodsLayout, vGoodsName, vGoodsSpec);
    }
    // Turns the numeric id into its full resource name so the message identifies the view, for
    // example an entry of data_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
