/*
 * Shows device images in a grid where each cell can be toggled into a shared selection list or
 * opened in a viewer. setSelectedImages hands over the selection list, and the cell handlers add
 * to it and remove from it directly, so it must be a mutable non-null list before any toggle.
 * Selection is matched by url, setMaxSelectCount caps it, and each bind redraws the check mark
 * from that list.
 */
package com.soltatro.library.album;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.soltatro.library.R;
import com.soltatro.library.databinding.ItemAlbumBinding;
import com.soltatro.library.widget.view.adapter.InflatingListAdapter;
import com.photolibrary.activity.ImagesActivity;
import com.photolibrary.bean.ImageAttr;
import com.photolibrary.util.PhotoLoader;
import com.ruking.frame.library.view.ToastUtil;

import app.util2.CollectionUtils;
import app.util2.LongUtils;
import app.util2.Throttle;

import java.util.ArrayList;
import java.util.List;

public class ImageSelectAdapter extends InflatingListAdapter<ImageAttr, ItemAlbumBinding> {

    private int maxSelectCount;

    public ImageSelectAdapter(Context context) {
        super(context);
    }

    /**
     * Returns the index of the first selected image whose url equals image.url. Returns null when
     * nothing matches, when either url is empty, or when the selection is empty or null or image
     * is null.
     */
    private Integer findSelectedIndex(ImageAttr image) {
        if (CollectionUtils.isEmpty(selectedImages) || image == null) {
            return null;
        }
        for (int i = 0; i < selectedImages.size(); i++) {
            ImageAttr selectedImage = selectedImages.get(i);
            if (!TextUtils.isEmpty(selectedImage.url)
                    && !TextUtils.isEmpty(image.url)) {
                if (selectedImage.url.equals(image.url)) {
                    return i;
                }
            }
        }
        return null;
    }

    @Override
    public void setItems(List<ImageAttr> items) {
        if (items == null) {
            this.items = new ArrayList<>();
        } else {
            this.items = items;
        }
        notifyDataSetChanged();
    }

    private List<ImageAttr> selectedImages;

    public void setMaxSelectCount(int maxSelectCount) {
        this.maxSelectCount = maxSelectCount;
    }

    public void setSelectedImages(List<ImageAttr> selectedImages) {
        this.selectedImages = selectedImages;
    }

    @Override
    protected void bindItem(ItemAlbumBinding viewBinding, ImageAttr item, int position) {
        // Each cell loads through Glide from the MediaStore content URI built from imageId.
        Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, LongUtils.parseLongSafe(item.imageId));
        if (uri != null) {
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.default_image);
            Glide.with(context)
                    .load(uri)
                    .apply(options)
                    .into(viewBinding.itemImg);
        } else {
            PhotoLoader.load(context, item.url, viewBinding.itemImg, R.mipmap.default_image);
        }
        Integer index = findSelectedIndex(item);
        if (index != null) {
            viewBinding.itemSelect.setImageResource(R.mipmap.xuanzhong);
        } else {
            viewBinding.itemSelect.setImageResource(R.mipmap.icon_weixuan_shadow);
        }
        View.OnClickListener listener = view -> {
            Integer si = findSelectedIndex(item);
            if (si != null) {
                // intValue() selects remove(int); passing the Integer would call remove(Object)
                // and look for an equal element instead.
                selectedImages.remove(si.intValue());
            } else {
                // A maxSelectCount of 0 means no limit; with a cap of 9 and 9 already selected, a
                // further pick shows a toast and changes nothing.
                if (maxSelectCount != 0 && (selectedImages.size() == maxSelectCount)) {
                    ToastUtil.show(context, "最多选择" + maxSelectCount + "张图片");
                    return;
                }
                selectedImages.add(item);
            }
            // Only this cell is rebound, which redraws its check mark from the updated list.
            notifyItemChanged(position);
        };
        viewBinding.itemSelect.setOnClickListener(listener);
        viewBinding.itemLayout.setOnClickListener(view -> {
            if (!Throttle.tryAcquire()) {
                return;
            }
            ImagesActivity.start((Activity) context, viewBinding.itemImg, item.url);
        });
    }
}
