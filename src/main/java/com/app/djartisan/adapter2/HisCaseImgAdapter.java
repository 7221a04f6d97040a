/*
 * Shows each file as a thumbnail through ImageLoadUtil.loadFileImage. A throttled tap opens
 * ImagesActivity with the URLs of every item, the tapped view and the row position as the starting
 * image.
 */
package com.app.djartisan.adapter2;

import android.content.Context;

import com.app.djartisan.databinding.ItemHisCaseImgBinding;
import com.soltatro.framework.network.bean.common.FileBean;
import com.soltatro.library.widget.view.adapter.InflatingListAdapter;
import com.photolibrary.activity.ImagesActivity;

import app.util2.Throttle;
import app.util2.ImageLoadUtil;

public class HisCaseImgAdapter extends InflatingListAdapter<FileBean, ItemHisCaseImgBinding> {
    public HisCaseImgAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindItem(ItemHisCaseImgBinding binding, FileBean item, int position) {
        ImageLoadUtil.loadFileImage(binding.itemImg, item);
        binding.itemImg.setOnClickListener(view -> {
            if (!Throttle.tryAcquire()) {
                return;
            }
            // The context is cast to Activity, so this adapter must be built with an Activity
            // context or a tap throws ClassCastException.
            ImagesActivity.start(
                    (android.app.Activity) context,
                    ImageLoadUtil.getFileUrls(items),
                    binding.itemImg,
                    position
            );
        });
    }
}
