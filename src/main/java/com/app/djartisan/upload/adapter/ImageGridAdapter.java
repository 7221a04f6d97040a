/*
 * Shows a grid of picked images, each paired with an editable text field, plus a trailing add tile
 * while fewer than 100 images are held. The items list is the single source of truth. setImages
 * rebuilds it from ImageAttr values and reuses the InputField already made for a URL, so typed
 * text survives, and onBindViewHolder reads it by position. moveItem reorders the list for drags
 * and schedules a full refresh, delete taps remove from it, and the add tile calls the subclass's
 * onAddClick. Image taps open ImagesActivity with every URL and the tapped position, so the
 * context must be an Activity.
 */
package com.app.djartisan.upload.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.djartisan.R;
import com.app.djartisan.inputview.InputField;
import com.photolibrary.activity.ImagesActivity;
import com.photolibrary.bean.ImageAttr;
import com.photolibrary.util.PhotoLoader;
import com.zhy.autolayout.AutoLinearLayout;

import app.util2.Throttle;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 图片九宫格显示的适配器
 */
public abstract class ImageGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used to build InputFields, inflate rows, load photos and get the vibrator, and cast to
     * Activity when opening the viewer.
     */
    private final Context context;
    /**
     * Holds one InputField per image; its label holds the image URL and is the key that findByUrl
     * matches on.
     */
    private List<InputField> items;
    @SuppressLint("HandlerLeak")
    private final Handler refreshHandler = new Handler() {//移动结束后延迟刷新整个列表
        @Override
        public void handleMessage(Message msg) {
            notifyDataSetChanged();
        }
    };

    public List<InputField> getItems() {
        return items;
    }

    /**
     * Builds new ImageAttr objects that carry only the URL; their size and position fields keep
     * their defaults.
     */
    public List<ImageAttr> getImageAttrs() {
        List<ImageAttr> images = new ArrayList<>();
        for (InputField item : items) {
            ImageAttr image = new ImageAttr();
            image.url = item.getLabel();
            images.add(image);
        }
        return images;
    }


    protected ImageGridAdapter(@NonNull Context context) {
        this.context = context;
        this.items = new ArrayList<InputField>();
    }

    /**
     * Linear search by exact URL string that returns the first matching field, or null when no
     * label matches.
     */
    private InputField findByUrl(ImageAttr image) {
        for (InputField item : items) {
            if (item.getLabel().equals(image.url)) {
                return item;
            }
        }
        return null;
    }

    @Override
    public int getItemCount() {
        // Reserves one extra slot for the add tile until 100 images are held; e.g. 3 images give 4
        // cells, and 100 images give 100 cells with no add tile.
        return items.size() < 100 ? items.size() + 1 : items.size();
    }

    /**
     * Moves the item at or to ne by adjacent swaps, so every item in between slides one place;
     * e.g. moving 0 to 2 turns [A,B,C] into [B,C,A]. Out-of-range indices are ignored, including
     * the add tile's position.
     */
    public void moveItem(int or, int ne) {
        if (or < 0 || or >= items.size() || ne < 0 || ne >= items.size()) return;
        if (or < ne) {
            for (int i = or; i < ne; i++) {
                Collections.swap(items, i, i + 1);
            }
        } else {
            for (int i = or; i > ne; i--) {
                Collections.swap(items, i, i - 1);
            }
        }
        notifyItemMoved(or, ne);
        // Dropping any pending refresh before posting a new one means that during a drag only the
        // last move triggers the full redraw, 1.5 s later.
        refreshHandler.removeMessages(1);
        refreshHandler.sendEmptyMessageDelayed(1, 1500L);
    }

    private static class GridViewHolder extends RecyclerView.ViewHolder {
        private final ImageView imageView;
        private final TextView indexView;
        private final ImageView deleteView;
        private final AutoLinearLayout addContainer;

        @SuppressLint("CutPasteId")
        GridViewHolder(View itemView) {
            super(itemView);
            this.imageView = itemView.findViewById(R.id.image);
            this.indexView = itemView.findViewById(R.id.text);
            this.deleteView = itemView.findViewById(R.id.iv_delete);
            this.addContainer = itemView.findViewById(R.id.addEt);
        }
    }

    /**
     * Replaces the list in the given order and keeps the existing InputField for any URL already
     * present, so earlier edits survive; images not passed in are dropped.
     */
    public void setImages(@NonNull List<ImageAttr> images) {
        List<InputField> items = new ArrayList<>();
        InputField inputField;
        for (ImageAttr image : images) {
            inputField = findByUrl(image);
            if (inputField == null) {
                inputField = new InputField(context);
                inputField.setLabel(image.url);
                // A new field starts with the file name minus a .jpg, .png or .gif suffix in
                // all-lower or all-upper case, e.g. "/x/room1.JPG" becomes "room1"; replace
                // removes every occurrence, not only the ending.
                inputField.getEditText().setText(new File(image.url).getName().replace(".jpg", "")
                    .replace(".JPG", "").replace(".png", "").replace(".PNG", "")
                    .replace(".gif", "").replace(".GIF", ""));
            }
            items.add(inputField);
        }
        this.items = items;
        notifyDataSetChanged();
    }

    public abstract void onAddClick();

    @SuppressLint({"", "DefaultLocale"})
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final GridViewHolder gridHolder = (GridViewHolder) holder;

        // Positions past the end of the list belong to the add tile.
        if (position < items.size()) {
            gridHolder.addContainer.setVisibility(View.VISIBLE);
            final InputField item = items.get(position);
            // The container is emptied before it gets the view from rebuildEditText, so a recycled
            // row does not keep the previous item's field.
            gridHolder.addContainer.removeAllViews();
            gridHolder.addContainer.addView(item.rebuildEditText());
            gridHolder.deleteView.setVisibility(View.VISIBLE);
            gridHolder.indexView.setVisibility(View.VISIBLE);
            // Shows a 1-based index, e.g. position 0 shows "1".
            gridHolder.indexView.setText(position + 1 + "");
            gridHolder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            PhotoLoader.load(context, item.getLabel(), gridHolder.imageView, R.mipmap.default_image);
            gridHolder.imageView.setOnClickListener(v -> {
                if (!Throttle.allowClick()) {
                    return;
                }
                List<ImageAttr> images = new ArrayList<>();
                ImageAttr image;
                for (InputField inputField : items) {
                    image = new ImageAttr();
                    image.url = inputField.getLabel();
                    // Every entry gets the tapped tile's size and window position, not the size
                    // and position of its own tile.
                    image.width = gridHolder.imageView.getWidth();
                    image.height = gridHolder.imageView.getHeight();
                    int[] location = new int[2];
                    gridHolder.imageView.getLocationInWindow(location);
                    image.left = location[0];
                    image.top = location[1];
                    images.add(image);
                }
                ImagesActivity.start((Activity) context, images, position);
            });
            gridHolder.deleteView.setOnClickListener(v -> {
                if (!Throttle.allowClick()) {
                    return;
                }
                // Removes by object rather than by the captured position, so the right item goes
                // even if the list has shifted since binding.
                items.remove(item);
                notifyDataSetChanged();
            });
            gridHolder.imageView.setOnLongClickListener(v -> {
                ((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(150);
                return false;
            });
        } else {
            gridHolder.addContainer.setVisibility(View.GONE);
            gridHolder.deleteView.setVisibility(View.GONE);
            gridHolder.indexView.setVisibility(View.GONE);
            gridHolder.imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            gridHolder.imageView.setImageResource(R.mipmap.icon_shangchuan);
            gridHolder.imageView.setOnClickListener(v -> {
                if (!Throttle.allowClick()) {
                    return;
                }
                onAddClick();
            });
            // Replaces any long-press listener a recycled image row may still carry.
            gridHolder.imageView.setOnLongClickListener(v -> false);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_uploaddesign, parent, false);
        return new GridViewHolder(itemView);
    }
}
