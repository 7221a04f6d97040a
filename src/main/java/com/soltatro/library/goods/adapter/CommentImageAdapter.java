/*
 * Nested list adapter for a review's follow-up images. Each FileBean URL is loaded by Glide as a
 * bitmap into the row's inner_comment_bg view, with default_image as both placeholder and error
 * image. CommentBitmapTarget then does the sizing and display. Taps and extra recycler setup do
 * nothing.
 */
package com.soltatro.library.goods.adapter;

import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.soltatro.framework.network.bean.common.FileBean;
import com.soltatro.library.R;
import com.soltatro.library.widget.view.CommonRecyclerView;
import com.soltatro.library.widget.view.adapter.RecyclerListAdapter;
import com.ruking.frame.library.view.animation.RKAnimationImageView;

import java.util.List;

class CommentImageAdapter extends RecyclerListAdapter<FileBean> {

    final EvaluateArtificialAdapter evaluateAdapter;

    CommentImageAdapter(EvaluateArtificialAdapter evaluateAdapter, List<FileBean> list, CommonRecyclerView recyclerView, ViewGroup parent, int itemCanSelectCount, int gridViewSpacePx) {
        super(list, recyclerView, parent,  itemCanSelectCount,  gridViewSpacePx);
        this.evaluateAdapter = evaluateAdapter;
    }

    @Override
    protected void setupRecyclerView(CommonRecyclerView commonRecyclerView, ViewGroup parent) {

    }

    @Override
    protected void onItemClick(int position) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.adapter_commemt_detail_iamge_layout;
    }

    @Override
    protected void bindItem(CachedViewHolder holder, FileBean bean, int position) {
        RKAnimationImageView goodImg = holder.findView(R.id.inner_comment_bg);
        // The same view is passed twice: as Glide's target view and as the view
        // CommentBitmapTarget resizes and fills with the compressed copy.
        Glide.with(parent.getContext()).applyDefaultRequestOptions(new RequestOptions().error(R.mipmap.default_image).placeholder(R.mipmap.default_image))
                .asBitmap()
                .load(bean.getObjectUrl())
                .into(new CommentBitmapTarget(this, goodImg, goodImg));
    }
}
