/*
 * Shows each file as a thumbnail with its name. Tapping a row hands every file's URL to
 * ImagesActivity, starting at the tapped position. The list given to setFiles is held directly and
 * is read both for the item count and when a tap builds the viewer list.
 */
package com.app.djartisan.ui.grabSheet.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.djartisan.R;
import com.soltatro.framework.network.bean.common.FileBean;
import com.photolibrary.activity.ImagesActivity;
import com.photolibrary.bean.ImageAttr;
import com.zhy.autolayout.AutoLinearLayout;

import app.util2.ImageLoadUtil;
import app.util2.Throttle;

import java.util.ArrayList;
import java.util.List;

public class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private List<FileBean> files;

    public ImageAdapter(@NonNull Context context) {
        this.context = context;
        files = new ArrayList<>();
    }

    public void setFiles(List<FileBean> files) {
        if (this.files == null) {
            this.files = new ArrayList<>();
        }

        // The argument replaces the field outright, so from then on the adapter reads the caller's
        // list.
        this.files = files;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ImageViewHolder itemHolder = (ImageViewHolder) holder;
        final FileBean bean = files.get(position);

        ImageLoadUtil.loadImageDefault(itemHolder.image, bean.getObjectUrl());

        itemHolder.name.setText(bean.getObjectName());

        itemHolder.layout.setOnClickListener(view -> {
            if (!Throttle.tryAcquire()) {
                return;
            }

            // One entry is built for every file, not just the tapped one, so the viewer receives
            // the whole set.
            List<ImageAttr> list = new ArrayList<>();

            for (FileBean fileBean : files) {
                ImageAttr attr = new ImageAttr();
                attr.url = fileBean.getObjectUrl();
                // Each entry takes the size and on-screen position of the tapped thumbnail, so
                // every entry carries the same geometry.
                attr.width = itemHolder.image.getWidth();
                attr.height = itemHolder.image.getHeight();
                int[] location = new int[2];
                itemHolder.image.getLocationInWindow(location);
                attr.left = location[0];
                attr.top = location[1];
                list.add(attr);
            }

            // The context must be an Activity for this cast. The captured position tells the
            // viewer which entry to show first.
            ImagesActivity.start((Activity) context, list, position);
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_designchart, parent, false);
        return new ImageViewHolder(itemView);
    }

    /**
     * Holds the row's name, thumbnail and clickable container, found once when the row is
     * inflated.
     */
    private static class ImageViewHolder extends RecyclerView.ViewHolder {
        private final TextView name;
        private final ImageView image;
        private final AutoLinearLayout layout;

        @SuppressLint("CutPasteId")
        ImageViewHolder(View itemView) {
            super(itemView);

            name = itemView.findViewById(R.id.name);
            image = itemView.findViewById(R.id.image);
            layout = itemView.findViewById(R.id.layout);
        }
    }
}
