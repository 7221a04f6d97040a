/*
 * Shows a goods item's detail images as a vertical list, each scaled to the full screen width,
 * with a footer block for after-sales policy text. bindDetail stores the detail bean and its goods
 * info, then either hides the whole parent when there are no images or hands the image list to
 * setItems. onDataChanged fills the footer from the same stored goods info. bindItem loads each
 * image with Glide and resizes its view to the bitmap's aspect ratio once it arrives. The footer
 * is created in setupRecyclerView and stays invisible until a detail has been bound.
 */
package com.soltatro.library.goods.adapter;

import android.annotation.SuppressLint;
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
import com.soltatro.library.R;
import com.soltatro.library.widget.view.CommonRecyclerView;
import com.soltatro.library.widget.view.adapter.RecyclerListAdapter;
import com.ruking.frame.library.utils.RKWindowUtil;
import com.zhy.autolayout.AutoLinearLayout;

import app.util2.CollectionUtils;
import app.util2.ImageUtils;

import java.util.List;

/**
 * 商品详情底部图片列表
 */
public class GoodDetailImageAdapter extends RecyclerListAdapter<GoodsImageBean> {
    /**
     * Footer inflated in setupRecyclerView; onDataChanged reaches the policy views through this
     * reference.
     */
    private AutoLinearLayout footView;
    /**
     * Set together with goodsInfo by bindDetail; onDataChanged does nothing while either of them
     * is null.
     */
    private GoodDetailBean goodDetail;
    private GoodsInfoBean goodsInfo;

    public GoodDetailImageAdapter(CommonRecyclerView recyclerView,
                                  ViewGroup empty,
                                  int layoutType) {
        // Passes null as the first argument and 0 as the last; the items arrive later through
        // bindDetail.
        super(null, recyclerView, empty, layoutType, 0);
    }

    @Override
    public void setItems(@NonNull List<GoodsImageBean> items) {
        super.setItems(items);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.adapter_good_detail_iamge_layout;
    }

    @Override
    protected void setupRecyclerView(CommonRecyclerView recyclerView, ViewGroup empty) {
        // 添加脚布局
        footView = (AutoLinearLayout) LayoutInflater.from(empty.getContext()).inflate(R.layout
                .adapter_good_detail_foot_layout, empty, false);
        recyclerView.addFooterView(footView);
        // At setup no detail is bound yet, so the footer is hidden with INVISIBLE, keeping its
        // space, until onDataChanged shows it.
        if (goodDetail == null) {
            footView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void onDataChanged() {
        // 填充售后政策：退货天数、质保天数和售后说明
        if (goodDetail != null && goodsInfo != null) {
            footView.setVisibility(View.VISIBLE);
            LinearLayout afterPolicy = (AutoLinearLayout) footView.findViewById(R.id.after_policy);
            TextView policyContent = footView.findViewById(R.id.policy_content);
            //退货天数
            String msg = "";
            // Each section is added only when it has a value and ends in a blank line so the next
            // section stands apart; the remark comes last with no trailing newlines.
            if (goodsInfo.getAfterSalesDays() > 0) {
                msg = msg + "退货天数：" + goodsInfo.getAfterSalesDays() + "天" + "\n\n";
            }
            if (goodsInfo.getWarrantyDays() > 0) {
                String warrantyDay;
                // Whole years print as years and anything else as raw days: 730 gives 730 % 365 =
                // 0, so "2年"; 400 leaves a remainder, so "400天".
                long dd = goodsInfo.getWarrantyDays() % 365;
                long yy = goodsInfo.getWarrantyDays() / 365;
                if (dd == 0) {
                    warrantyDay = yy + "年";
                } else {
                    warrantyDay = goodsInfo.getWarrantyDays() + "天";
                }
                msg = msg + "质保天数：" + warrantyDay + "\n\n";

            }
            if (!TextUtils.isEmpty(goodsInfo.getAfterSalesRemark())) {
                msg = msg + "售后说明：" + goodsInfo.getAfterSalesRemark();
            }

            // The policy block shows only for category type "2" with a non-empty message; any
            // other type hides it even when the message has text.
            if (!"2".equals(goodsInfo.getCategoryGoodsType()) || TextUtils.isEmpty(msg)) {
                afterPolicy.setVisibility(View.GONE);
            } else {
                afterPolicy.setVisibility(View.VISIBLE);
                policyContent.setText(msg);
            }
        }
    }

    public void bindDetail(GoodDetailBean goodDetail) {
        this.goodDetail = goodDetail;
        // Precondition: goodDetail and its goods info must be non-null, since both are
        // dereferenced here and on the next line.
        this.goodsInfo = goodDetail.getGoodsInfo();
        if (CollectionUtils.isEmpty(goodsInfo.getGoodsDetailImagesList())) {
            //没有图片
            parent.setVisibility(View.GONE);
        } else {
            parent.setVisibility(View.VISIBLE);
            setItems(goodsInfo.getGoodsDetailImagesList());
        }
    }

    @Override
    protected void bindItem(CachedViewHolder holder, GoodsImageBean item, int position) {
        ImageView goodDetailImg = (ImageView) holder.findView(R.id.good_detail_img);
        int screenWidth = RKWindowUtil.getScreenWidth(parent.getContext());// 取屏幕宽度做为宽度
        // Each image view starts as a square of screen width, so the row has a size before the
        // bitmap loads.
        goodDetailImg.setLayoutParams(new LinearLayout.LayoutParams(screenWidth, screenWidth));

        Glide.with(parent.getContext())
                .applyDefaultRequestOptions(new RequestOptions().error(R.mipmap.default_image).placeholder
                        (R.mipmap.default_image))
                .asBitmap().load(item.getImageUrl()).into(new ImageViewTarget<Bitmap>(goodDetailImg) {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                double width = resource.getWidth();
                double height = resource.getHeight();
                // The height keeps the bitmap's aspect ratio at full width: an 800x1200 bitmap on
                // a 1080-pixel-wide screen gives 1080 * 1200 / 800 = 1620.
                int imgHeight = (int) (screenWidth * height / width);
                goodDetailImg.setLayoutParams(new LinearLayout.LayoutParams(screenWidth, imgHeight));
                // Because onResourceReady is overridden, the bitmap reaches the view only through
                // this callback; a null result leaves the view showing what it had.
                ImageUtils.compressToJpeg(resource, screenWidth, bitmap -> {
                    if (null != bitmap) {
                        goodDetailImg.setImageBitmap(bitmap);
                    }
                });
            }

            @Override
            protected void setResource(@Nullable Bitmap resource) {

            }
        });
    }

    @Override
    protected void onItemClick(int position) {

    }

}
