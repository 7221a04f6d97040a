/*
 * Shows a product's detail images as a full-width list, framed by a header with store information
 * and category scores and a footer with the after-sales policy. setupRecyclerView inflates the
 * header and footer and attaches them to the list; they stay invisible until a detail is set.
 * setDetail stores the detail and its goods info, then passes the detail image list to setItems.
 * onDataChanged returns early until both fields are set, then fills the footer and header. Each
 * image row starts as a screen-width square and is resized to the bitmap's aspect ratio once it
 * loads, then shows a JPEG-compressed copy.
 */
package com.soltatro.library.goods.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.soltatro.framework.network.bean.eshop.GoodDetailBean;
import com.soltatro.framework.network.bean.eshop.GoodsImageBean;
import com.soltatro.framework.network.bean.eshop.GoodsInfoBean;
import com.soltatro.framework.network.bean.eshop.GoodsStoreBean;
import com.soltatro.framework.network.bean.eshop.StoreScoreBean;
import com.soltatro.library.R;
import com.soltatro.library.ui.store.activity.MerchantHomeActivity;
import com.soltatro.library.widget.view.CommonRecyclerView;
import com.soltatro.library.widget.view.adapter.RecyclerListAdapter;
import com.ruking.frame.library.utils.RKWindowUtil;
import com.ruking.frame.library.view.ToastUtil;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.zhy.autolayout.AutoLinearLayout;

import app.startup.AppFlavor;
import app.util2.CollectionUtils;
import app.util2.ImageLoadUtil;
import app.util2.ImageUtils;
import app.util2.Throttle;

import java.util.List;

/**
 * 用途：商品详情页面
 */
public class GoodDetailAdapter extends RecyclerListAdapter<GoodsImageBean> {

    private GoodsInfoBean goodsInfo;

    private GoodDetailBean detailBean;

    /**
     * Inflated once in setupRecyclerView and filled in later by onDataChanged; the footer field
     * below follows the same rule.
     */
    private AutoLinearLayout headerLayout;

    private AutoLinearLayout footerLayout;

    @Override
    public void setItems(@NonNull List<GoodsImageBean> items) {
        super.setItems(items);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.adapter_good_detail_iamge_layout;
    }

    /**
     * Starts with no items; the images arrive through setDetail.
     */
    public GoodDetailAdapter(CommonRecyclerView commonRecyclerView, ViewGroup viewGroup, int direction, int spanCount) {
        super(null, commonRecyclerView, viewGroup, direction, spanCount);
    }

    @Override
    protected void setupRecyclerView(CommonRecyclerView recyclerView, ViewGroup parent) {
        headerLayout = (AutoLinearLayout) LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_good_detail_head_layout, parent, false);
        footerLayout = (AutoLinearLayout) LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_good_detail_foot_layout, parent, false);

        //添加头部
        recyclerView.addHeaderView(headerLayout);

        //添加底部
        recyclerView.addFooterView(footerLayout);

        // With no detail yet, the header and footer are INVISIBLE: they keep their space but show
        // nothing until onDataChanged makes them visible.
        if (detailBean == null) {
            headerLayout.setVisibility(View.INVISIBLE);
            footerLayout.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    protected void bindItem(CachedViewHolder holder, GoodsImageBean item, int position) {
        ImageView goodDetail = holder.findView(R.id.good_detail_img);
        int screenWidth = RKWindowUtil.getScreenWidth(parent.getContext());
        // Starting as a screen-width square gives each row a size before its bitmap arrives.
        goodDetail.setLayoutParams(new LinearLayout.LayoutParams(screenWidth, screenWidth));

        Glide.with(parent.getContext())
                .applyDefaultRequestOptions(new RequestOptions().error(R.mipmap.default_image).placeholder(R.mipmap.default_image))
                .asBitmap()
                .load(item.getImageUrl())
                .into(new ImageViewTarget<Bitmap>(goodDetail) {
                    @Override
                    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                        double bitmapWidth = bitmap.getWidth();
                        double bitmapHeight = bitmap.getHeight();
                        int heightByWidth = (int) (screenWidth * bitmapHeight / bitmapWidth);
                        goodDetail.setLayoutParams(new LinearLayout.LayoutParams(screenWidth, heightByWidth));
                        ImageUtils.compressToJpeg(bitmap, screenWidth, (bit) -> {
                            if (bit != null) {
                                goodDetail.setImageBitmap(bit);
                            }
                        });
                    }

                    // Empty so the base target never sets the bitmap itself; only the compression
                    // callback does.
                    @Override
                    protected void setResource(@Nullable Bitmap resource) {

                    }
                });
    }

    @Override
    protected void onItemClick(int position) {

    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void onDataChanged() {

        // Returns early until setDetail has supplied both the detail and its goods info.
        if (detailBean == null || goodsInfo == null)return;

        footerLayout.setVisibility(View.VISIBLE);
        AutoLinearLayout policyLayout = footerLayout.findViewById(R.id.after_policy);
        TextView policyContent = footerLayout.findViewById(R.id.policy_content);

        // The after-sales text is built from up to three parts, each added only when present:
        // return days, warranty and remark. Blank lines separate the parts.
        String afterSalesRemark = "";

        if (goodsInfo.getAfterSalesDays() > 0) {
            afterSalesRemark +=  "退货天数：" + goodsInfo.getAfterSalesDays() + "天" + "\n" + "\n";
        }

        if (goodsInfo.getWarrantyDays() > 0) {
            // The warranty is shown in years only when it is a whole multiple of 365. For example,
            // 730 gives 2年, while 400 stays 400天.
            long year = goodsInfo.getWarrantyDays() % 365;
            String warrantyDays;
            if (year == 0) {
                warrantyDays = goodsInfo.getWarrantyDays() / 365 + "年";
            } else {
                warrantyDays = goodsInfo.getWarrantyDays() + "天";
            }
            afterSalesRemark += "质保天数：" + warrantyDays + "\n" + "\n";
        }

        if(!TextUtils.isEmpty(goodsInfo.getAfterSalesRemark())){
            afterSalesRemark += "售后说明：" + goodsInfo.getAfterSalesRemark();
        }

        // The policy block appears only for category goods type "2" when the assembled text is
        // non-empty.
        if ("2".equals(goodsInfo.getCategoryGoodsType()) && !TextUtils.isEmpty(afterSalesRemark)) {
            policyLayout.setVisibility(View.VISIBLE);
            policyContent.setText(afterSalesRemark);
        } else {
            policyLayout.setVisibility(View.GONE);
        }


        headerLayout.setVisibility(View.VISIBLE);

        GoodsStoreBean storeInfo = goodsInfo.getStoreInfo();
        RKAnimationImageView storefrontLogo = headerLayout.findViewById(R.id.storefrontLogo);
        TextView storefrontName = headerLayout.findViewById(R.id.storefrontName);
        TextView storefrontTime = headerLayout.findViewById(R.id.storefrontTime);
        TextView storefrontDesc = headerLayout.findViewById(R.id.storefrontDesc);
        RKAnimationButton toStore = headerLayout.findViewById(R.id.to_store);
        TextView one_score = headerLayout.findViewById(R.id.one_score);
        TextView one_level =headerLayout.findViewById(R.id.one_level);
        TextView two_score = headerLayout.findViewById(R.id.two_score);
        TextView two_level =headerLayout.findViewById(R.id.two_level);
        TextView three_score = headerLayout.findViewById(R.id.three_score);
        TextView three_level =headerLayout.findViewById(R.id.three_level);
        TextView goodsImgTitle =headerLayout.findViewById(R.id.goods_img_title);
        AutoLinearLayout activityScore =headerLayout.findViewById(R.id.activity_score);

        // The detail-images title is shown only when the goods has detail images.
        if (CollectionUtils.isEmpty(goodsInfo.getGoodsDetailImagesList())) {
            goodsImgTitle.setVisibility(View.GONE);
        } else {
            goodsImgTitle.setVisibility(View.VISIBLE);
        }


        if(storeInfo != null){
            storefrontName.setText(storeInfo.getStoreName());
            storefrontDesc.setText(storeInfo.getAddress());
            if (storeInfo.getStoreLogo() != null) {
                ImageLoadUtil.loadAnimatedImage(storefrontLogo, storeInfo.getStoreLogo().getObjectUrl(), R.mipmap.default_image);
            }
            storefrontTime.setText(storeInfo.getOpeningHoursStart() + "-" + storeInfo.getOpeningHoursEnd());

            List<StoreScoreBean> storeCategoryAvgList = storeInfo.getStoreCategoryAvgList();
           //商家评分
            if (!CollectionUtils.isEmpty(storeCategoryAvgList)){
                activityScore.setVisibility(View.VISIBLE);
                if(storeCategoryAvgList.size()>=1){
                    one_level.setText(storeCategoryAvgList.get(0).getCategoryName());
                    one_score.setText(storeCategoryAvgList.get(0).getAverage());
                }
                if(storeCategoryAvgList.size()>=2){
                    two_level.setText(storeCategoryAvgList.get(1).getCategoryName());
                    two_score.setText(storeCategoryAvgList.get(1).getAverage());
                }
                if (storeCategoryAvgList.size()>=3){
                    three_level.setText(storeCategoryAvgList.get(2).getCategoryName());
                    three_score.setText(storeCategoryAvgList.get(2).getAverage());
                }
            }else {
                activityScore.setVisibility(View.GONE);
            }

            // App types 1 and 5 open the merchant home, using the goods' storeId or the store's
            // own id when that is empty. Other types show a toast. The context must be an Activity
            // for the cast to succeed.
            toStore.setOnClickListener(v -> {
              if (!Throttle.tryAcquire())return;
              if (AppFlavor.getAppType() == 1 || AppFlavor.getAppType() == 5){
                  MerchantHomeActivity.start((Activity) context,TextUtils.isEmpty(goodsInfo.getStoreId()) ? storeInfo.getId() : goodsInfo.getStoreId());
              }else{
                  ToastUtil.show(context, "此功能需前往示例APP体验");
              }
            });
        }
    }

    /**
     * The detail and its goods info must both be non-null. The fields are set before setItems, so
     * onDataChanged sees them if it runs during that call.
     */
    public void setDetail(GoodDetailBean detail) {
        this.detailBean = detail;
        goodsInfo = detail.getGoodsInfo();
        List<GoodsImageBean> goodsDetailImagesList = goodsInfo.getGoodsDetailImagesList();
        setItems(goodsDetailImagesList);
    }
}
