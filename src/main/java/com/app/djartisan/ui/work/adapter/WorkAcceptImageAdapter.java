/*
 * Binds FileBean items to work-acceptance image cells, loading each non-null item's URL even when
 * the URL is empty. Tapping a cell opens the full-screen viewer with all non-empty URLs in order,
 * starting at the tapped image's position among them.
 */
package com.app.djartisan.ui.work.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.app.djartisan.databinding.ItemWorkAcceptOneDetailImgBinding;
import com.soltatro.framework.network.bean.common.FileBean;
import com.soltatro.library.widget.view.adapter.InflatingListAdapter;
import com.photolibrary.activity.ImagesActivity;

import app.util2.CollectionUtils;
import app.util2.ImageLoadUtil;

import java.util.ArrayList;
import java.util.List;

public class WorkAcceptImageAdapter
        extends InflatingListAdapter<FileBean, ItemWorkAcceptOneDetailImgBinding> {
    public WorkAcceptImageAdapter(Context context) {
        super(context);
    }

    /**
     * Filters out null items and empty URLs; the tap index below is counted the same way, so the
     * two stay aligned.
     */
    private List<String> getImageUrls() {
        List<String> imageUrls = new ArrayList<>();
        if (CollectionUtils.isEmpty(items)) {
            return imageUrls;
        }

        for (FileBean fileBean : items) {
            if (fileBean != null && !TextUtils.isEmpty(fileBean.getObjectUrl())) {
                imageUrls.add(fileBean.getObjectUrl());
            }
        }
        return imageUrls;
    }

    @Override
    protected void bindItem(ItemWorkAcceptOneDetailImgBinding binding,
                            FileBean fileBean,
                            int position) {
        // Unlike the URL list, this check looks only for a null item, so an item with an empty URL
        // is still passed to the loader.
        if (fileBean != null) {
            ImageLoadUtil.loadImageDefault(binding.itemImg, fileBean.getObjectUrl());
        }

        binding.itemImg.setOnClickListener(v -> {
            //查看图片
            int index = 0;
            // The index is the number of valid URLs before the tapped position. For example,
            // positions 0 and 1 both valid and a tap at 2 gives index 2.
            for (int k = 0; k < position; k++) {
                if (items.get(k) != null && !TextUtils.isEmpty(items.get(k).getObjectUrl())) index++;
            }
            // The context must be an Activity for this cast to succeed.
            ImagesActivity.start((Activity) context, getImageUrls(), index);
        });
    }
}
