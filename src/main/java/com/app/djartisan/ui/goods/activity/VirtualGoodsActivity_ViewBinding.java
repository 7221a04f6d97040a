/*
 * Wires VirtualGoodsActivity to its layout: thirty-six activity fields are filled from their ids,
 * and five views get a click listener that forwards to onViewClicked. title01, title02, back and
 * root_commonly_used are both fields and click targets, but_look_match_good is only a click
 * target, and everything else is only a field. The constructor expects the content view to exist.
 * unbind reverses everything once, first the fields and then the listeners.
 */
package com.app.djartisan.ui.goods.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.soltatro.library.widget.view.MyScrollView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;
import com.zhy.autolayout.AutoRelativeLayout;
import pl.droidsonroids.gif.GifImageView;

/**
 * Connects the annotated views and clicks of VirtualGoodsActivity, and clears them again in unbind.
 */
public class VirtualGoodsActivity_ViewBinding implements Unbinder {
  /**
   * target is set while bound and becomes null after unbind, which lets a second unbind be
   * detected and refused.
   */
  private VirtualGoodsActivity target;

  /**
   * These are the five clickable views, kept only so unbind can detach their listeners.
   * but_look_match_good has no activity field, so viewButLookMatchGood is its only reference.
   */
  private View viewTitle01;
  private View viewTitle02;
  private View viewRootCommonlyUsed;
  private View viewBack;
  private View viewButLookMatchGood;

  @UiThread
  public VirtualGoodsActivity_ViewBinding(VirtualGoodsActivity target) {
    // The one-argument form searches from the window's decor view, so setContentView must already
    // have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VirtualGoodsActivity_ViewBinding(final VirtualGoodsActivity target, View source) {
    this.target = target;

    // view is reused for each clickable lookup, holding the untyped view until it is cast and
    // given a listener.
    View view;
    // Each lookup throws IllegalStateException naming the quoted field if the id is absent or the
    // view has another type. The quoted text is used only in that message.
    target.mGoodsName = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'mGoodsName'", TextView.class);
    target.goodsPrice = Utils.findRequiredViewAsType(source, R.id.goods_price, "field 'goodsPrice'", TextView.class);
    target.goodsUnitName = Utils.findRequiredViewAsType(source, R.id.goods_unitName, "field 'goodsUnitName'", TextView.class);
    // These two are typed as plain View, so any view class at those ids passes the type check.
    target.mFlStateView01 = Utils.findRequiredViewAsType(source, R.id.fl_state_view01, "field 'mFlStateView01'", View.class);
    target.mFlStateView02 = Utils.findRequiredViewAsType(source, R.id.fl_state_view02, "field 'mFlStateView02'", View.class);
    target.mImageLayout = Utils.findRequiredViewAsType(source, R.id.imageLayout, "field 'mImageLayout'", AutoRelativeLayout.class);
    // mImages must be a ViewPager, and mImagesTv next to it must be an RKAnimationButton.
    target.mImages = Utils.findRequiredViewAsType(source, R.id.images, "field 'mImages'", ViewPager.class);
    target.mImagesTv = Utils.findRequiredViewAsType(source, R.id.imagesTv, "field 'mImagesTv'", RKAnimationButton.class);
    target.mFlLayout = Utils.findRequiredViewAsType(source, R.id.fl_layout, "field 'mFlLayout'", AutoLinearLayout.class);
    // title01 is fetched untyped first, then cast into mTitle01 and given a listener, all through
    // the same view.
    view = Utils.findRequiredView(source, R.id.title01, "field 'mTitle01' and method 'onViewClicked'");
    target.mTitle01 = Utils.castView(view, R.id.title01, "field 'mTitle01'", TextView.class);
    viewTitle01 = view;
    // Like every listener here, this one only forwards the clicked view to onViewClicked. The
    // shared debounce flag ignores a second click on any bound view until the main thread runs
    // again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Here back must be an RKAnimationImageView, and castView throws if the layout uses a plain
    // ImageView.
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", RKAnimationImageView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // title02 is bound the same way as title01 and reports to the same onViewClicked.
    view = Utils.findRequiredView(source, R.id.title02, "field 'mTitle02' and method 'onViewClicked'");
    target.mTitle02 = Utils.castView(view, R.id.title02, "field 'mTitle02'", TextView.class);
    viewTitle02 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mScrollView must be the library's MyScrollView, not a framework ScrollView.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", MyScrollView.class);
    target.mGoodsLayout = Utils.findRequiredViewAsType(source, R.id.goods_layout, "field 'mGoodsLayout'", RKAnimationLinearLayout.class);
    target.mPackQuantityText = Utils.findRequiredViewAsType(source, R.id.pack_quantity_text, "field 'mPackQuantityText'", RKAnimationButton.class);
    target.mPurpose = Utils.findRequiredViewAsType(source, R.id.purpose, "field 'mPurpose'", TextView.class);
    // The attributes group is a container, a button layout and a list; the specs group below has
    // the same three parts. None of them gets a listener here.
    target.mAttributes = Utils.findRequiredViewAsType(source, R.id.attributes, "field 'mAttributes'", RKAnimationLinearLayout.class);
    target.mAttributesBut = Utils.findRequiredViewAsType(source, R.id.attributes_but, "field 'mAttributesBut'", AutoLinearLayout.class);
    target.mAttributesList = Utils.findRequiredViewAsType(source, R.id.attributes_list, "field 'mAttributesList'", AutoRecyclerView.class);
    target.mSpecs = Utils.findRequiredViewAsType(source, R.id.specs, "field 'mSpecs'", RKAnimationLinearLayout.class);
    target.mSpecsBut = Utils.findRequiredViewAsType(source, R.id.specs_but, "field 'mSpecsBut'", AutoLinearLayout.class);
    target.mSpecsList = Utils.findRequiredViewAsType(source, R.id.specs_list, "field 'mSpecsList'", AutoRecyclerView.class);
    // The loading layout, the failed layout, the gif view and the refresh layout are plain fields.
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", AutoLinearLayout.class);
    target.mLoadFailedLayout = Utils.findRequiredViewAsType(source, R.id.load_failed_layout, "field 'mLoadFailedLayout'", AutoLinearLayout.class);
    target.mGifImageView = Utils.findRequiredViewAsType(source, R.id.gifImageView, "field 'mGifImageView'", GifImageView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    // The service layout and its separator line are bound as fields only.
    target.mServiceLayout = Utils.findRequiredViewAsType(source, R.id.service_layout, "field 'mServiceLayout'", RKAnimationLinearLayout.class);
    target.mServiceLine = Utils.findRequiredViewAsType(source, R.id.service_line, "field 'mServiceLine'", View.class);
    // The application-scope and price-introduce parts each bind a layout and its TextView.
    target.mApplicationScopeLayout = Utils.findRequiredViewAsType(source, R.id.application_scope_layout, "field 'mApplicationScopeLayout'", AutoLinearLayout.class);
    target.mApplicationScope = Utils.findRequiredViewAsType(source, R.id.application_scope, "field 'mApplicationScope'", TextView.class);
    target.mPriceIntroduceLayout = Utils.findRequiredViewAsType(source, R.id.price_introduce_layout, "field 'mPriceIntroduceLayout'", AutoLinearLayout.class);
    target.mPriceIntroduce = Utils.findRequiredViewAsType(source, R.id.price_introduce, "field 'mPriceIntroduce'", TextView.class);
    // imgStar and tvCommonlyUsed are plain fields; the root that holds the click is bound next.
    target.imgStar = Utils.findRequiredViewAsType(source, R.id.img_star, "field 'imgStar'", ImageView.class);
    target.tvCommonlyUsed = Utils.findRequiredViewAsType(source, R.id.tv_commonly_used, "field 'tvCommonlyUsed'", TextView.class);
    // root_commonly_used is both a field and a click target.
    view = Utils.findRequiredView(source, R.id.root_commonly_used, "field 'rootCommonlyUsed' and method 'onViewClicked'");
    target.rootCommonlyUsed = Utils.castView(view, R.id.root_commonly_used, "field 'rootCommonlyUsed'", AutoLinearLayout.class);
    viewRootCommonlyUsed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rootLookMatchGood is a field only, while the click belongs to but_look_match_good below.
    target.rootLookMatchGood = Utils.findRequiredViewAsType(source, R.id.root_look_match_good, "field 'rootLookMatchGood'", AutoLinearLayout.class);
    // but_look_match_good is bound only for its click, so the description names just the method.
    view = Utils.findRequiredView(source, R.id.but_look_match_good, "method 'onViewClicked'");
    viewButLookMatchGood = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local first, because the field is cleared before the views.
    VirtualGoodsActivity target = this.target;
    // A second unbind throws, since the first one left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each of the thirty-six fields is nulled, so the activity holds no views after unbind.
    target.mGoodsName = null;
    target.goodsPrice = null;
    target.goodsUnitName = null;
    target.mFlStateView01 = null;
    target.mFlStateView02 = null;
    target.mImageLayout = null;
    target.mImages = null;
    target.mImagesTv = null;
    target.mFlLayout = null;
    target.mTitle01 = null;
    target.mBack = null;
    target.mTitle02 = null;
    target.mScrollView = null;
    target.mGoodsLayout = null;
    target.mPackQuantityText = null;
    target.mPurpose = null;
    target.mAttributes = null;
    target.mAttributesBut = null;
    target.mAttributesList = null;
    target.mSpecs = null;
    target.mSpecsBut = null;
    target.mSpecsList = null;
    target.mLoadingLayout = null;
    target.mLoadFailedLayout = null;
    target.mGifImageView = null;
    target.mRefreshLayout = null;
    target.mServiceLayout = null;
    target.mServiceLine = null;
    target.mApplicationScopeLayout = null;
    target.mApplicationScope = null;
    target.mPriceIntroduceLayout = null;
    target.mPriceIntroduce = null;
    target.imgStar = null;
    target.tvCommonlyUsed = null;
    target.rootCommonlyUsed = null;
    target.rootLookMatchGood = null;

    // Listeners are removed before the references are dropped, because each listener holds the
    // target.
    viewTitle01.setOnClickListener(null);
    viewTitle01 = null;
    viewTitle02.setOnClickListener(null);
    viewTitle02 = null;
    viewRootCommonlyUsed.setOnClickListener(null);
    viewRootCommonlyUsed = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewButLookMatchGood.setOnClickListener(null);
    viewButLookMatchGood = null;
  }
}
