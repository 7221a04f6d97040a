/*
 * Stand-in for XBanner (com.stx.xhb.androidx), which no registry serves. Written from this app's
 * callers and holding only what they call: a pager that inflates one page per item from a layout
 * and hands each page to the caller to bind; swipes and setBannerCurrentItem turn the pages.
 */
package com.stx.xhb.androidx;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.stx.xhb.androidx.entity.BaseBannerInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages here never turn on their own and do not wrap from the last page to the first, unlike the
 * library's XBanner, which turns them automatically by default.
 */
public class XBanner extends RelativeLayout {

    /** Binds one item to its inflated page. */
    public interface XBannerAdapter {

        void loadBanner(XBanner banner, Object model, View view, int position);
    }

    private final ViewPager pager;
    private final PagerAdapter pagerAdapter = new BannerPagerAdapter();
    private List<? extends BaseBannerInfo> models = new ArrayList<>();
    private int layoutResId;
    private XBannerAdapter bannerAdapter;

    public XBanner(Context context) {
        this(context, null);
    }

    public XBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager.setAdapter(pagerAdapter);
    }

    /** One page per model, each inflated from layoutResId. */
    public void setBannerData(int layoutResId, List<? extends BaseBannerInfo> models) {
        this.layoutResId = layoutResId;
        this.models = models == null ? new ArrayList<>() : models;
        pagerAdapter.notifyDataSetChanged();
    }

    /** Sets who binds the pages; pages already made are made and bound again. */
    public void loadImage(XBannerAdapter adapter) {
        bannerAdapter = adapter;
        pagerAdapter.notifyDataSetChanged();
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        pager.addOnPageChangeListener(listener);
    }

    public int getBannerCurrentItem() {
        return pager.getCurrentItem();
    }

    public void setBannerCurrentItem(int position, boolean smoothScroll) {
        pager.setCurrentItem(position, smoothScroll);
    }

    private class BannerPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return models.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = LayoutInflater.from(getContext()).inflate(layoutResId, container, false);
            if (bannerAdapter != null) {
                bannerAdapter.loadBanner(XBanner.this, models.get(position), view, position);
            }
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
