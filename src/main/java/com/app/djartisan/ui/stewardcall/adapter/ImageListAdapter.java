/*
 * Shows a list of FileBean images in a RecyclerView, one item_show_img cell per file, loading each
 * cell's picture from the file's object URL. Tapping a cell, if Throttle admits the tap, opens
 * ImagesActivity with the URLs of every file in the list and the tapped position. This lets the
 * viewer page through all images, starting from the one tapped. The adapter keeps the list
 * reference it was given and reads it again on each bind and each tap.
 */
package com.app.djartisan.ui.stewardcall.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.djartisan.R;
import com.app.djartisan.databinding.ItemShowImgBinding;
import com.soltatro.framework.network.bean.common.FileBean;
import com.photolibrary.activity.ImagesActivity;

import app.util2.CollectionUtils;
import app.util2.ImageLoadUtil;
import app.util2.Throttle;

import java.util.ArrayList;
import java.util.List;

public class ImageListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * May be null: getItemCount then reports zero and getObjectUrls returns an empty list.
     */
    private List<FileBean> fileList;

    public ImageListAdapter(Context context, List<FileBean> fileList) {
        this.context = context;
        this.fileList = fileList;
    }


    /**
     * Rebuilt on each tap from the current list, in adapter order, so the position passed with it
     * points at the tapped image's URL.
     */
    private List<String> getObjectUrls() {
        List<String> objectUrls = new ArrayList<>();
        if (CollectionUtils.isEmpty(fileList)) {
            return objectUrls;
        }
        for (FileBean fileBean : fileList) {
            objectUrls.add(fileBean.getObjectUrl());
        }
        return objectUrls;
    }

    @Override
    public int getItemCount() {
        return fileList == null ? 0 : fileList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int i) {
        FileBean fileBean = fileList.get(i);
        ImageViewHolder imageViewHolder = (ImageViewHolder) holder;

        ImageLoadUtil.loadImageDefault(imageViewHolder.binding.showImg, fileBean.getObjectUrl());

        // The listener is replaced on every bind, so a recycled view opens the viewer at its
        // current position i. The cast below requires the adapter's context to be an Activity.
        imageViewHolder.binding.showImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap that Throttle.tryAcquire rejects is dropped, so the viewer is not started
                // for it.
                if (!Throttle.tryAcquire()) {
                    return;
                }
                // 进图片的查看界面
                ImagesActivity.start((Activity) context, getObjectUrls(), imageViewHolder.itemView, i);
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_show_img, viewGroup, false);
        return new ImageViewHolder(view);
    }

    private class ImageViewHolder extends RecyclerView.ViewHolder {
        ItemShowImgBinding binding;

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemShowImgBinding.bind(itemView);
        }
    }
}
