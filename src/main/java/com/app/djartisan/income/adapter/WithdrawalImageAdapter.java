/*
 * Shows a list of file images. Tapping one opens ImagesActivity over all items that have a URL,
 * starting at the tapped image. The adapter's context must be an Activity, because it is cast to
 * one for the start call.
 */
package com.app.djartisan.income.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.app.djartisan.databinding.ItemCanNotWithdrawalReasonChildBinding;
import com.soltatro.framework.network.bean.common.FileBean;
import com.soltatro.library.widget.view.adapter.InflatingListAdapter;
import com.photolibrary.activity.ImagesActivity;

import app.util2.CollectionUtils;
import app.util2.ImageLoadUtil;
import app.util2.Throttle;

import java.util.ArrayList;
import java.util.List;

public class WithdrawalImageAdapter extends InflatingListAdapter<FileBean, ItemCanNotWithdrawalReasonChildBinding> {
    public WithdrawalImageAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindItem(ItemCanNotWithdrawalReasonChildBinding binding,FileBean item,final int position) {
        ImageLoadUtil.loadImageDefault(binding.itemImg, item.getObjectUrl());
        binding.itemImg.setOnClickListener(v -> {
            if (Throttle.tryAcquireWithInterval(300)) {
                // The start index counts earlier items that have a URL, matching the filtering in
                // getImageUrls. For items A, (no URL), B, tapping B at position 2 gives index 1,
                // which is B in the list [A, B].
                int index = 0;
                for (int k = 0; k < position; k++) {
                    if (items.get(k) != null && !TextUtils.isEmpty(items.get(k).getObjectUrl())) index++;
                }
                ImagesActivity.start((Activity) context, getImageUrls(), index);
            }
        });
    }

    /**
     * Items that are null or have an empty URL are skipped.
     */
    private List<String> getImageUrls() {
        List<String> images = new ArrayList<>();
        if (CollectionUtils.isEmpty(items)) return images;
        for (FileBean item : items) {
            if (item != null && !TextUtils.isEmpty(item.getObjectUrl())) {
                images.add(item.getObjectUrl());
            }
        }
        return images;
    }
}
