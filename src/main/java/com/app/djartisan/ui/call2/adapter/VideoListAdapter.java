/*
 * Shows guide videos as rows with a title and cover image, and tapping a row's start control opens
 * LearnVideoNewActivity in its no-operation mode. setVideos replaces the list and refreshes it.
 * The list starts empty, so counting works before any data arrives.
 */
package com.app.djartisan.ui.call2.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.djartisan.databinding.ItemCallVideoListBinding;
import com.app.djartisan.ui.call2.activity.LearnVideoNewActivity;
import com.soltatro.framework.network.bean.call2.CallVideoBean;

import app.util2.ImageLoadUtil;
import app.util2.Throttle;

import java.util.ArrayList;
import java.util.List;

public class VideoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private final Context context;
    /**
     * Held by reference; setVideos swaps in the caller's list without copying it.
     */
    private List<CallVideoBean> videos;

    public VideoListAdapter(@NonNull Context context) {
        this.context = context;
        this.videos = new ArrayList<>();
    }

    static class VideoItemViewHolder extends RecyclerView.ViewHolder {
        private final ItemCallVideoListBinding binding;

        @SuppressLint("CutPasteId")
        VideoItemViewHolder(ItemCallVideoListBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }

    public void setVideos(@NonNull List<CallVideoBean> videos) {
        this.videos = videos;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        VideoItemViewHolder binding = (VideoItemViewHolder) holder;
        CallVideoBean bean = videos.get(position);
        binding.binding.videoName.setText(bean.getTitle());
        // A missing cover object loads an empty string instead of dereferencing null.
        ImageLoadUtil.loadImageDefault(binding.binding.videoImg, bean.getVideoGuideUrl() == null ? "" : bean.getVideoGuideUrl().getObjectUrl());
        binding.binding.videoStart.setOnClickListener(v -> {
            // Throttled so a double tap does not open the player twice.
            if (!Throttle.tryAcquire()) {
                return;
            }
            // Passes id 0L and an empty remark; a missing video object gives an empty URL, and the
            // context must be an Activity for the cast.
            LearnVideoNewActivity.startWithoutOperation((Activity) context, 0L,
                    bean.getVideoUrl() == null ? "" : bean.getVideoUrl().getObjectUrl(), bean.getTitle(),"");
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent with attachToRoot false, so the RecyclerView attaches the
        // row itself.
        ItemCallVideoListBinding binding = ItemCallVideoListBinding.inflate(LayoutInflater.from(context), parent, false);
        return new VideoItemViewHolder(binding);
    }
}
