/*
 * Shows the detail page of one virtual goods item: it fetches the item with
 * BillApi.getVirtualGoodsDetail and fills a square image pager, the name, price and unit,
 * attribute and spec lists, and a service section. The start helpers pass the ids as intent
 * extras, and onCreate reads them before initView runs, because initView ends with the first
 * loadData call. loadData(1) shows the full loading and failure states. loadData(2) is used by
 * pull-to-refresh and after the commonly-used toggle, and keeps the current content on most
 * errors. Scroll position drives the title tabs and the title bar colours through
 * updateTitleAlpha. The hasCommonGoods field, set by each successful load, picks the toast text in
 * toggleCommonlyUsed.
 */
package com.app.djartisan.ui.goods.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.djartisan.R;
import com.app.djartisan.billing.confirm.viewmodel.BillGoodsListener;
import com.app.djartisan.ui.goods.adapter.VirtualGoodsAttrAdapter;
import com.soltatro.framework.component.LoadStatusHelper;
import com.soltatro.framework.mvvi.store.VMStoreManager;
import com.soltatro.framework.network.bean.renlavel.VirtualGoodsBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.library.ui.thread.activity.BaseAnalyticsActivity;
import com.soltatro.library.widget.view.MyScrollView;
import com.photolibrary.activity.ImagesActivity;
import com.ruking.frame.library.utils.RKWindowUtil;
import com.ruking.frame.library.view.ToastUtil;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.autolayout.utils.AutoUtils;

import app.api.renlavel2.BillApi;
import app.network.callback.ResultCallback;
import app.util2.CollectionUtils;
import app.util2.ImageLoadUtil;
import app.util2.MoneyUtils;
import app.util2.Throttle;

import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class VirtualGoodsActivity extends BaseAnalyticsActivity {

    @BindView(R.id.goods_name)
    TextView mGoodsName;
    @BindView(R.id.goods_price)
    TextView goodsPrice;
    @BindView(R.id.goods_unitName)
    TextView goodsUnitName;
    /**
     * Read in onCreate with a default of 0L; the detail request, the commonly-used toggle and the
     * match-goods screen all use it.
     */
    private Long virtualGoodsId;

    /**
     * Returns false; the layout has its own status-bar-height spacer views, which initView sizes.
     */
    @Override
    public boolean isShowStatusBarPlaceColor() {
        return false;
    }

    /**
     * Stays 0 when the screen is opened through start(), because that helper puts no billType
     * extra.
     */
    private int billType;

    /**
     * Falls back to 0L under start(), like billType; it is sent unchanged to both BillApi calls.
     */
    private Long sptId;

    /**
     * Opens the screen with only the goods id, so the bill context (billType, sptId) takes its
     * defaults in onCreate.
     */
    public static void start(Activity activity, Long virtualGoodsId) {
        Intent intent = new Intent(activity, VirtualGoodsActivity.class);
        intent.putExtra("virtualGoodsId", virtualGoodsId);
        activity.startActivity(intent);
    }

    /**
     * Opens the screen within a bill context; billType and sptId are passed through to
     * getVirtualGoodsDetail and updateCommonGoods.
     */
    public static void startForBill(Activity activity, int billType, Long sptId, Long virtualGoodsId) {
        Intent intent = new Intent(activity, VirtualGoodsActivity.class);
        intent.putExtra("virtualGoodsId", virtualGoodsId);
        intent.putExtra("billType", billType);
        intent.putExtra("sptId", sptId);
        activity.startActivity(intent);
    }

    @BindView(R.id.fl_state_view01)
    View mFlStateView01;
    @BindView(R.id.fl_state_view02)
    View mFlStateView02;
    @BindView(R.id.imageLayout)
    AutoRelativeLayout mImageLayout;
    @BindView(R.id.images)
    ViewPager mImages;
    @BindView(R.id.imagesTv)
    RKAnimationButton mImagesTv;
    @BindView(R.id.fl_layout)
    AutoLinearLayout mFlLayout;
    @BindView(R.id.title01)
    TextView mTitle01;
    @BindView(R.id.back)
    RKAnimationImageView mBack;
    @BindView(R.id.title02)
    TextView mTitle02;
    @BindView(R.id.scrollView)
    MyScrollView mScrollView;
    @BindView(R.id.goods_layout)
    RKAnimationLinearLayout mGoodsLayout;
    @BindView(R.id.pack_quantity_text)
    RKAnimationButton mPackQuantityText;
    @BindView(R.id.purpose)
    TextView mPurpose;
    @BindView(R.id.attributes)
    RKAnimationLinearLayout mAttributes;
    @BindView(R.id.attributes_but)
    AutoLinearLayout mAttributesBut;
    @BindView(R.id.attributes_list)
    AutoRecyclerView mAttributesList;
    @BindView(R.id.specs)
    RKAnimationLinearLayout mSpecs;
    @BindView(R.id.specs_but)
    AutoLinearLayout mSpecsBut;
    @BindView(R.id.specs_list)
    AutoRecyclerView mSpecsList;
    @BindView(R.id.loading_layout)
    AutoLinearLayout mLoadingLayout;
    @BindView(R.id.load_failed_layout)
    AutoLinearLayout mLoadFailedLayout;
    @BindView(R.id.gifImageView)
    GifImageView mGifImageView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Built in initView before the first loadData call; loadData and the retry hook both depend on
     * it already existing.
     */
    private LoadStatusHelper stateLayout;
    @BindView(R.id.service_layout)
    RKAnimationLinearLayout mServiceLayout;
    @BindView(R.id.service_line)
    View mServiceLine;
    @BindView(R.id.application_scope_layout)
    AutoLinearLayout mApplicationScopeLayout;
    @BindView(R.id.application_scope)
    TextView mApplicationScope;
    @BindView(R.id.price_introduce_layout)
    AutoLinearLayout mPriceIntroduceLayout;
    @BindView(R.id.price_introduce)
    TextView mPriceIntroduce;
    @BindView(R.id.img_star)
    ImageView imgStar;
    @BindView(R.id.tv_commonly_used)
    TextView tvCommonlyUsed;
    @BindView(R.id.root_commonly_used)
    AutoLinearLayout rootCommonlyUsed;

    @BindView(R.id.root_look_match_good)
    AutoLinearLayout rootLookMatchGood;
    /**
     * The attribute and spec lists use two separate instances of the same adapter, each bound to
     * its own header layout.
     */
    private VirtualGoodsAttrAdapter attrAdapter;
    private VirtualGoodsAttrAdapter specAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_virtual_goods);
        // The extras are read before initView because initView ends by calling loadData, which
        // sends these three values.
        virtualGoodsId = getIntent().getLongExtra("virtualGoodsId", 0L);
        billType = getIntent().getIntExtra("billType", 0);
        sptId = getIntent().getLongExtra("sptId", 0L);
        initView();
    }

    /**
     * Holds 0 until a load succeeds, then mirrors the item's flag from the latest detail response.
     */
    private int hasCommonGoods = 0;

    private void initView() {
        //设置图片层高
        int screenWidth = RKWindowUtil.getScreenWidth(activity);
        // The height equals the screen width, so a 1080 px wide screen gives a 1080 x 1080 image
        // area.
        mImageLayout.setLayoutParams(new AutoLinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, screenWidth));

        //获取通栏高度
        int statusBarHeight = RKWindowUtil.getStatusBarHeight(this);
        // One LayoutParams object, statusBarHeight tall and full width, is given to both spacer
        // views so they match the status bar.
        LinearLayout.LayoutParams vlp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
        mFlStateView02.setLayoutParams(vlp);
        mFlStateView01.setLayoutParams(vlp);
        // The scroll listener does two separate jobs: it highlights the tab for the visible
        // section and it works out how far the header has faded.
        mScrollView.setOnCustomScrollChangeListener((scrollX, scrollY, oldX, oldY) -> {
            //根据滚动距离计算滚动百分比
            int maxH = AutoUtils.getPercentHeightSize(400);
            // Reads the scroll view's own getScrollY instead of the lambda's scrollY argument;
            // maxH is 400 design units scaled to the screen, e.g. scrollY 360 over a 400 px maxH
            // gives 0.9.
            float percent = mScrollView.getScrollY() / (float) maxH;
            //设置标题按钮状态
            if (mScrollView.getScrollY() <= mGoodsLayout.getTop() - AutoUtils.getPercentHeightSize(170)) {//获取商品详情距离顶部的距离
                mTitle01.setBackgroundResource(R.drawable.tab_selected);
                mTitle02.setBackgroundColor(getResources().getColor(android.R.color.transparent));
            } else {
                mTitle01.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                mTitle02.setBackgroundResource(R.drawable.tab_selected);
            }
            // Caps the ratio at 1; since updateTitleAlpha only tests for values above 0.8, any
            // capped value gives the same result as 1.
            percent = percent > 1f ? 1f : percent;
            //改变标题透明度
            updateTitleAlpha(percent);
        });
        // Run once at start so the tabs are hidden and the bar is transparent before any scroll
        // happens.
        updateTitleAlpha(0);

        // Nested scrolling is off on both lists so they scroll with the outer MyScrollView rather
        // than on their own.
        attrAdapter = new VirtualGoodsAttrAdapter(activity, mAttributesBut);
        mAttributesList.setLayoutManager(new LinearLayoutManager(activity));
        mAttributesList.setNestedScrollingEnabled(false);
        mAttributesList.setAdapter(attrAdapter);

        specAdapter = new VirtualGoodsAttrAdapter(activity, mSpecsBut);
        mSpecsList.setLayoutManager(new LinearLayoutManager(activity));
        mSpecsList.setNestedScrollingEnabled(false);
        mSpecsList.setAdapter(specAdapter);
        // loading1 is the idle header image; the listener below switches to loading while the
        // header animates and back to loading1 when it finishes.
        mGifImageView.setImageResource(R.mipmap.loading1);

        // Only pull-to-refresh is used, so load-more is disabled and the onLoadMore override is
        // left empty.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderFinish(com.scwang.smartrefresh.layout.api.RefreshHeader
                                  header, boolean success) {
                mGifImageView.setImageResource(R.mipmap.loading1);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            }

            @Override
            public void onHeaderStartAnimator(com.scwang.smartrefresh.layout.api.RefreshHeader
                                  refreshHeader, int headerHeight, int maxDragHeight) {
                mGifImageView.setImageResource(R.mipmap.loading);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull refresh uses type 2, so a failed request only stops the header animation
                // and the current content stays on screen.
                loadData(2);
            }
        });
        // The helper switches among the loading, failed and content views; onRetry reloads with
        // type 1 so the loading view appears again.
        stateLayout = new LoadStatusHelper(mLoadingLayout, mLoadFailedLayout, mRefreshLayout) {
            @Override
            protected void onRetry() {
                loadData(1);
            }
        };
        loadData(1);
    }

    /**
     * A pager adapter over views built in advance: instantiateItem adds the list's view and
     * returns that view as the page key, so isViewFromObject is an identity check and destroyItem
     * removes the same view instead of recreating it.
     */
    private static class ViewListPagerAdapter extends PagerAdapter {
        private final List<View> views;

        ViewListPagerAdapter(List<View> views) {
            this.views = views;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull
                Object object) {
            container.removeView(views.get(position));
        }

        @Override
        public int getCount() {
            return views.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            container.addView(views.get(position));
            return views.get(position);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }

    @OnClick({R.id.title01, R.id.title02,R.id.root_commonly_used, R.id.back,R.id.but_look_match_good})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        // Clicks that come while Throttle.tryAcquire returns false are dropped, which blocks
        // repeated taps such as a second toggle request.
        if (!Throttle.tryAcquire()) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                this.onBackPressed();
                break;
            case R.id.title01:
                // Scrolling to 0 brings the image area back to the top and puts the tabs back on
                // title01.
                mScrollView.setScrollY(0);
                break;
            case R.id.title02:
                // Jumps to the same boundary the scroll listener uses to switch tabs.
                mScrollView.setScrollY(mGoodsLayout.getTop() - AutoUtils.getPercentHeightSize(170));
                break;
            case R.id.root_commonly_used://常用商品
                // Sends the current bill context and goods id; the new state comes back from the
                // reload in the success callback, not from this call.
                toggleCommonlyUsed(billType, sptId, virtualGoodsId);

                break;
            case R.id.but_look_match_good:
                GoodsMatchActivity.launch(activity,virtualGoodsId);
                break;
            default:
                break;
        }
    }

    /**
     * The request carries no target state, only the bill context and id; the client learns the
     * result by reloading the detail.
     */
    private void toggleCommonlyUsed(int billType, Long sptId, Long id) {
        BillApi.updateCommonGoods(billType, sptId, id, new ResultCallback<Object>() {
            @Override
            public void onError(String code, String message, Object data) {
                // The failure text is chosen from the state before the toggle: 0 gives the "set"
                // failure message, and any other value gives the "cancel" one.
                ToastUtil.show(activity, hasCommonGoods == 0 ? "设置失败" :
                        "取消失败");
            }

            @Override
            public void onSuccess(ResultBean<Object> result) {
                // 成功
                loadData(2);

                // Fetches the view model stored under "Bill431Activity" and refreshes it only when
                // one is returned, so the bill screen picks up the change.
                BillGoodsListener mainListener = VMStoreManager.getInstance().obtainViewModel("Bill431Activity",
                        VirtualGoodsActivity.this,
                        BillGoodsListener.class);
                if (mainListener != null) {
                    mainListener.refresh();
                }
                ToastUtil.show(activity, hasCommonGoods == 0 ? "已将该商品设置为常用商品" :
                        "取消该商品为常用商品");
            }
        });
    }

    /**
     * type 1 is a full load (loading view first, and any error shows the failed view); type 2 is a
     * silent reload that shows the failed view only for code "00009999".
     */
    private void loadData(final int type) {
        if (type == 1) {
            stateLayout.showLoading();
        }
        BillApi.getVirtualGoodsDetail(billType, sptId, virtualGoodsId, new ResultCallback<VirtualGoodsBean>() {
            @Override
            public void onError(String code, String message, Object data) {
                // The header is stopped on every error, so an open pull-to-refresh animation does
                // not hang.
                mRefreshLayout.finishRefresh();
                // For example, a pull refresh that fails with any other code leaves the old
                // content visible with no message.
                if (type == 1 || (type == 2 && code.equals("00009999"))) {
                    stateLayout.showFailedWithMessage(code, message);
                }
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(ResultBean<VirtualGoodsBean> result) {
                VirtualGoodsBean goods = result.getData();
                if (goods == null) {
                    // A response without data is reported with "00009999", the one code that
                    // onError also shows as failure during a type 2 reload; the return leaves
                    // every view as it was.
                    onFailCode("00009999");
                    return;
                }
                stateLayout.showContent();
                mRefreshLayout.finishRefresh();
                //加载图片
                final List<View> list = new ArrayList<>();
                // The pager holds only the cover image, so the counter shows "1/1".
                final ImageView coverImage = new ImageView(activity);
                coverImage.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                coverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ImageLoadUtil.loadFileImageDefault(coverImage, goods.getImage(), false);
                coverImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The full-screen viewer opens only when the image has a non-empty
                        // objectUrl; coverImage is passed along as the source view.
                        if (goods.getImage() == null || TextUtils.isEmpty(goods.getImage().getObjectUrl())) {
                            return;
                        }
                        ImagesActivity.start(activity, coverImage, goods.getImage().getObjectUrl());
                    }
                });
                list.add(coverImage);
                // Each load replaces the adapter, and old listeners are cleared first so repeated
                // reloads don't stack them.
                mImages.clearOnPageChangeListeners();
                mImages.setOffscreenPageLimit(1);
                mImagesTv.setText("1/" + list.size());
                mImages.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Positions start at 0, so the first page shows "1/1".
                        mImagesTv.setText((position + 1) + "/" + list.size());
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
                ViewListPagerAdapter adapter = new ViewListPagerAdapter(list);
                mImages.setAdapter(adapter);
                //商品主信息
                mGoodsName.setText(goods.getGoodsName());
                // 判断是否是常用商品
                if (goods.getHasCommonGoods() == 1) {
                    //是
                    imgStar.setImageResource(R.mipmap.icon_used_fill_star);
                    tvCommonlyUsed.setText("取消常用");
                } else {
                    imgStar.setImageResource(R.mipmap.icon_used_star);
                    tvCommonlyUsed.setText("设置常用");
                }
                // Saved for toggleCommonlyUsed, whose toasts read it to phrase their messages.
                hasCommonGoods = goods.getHasCommonGoods();

                // The pack-quantity badge appears only when its text is non-empty and is hidden
                // otherwise, so a reload clears an old value.
                if (!TextUtils.isEmpty(goods.getPackQuantityText())) {
                    mPackQuantityText.setText(goods.getPackQuantityText());
                    mPackQuantityText.setVisibility(View.VISIBLE);
                } else {
                    mPackQuantityText.setVisibility(View.GONE);
                }
                mPurpose.setText(goods.getPurpose());
                //属性列表
                if (CollectionUtils.isEmpty(goods.getAttributes())) {
                    mAttributes.setVisibility(View.GONE);
                } else {
                    mAttributes.setVisibility(View.VISIBLE);
                    attrAdapter.setData(goods.getAttributes());
                }

                // 商品类型为1时显示价格和单位
                if (goods.getGoodsType() != null && goods.getGoodsType() == 1) {
                    rootLookMatchGood.setVisibility(View.GONE);

                    // In this branch the price and unit are only made visible, when price is above
                    // 0 and when a sale unit exists; otherwise they keep whatever visibility they
                    // had before.
                    if (goods.getGoodsPrice()>0){
                        goodsPrice.setVisibility(View.VISIBLE);
                        // The text is the yen sign followed by MoneyUtils.formatYuan applied to
                        // the raw price.
                        goodsPrice.setText("\u00a5" + MoneyUtils.formatYuan(goods.getGoodsPrice()));
                    }
                    if (goods.getSaleUnitDto()!=null){
                        goodsUnitName.setVisibility(View.VISIBLE);
                        // The unit is shown after a slash, e.g. "/" followed by the sale unit
                        // name.
                        goodsUnitName.setText("/"+goods.getSaleUnitDto().getSaleUnitName());
                    }
                } else {
                    // Any other type, including null, shows the match-goods entry and hides the
                    // price and unit.
                    rootLookMatchGood.setVisibility(View.VISIBLE);
                    goodsPrice.setVisibility(View.GONE);
                    goodsUnitName.setVisibility(View.GONE);
                }


                //规格列表
                if (CollectionUtils.isEmpty(goods.getSpecs())) {
                    mSpecs.setVisibility(View.GONE);
                } else {
                    mSpecs.setVisibility(View.VISIBLE);
                    specAdapter.setData(goods.getSpecs());
                }


                // 服务
                if (TextUtils.isEmpty(goods.getApplicableRange()) && TextUtils.isEmpty(goods.getValuationMode())) {
                    mServiceLayout.setVisibility(View.GONE);
                } else {
                    mServiceLayout.setVisibility(View.VISIBLE);
                    mPriceIntroduceLayout.setVisibility(View.GONE);
                    mApplicationScopeLayout.setVisibility(View.GONE);

                    if (!TextUtils.isEmpty(goods.getApplicableRange())) {
                        mApplicationScopeLayout.setVisibility(View.VISIBLE);
                        mApplicationScope.setText(goods.getApplicableRange());
                    }
                    if (!TextUtils.isEmpty(goods.getValuationMode())) {
                        mPriceIntroduceLayout.setVisibility(View.VISIBLE);
                        mPriceIntroduce.setText(goods.getValuationMode());
                    }
                }
                // The divider needs both texts: for example, a range with no valuation mode shows
                // the card with only the scope row and no line.
                if (TextUtils.isEmpty(goods.getApplicableRange()) || TextUtils.isEmpty(goods.getValuationMode())) {
                    mServiceLine.setVisibility(View.GONE);
                } else {
                    mServiceLine.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * The local alpha is inverted: above 0.8 it is 0, giving an opaque white bar, a transparent
     * back-button background and a black icon tint; at 0.8 or below it is 255, giving a
     * transparent bar, a black back background at (int)(255*0.3) = 76 alpha and a white icon.
     */
    private void updateTitleAlpha(float percent) {
        int alpha;
        if (percent > 0.8) {
            mTitle01.setVisibility(View.VISIBLE);
            mTitle02.setVisibility(View.VISIBLE);
            alpha = 0;
        } else {
            mTitle01.setVisibility(View.GONE);
            mTitle02.setVisibility(View.GONE);
            alpha = 255;
        }
        mFlLayout.setBackgroundColor(Color.argb(alpha == 0 ? 255 : 0, 255, 255, 255));
        mBack.setBackgroundColor(Color.argb((int) (alpha * 0.3), 0, 0, 0));
        mBack.setColorFilter(Color.argb(255, alpha, alpha, alpha));
    }
}
