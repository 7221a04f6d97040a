/*
 * Shows a grid of remote file images and opens a full-screen viewer from any of them. setItems and
 * addItems only delegate to RecyclerListAdapter, and bindItem loads each file's object URL into
 * its cell.
 */
package com.soltatro.library.album;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.soltatro.framework.network.bean.common.FileBean;
import com.soltatro.library.R;
import com.soltatro.library.widget.view.CommonRecyclerView;
import com.soltatro.library.widget.view.adapter.RecyclerListAdapter;
import com.photolibrary.activity.ImagesActivity;
import com.ruking.frame.library.view.animation.RKAnimationImageView;

import app.util2.ImageLoadUtil;
import app.util2.Throttle;

import java.util.ArrayList;
import java.util.List;

public class ImageFileAdapter extends RecyclerListAdapter<FileBean> {

    /**
     * Passes null as the initial items; content arrives later through setItems or addItems.
     */
    public ImageFileAdapter(CommonRecyclerView view, ViewGroup parent, int loadType, int spanCount) {
        super(null, view, parent, loadType, spanCount);
    }

    @Override
    protected void setupRecyclerView(CommonRecyclerView view, ViewGroup parent) {
    }


    @Override
    protected int getLayoutId() {
        return R.layout.adapter_common_img;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onDataChanged() {
    }

    @Override
    protected void onItemClick(int position) {
    }

    @Override
    protected void bindItem(RecyclerListAdapter.CachedViewHolder cashedHolder, FileBean data, int position) {
        RKAnimationImageView commentBg  = (RKAnimationImageView) cashedHolder.findView(R.id.comment_bg);
        ImageLoadUtil.loadAnimatedImage(commentBg,data.getObjectUrl(), R.mipmap.default_image);
        // A tap collects the URLs of all current items in list order and opens the viewer at this
        // cell's position. The context is cast to Activity.
        commentBg.setOnClickListener(v -> {
            if (!Throttle.tryAcquire()) {
                return;
            }
            List<String> urls = new ArrayList<>();
            for (FileBean file : items) {
                urls.add(file.getObjectUrl());
            }
            ImagesActivity.start((Activity) context, urls, commentBg, position);
        });
    }

    @Override
    public void setItems(@NonNull List<FileBean> list) {
        super.setItems(list);
    }

    @Override
    public void addItems(List<FileBean> list) {
        super.addItems(list);
    }

}
