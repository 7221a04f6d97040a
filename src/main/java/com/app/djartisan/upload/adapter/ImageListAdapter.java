/*
 * Shows the held ImageAttr list as rows with a delete button, or a single add tile when the list
 * is empty. The list passed to setImages is held as is and changed in place on delete, so callers
 * also see removals through getImages. Each change in size is reported through
 * onImagesCountChanged, and taps on the add tile go to onAddClick.
 */
package com.app.djartisan.upload.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.djartisan.R;
import com.photolibrary.activity.ImagesActivity;
import com.photolibrary.bean.ImageAttr;
import com.photolibrary.util.PhotoLoader;
import com.zhy.autolayout.AutoLinearLayout;

import app.util2.Throttle;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片列表显示的适配器
 */
public abstract class ImageListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private List<ImageAttr> images;

    public List<ImageAttr> getImages() {
        return images;
    }

    protected ImageListAdapter(@NonNull Context context) {
        this.context = context;
        this.images = new ArrayList<>();
        // Reports the starting count of 0 to the subclass.
        onImagesCountChanged(images.size());
    }

    @Override
    public int getItemCount() {
        // The add tile appears only when there are no images: 0 images give 1 cell, and 3 images
        // give 3 cells.
        return Math.max(images.size(), 1);
    }

    private static class ListViewHolder extends RecyclerView.ViewHolder {
        private final ImageView imageView;
        private final ImageView deleteView;
        private final AutoLinearLayout addContainer;

        @SuppressLint("CutPasteId")
        ListViewHolder(View itemView) {
            super(itemView);
            this.imageView = itemView.findViewById(R.id.image);
            this.deleteView = itemView.findViewById(R.id.iv_delete);
            this.addContainer = itemView.findViewById(R.id.addEt);
        }
    }

    public void setImages(@NonNull List<ImageAttr> images) {
        // Keeps the caller's list without copying it, so deletes below change that same list.
        this.images = images;
        onImagesCountChanged(images.size());
        notifyDataSetChanged();
    }

    /**
     * 当图片数量变化时回调
     *
     * @param count 图片数量
     */
    public abstract void onImagesCountChanged(int count);

    public abstract void onAddClick();

    @SuppressLint({"", "DefaultLocale"})
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final ListViewHolder listHolder = (ListViewHolder) holder;
        // The text container in the shared row layout is hidden for every row here.
        listHolder.addContainer.setVisibility(View.GONE);
        if (position < images.size()) {
            final ImageAttr image = images.get(position);
            listHolder.deleteView.setVisibility(View.VISIBLE);
            listHolder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            PhotoLoader.load(context, image.url, listHolder.imageView, R.mipmap.default_image);
            listHolder.imageView.setOnClickListener(v -> {
                if (!Throttle.allowClick()) {
                    return;
                }
                // Passes the held list unchanged, so the viewer gets each image's own stored size
                // and position fields.
                ImagesActivity.start((Activity) context, images, position);
            });
            listHolder.deleteView.setOnClickListener(v -> {
                if (!Throttle.allowClick()) {
                    return;
                }
                // Removes by object rather than by position, then reports the new size before the
                // redraw.
                images.remove(image);
                onImagesCountChanged(images.size());
                notifyDataSetChanged();
            });
        } else {
            // Reached only when the list is empty, because the item count is otherwise equal to
            // the list size.
            listHolder.deleteView.setVisibility(View.GONE);
            listHolder.imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            listHolder.imageView.setImageResource(R.mipmap.icon_shangchuan);
            listHolder.imageView.setOnClickListener(v -> {
                if (!Throttle.allowClick()) {
                    return;
                }
                onAddClick();
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_uploaddesign, parent, false);
        return new ListViewHolder(itemView);
    }
}
