/*
 * Shows image thumbnails by URL and opens a full-screen viewer when one is tapped. The viewer gets
 * only the non-empty URLs, so the tapped row's position is converted to its index within that
 * filtered list.
 */
package com.app.djartisan.adapter2;

import android.content.Context;
import android.text.TextUtils;

import com.app.djartisan.databinding.ItemWorkHomeImgBinding;
import com.soltatro.framework.network.bean.common.FileBean;
import com.soltatro.library.widget.view.adapter.InflatingListAdapter;
import com.photolibrary.activity.ImagesActivity;

import app.util2.Throttle;
import app.util2.ImageLoadUtil;
import app.util2.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class WorkHomeImgAdapter extends InflatingListAdapter<FileBean, ItemWorkHomeImgBinding> {
    public WorkHomeImgAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindItem(ItemWorkHomeImgBinding binding, FileBean item, int position) {
        ImageLoadUtil.loadImageDefault(binding.itemImg, item.getObjectUrl());
        binding.itemImg.setOnClickListener(v -> {
            // Taps that come sooner than the given interval after the previous accepted one are
            // ignored.
            if (!Throttle.tryAcquireWithInterval(300)) {
                return;
            }
            // The index counts earlier items that collectUrls keeps. For items [a, empty, b],
            // tapping b (position 2) gives index 1, which is b's slot in [a, b].
            int index = 0;
            for (int k = 0; k < position; k++) {
                if (items.get(k) != null && !TextUtils.isEmpty(items.get(k).getObjectUrl())) index++;
            }
            ImagesActivity.start((android.app.Activity) context, collectUrls(), index);
        });
    }

    /**
     * Returns an empty list for an empty item list, and skips null items and blank URLs, in the
     * same way as the index loop above.
     */
    private List<String> collectUrls() {
        List<String> list = new ArrayList<>();
        if (CollectionUtils.isEmpty(items)) {
            return list;
        }
        for (FileBean item : items) {
            if (item != null && !TextUtils.isEmpty(item.getObjectUrl())) {
                list.add(item.getObjectUrl());
            }
        }
        return list;
    }
}
