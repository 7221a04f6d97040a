/*
 * Displays images in a grid with an optional trailing add slot, per-image delete buttons and a
 * full-screen preview on tap. The caller sets mode, viewStyle, limits and listener through
 * setters, then supplies the list with setImages. That list object is kept as is and deletions
 * remove from it directly, so getImages and the caller see the same contents. viewStyle picks one
 * layout for all cells and the add-slot icon, while mode decides whether the add slot exists,
 * whether delete buttons show and whether the add slot responds.
 */
package com.soltatro.library.album;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.soltatro.library.R;
import com.photolibrary.activity.ImagesActivity;
import com.photolibrary.bean.ImageAttr;
import com.photolibrary.util.PhotoLoader;
import com.ruking.frame.library.view.ToastUtil;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.utils.AutoUtils;

import app.util2.LongUtils;
import app.util2.Throttle;

import java.util.ArrayList;
import java.util.List;

public class ImageGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    /**
     * Never null after construction or setImages; the add slot sits at index images.size().
     */
    private List<ImageAttr> images;
    private ImageGridListener listener;
    //删除按钮图标，-1为使用布局中的默认图标
    private int deleteIconRes = -1;
    /**
     * Zero or less means no limit; once the image count reaches a positive maxCount the add slot
     * is hidden.
     */
    private int maxCount;
    private boolean cameraEnabled = true;
    /**
     * Only the value 1 is checked: with it, deleting the last remaining image is refused and
     * toastMessage is shown.
     */
    private int minCount = 0;
    private String toastMessage = "";
    /**
     * Design width passed to AutoUtils.getPercentWidthSize; zero keeps the layout's own size.
     */
    private int itemWidth;
    /**
     * 0 显示删除按钮并响应添加点击、 1 不显示添加项、 2 已有图片时隐藏添加项
     */
    private int mode;
    /**
     * item 样式，决定布局和添加项图标
     */
    private int viewStyle;


    public interface ImageGridListener {
        /**
         * 拍照点击
         */
        void onCameraClick();

        /**
         * 图片删除回调
         */
        void onImageDeleted();
    }

    public ImageGridAdapter(@NonNull Context context) {
        this.context = context;
        images = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        // Mode 1 has no add slot, so three images give 3 there and 4 in the other modes.
        if (mode == 1) {
            return images == null ? 0 : images.size();
        }
        return images == null ? 0 : images.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {

        // Every cell, the add slot included, shares one type, so onCreateViewHolder inflates one
        // layout chosen by viewStyle.
        return viewStyle;
    }

    public List<ImageAttr> getImages() {
        return images;
    }

    public boolean isCameraEnabled() {
        return cameraEnabled;
    }

    public void setCameraEnabled(boolean cameraEnabled) {
        this.cameraEnabled = cameraEnabled;
    }

    public void setListener(ImageGridListener listener) {
        this.listener = listener;
    }

    public void setImages(List<ImageAttr> images) {
        if (images == null) {
            this.images = new ArrayList<>();
        } else {
            // The list is kept as passed, so later deletions change the caller's list.
            this.images = images;
        }
        notifyDataSetChanged();
    }

    public String getToastMessage() {
        return toastMessage;
    }

    public void setToastMessage(String toastMessage) {
        this.toastMessage = toastMessage;
    }

    public int getMinCount() {
        return minCount;
    }

    public void setMinCount(int minCount) {
        this.minCount = minCount;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        GridViewHolder viewHolder = (GridViewHolder) holder;
        // Each cell becomes a square itemWidth wide after AutoUtils scaling, with a scaled bottom
        // margin of 24.
        if (itemWidth > 0) {
            int w = AutoUtils.getPercentWidthSize(itemWidth);
            AutoLinearLayout.LayoutParams layoutParams = new AutoLinearLayout.LayoutParams(w, w);
            layoutParams.bottomMargin = AutoUtils.getPercentHeightSize(24);
            viewHolder.itemLayout.setLayoutParams(layoutParams);
        }
        // Visibility and the click listener are reset first because a holder can be reused for
        // either the add slot or an image.
        viewHolder.itemLayout.setVisibility(View.VISIBLE);
        viewHolder.itemLayout.setOnClickListener(null);
        if (deleteIconRes > -1) {
            viewHolder.deleteButton.setImageResource(deleteIconRes);
        }
        View.OnClickListener listener = null;

        // The add slot is hidden once a positive maxCount is reached, or in mode 2 as soon as one
        // image exists.
        if (position == images.size()) {
            if (maxCount > 0 && images.size() >= maxCount) {
                viewHolder.itemLayout.setVisibility(View.GONE);
            }
            if (mode == 2 && images.size() > 0) {
                viewHolder.itemLayout.setVisibility(View.GONE);
            }
            viewHolder.itemImg.setScaleType(ImageView.ScaleType.FIT_XY);
            if (viewStyle == 8) {
                viewHolder.itemImg.setImageResource(R.mipmap.icon_camera08);
            } else if (viewStyle == 7) {
                viewHolder.itemImg.setImageResource(R.mipmap.icon_camera07);
            } else if (viewStyle == 5) {
                viewHolder.itemImg.setImageResource(R.mipmap.icon_camera05);
            } else if (viewStyle == 1 || viewStyle == 3) {
                viewHolder.itemImg.setImageResource(R.mipmap.icon_camera01);
            } else if (viewStyle == 6 || viewStyle == 4) {
                viewHolder.itemImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
                viewHolder.itemImg.setImageResource(R.mipmap.icon_camera_square);
            } else {
                viewHolder.itemImg.setImageResource(R.mipmap.icon_cameta_default);
            }
            viewHolder.deleteButton.setVisibility(View.GONE);
            listener = view -> {
                if (!Throttle.tryAcquire()) {
                    return;
                }
                // Only mode 0 with cameraEnabled and a listener set forwards the tap; in other
                // modes a visible add slot does nothing when tapped.
                if (mode == 0 && cameraEnabled && this.listener != null) {
                    this.listener.onCameraClick();
                }
            };
        } else {
            ImageAttr image = images.get(position);
            viewHolder.itemImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Images without a MediaStore id load from url; the others go through Glide with a
            // content URI built from the parsed id.
            if (TextUtils.isEmpty(image.imageId)) {
                PhotoLoader.load(context, image.url, viewHolder.itemImg, R.mipmap.default_image);
            } else {
                Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, LongUtils.parseLongSafe(image.imageId));
                if (uri != null) {
                    RequestOptions options = new RequestOptions()
                            .placeholder(R.mipmap.default_image);
                    Glide.with(context)
                            .load(uri)
                            .apply(options)
                            .into(viewHolder.itemImg);
                } else {
                    PhotoLoader.load(context, image.url, viewHolder.itemImg, R.mipmap.default_image);
                }
            }
            if (mode == 0) {
                viewHolder.deleteButton.setVisibility(View.VISIBLE);
                viewHolder.deleteButton.setOnClickListener(v -> {
                    // With minCount 1 and one image left the deletion is refused. Otherwise the
                    // first equal element is removed and the whole grid is refreshed, so an add
                    // slot hidden by maxCount comes back.
                    if (minCount == 1 && images.size() <= 1) {
                        ToastUtil.show(context, toastMessage);
                        return;
                    }
                    images.remove(image);
                    notifyDataSetChanged();
                    if (this.listener != null) {
                        this.listener.onImageDeleted();
                    }
                });
            } else {
                viewHolder.deleteButton.setVisibility(View.GONE);
            }
            // A tap on an image opens the single-image viewer for its url; the context is cast to
            // Activity.
            listener = view -> {
                if (!Throttle.tryAcquire()) {
                    return;
                }
                ImagesActivity.start((Activity) context, viewHolder.itemImg, image.url);
            };
        }
        viewHolder.itemLayout.setOnClickListener(listener);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView;

        // Styles 3 and 4 share one layout, and any unlisted value falls back to item_album_show.
        if (viewType == 8) {
            itemView = LayoutInflater.from(context).inflate(R.layout.item_album_show_style08, parent, false);
        } else if (viewType == 7) {
            itemView = LayoutInflater.from(context).inflate(R.layout.item_album_show_style07, parent, false);
        } else if (viewType == 6) {
            itemView = LayoutInflater.from(context).inflate(R.layout.item_album_show_style06, parent, false);
        } else if (viewType == 5) {
            itemView = LayoutInflater.from(context).inflate(R.layout.item_album_show_style05, parent, false);
        } else if (viewType == 3 || viewType == 4) {
            itemView = LayoutInflater.from(context).inflate(R.layout.item_album_show_style03, parent, false);
        } else if (viewType == 2) {
            itemView = LayoutInflater.from(context).inflate(R.layout.item_album_show_style02, parent, false);
        } else if (viewType == 1) {
            itemView = LayoutInflater.from(context).inflate(R.layout.item_album_show_style01, parent, false);
        } else {
            itemView = LayoutInflater.from(context).inflate(R.layout.item_album_show, parent, false);
        }

        return new GridViewHolder(itemView);
    }

    public void setDeleteIconRes(int deleteIconRes) {
        this.deleteIconRes = deleteIconRes;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setViewStyle(int viewStyle) {
        this.viewStyle = viewStyle;
    }

    private static class GridViewHolder extends RecyclerView.ViewHolder {
        private final RKAnimationImageView itemImg;
        private final AutoFrameLayout itemLayout;
        private final ImageView deleteButton;

        @SuppressLint("CutPasteId")
        GridViewHolder(View view) {
            super(view);
            itemLayout = view.findViewById(R.id.item_layout);
            itemImg = view.findViewById(R.id.item_img);
            deleteButton = view.findViewById(R.id.item_delete);
        }
    }
}
