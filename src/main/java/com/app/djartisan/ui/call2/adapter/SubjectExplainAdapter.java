/*
 * Binds subject explanation items, showing the content as the title and the description below it.
 * When the first picture has a URL, it is also shown as a square image. The square's side is the
 * screen width minus a 128-unit margin that is scaled to the screen; both values are measured once
 * in the constructor.
 */
package com.app.djartisan.ui.call2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.app.djartisan.databinding.ItemSubjectExplainBinding;
import com.soltatro.framework.network.bean.call.SubjectExplainBean;
import com.soltatro.library.widget.view.adapter.InflatingListAdapter;
import com.ruking.frame.library.utils.RKWindowUtil;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.utils.AutoUtils;

import app.util2.CollectionUtils;
import app.util2.ImageLoadUtil;

public class SubjectExplainAdapter extends InflatingListAdapter<SubjectExplainBean, ItemSubjectExplainBinding> {
    /**
     * Starts at 128 but is replaced in the constructor by the scaled width for 128 units.
     */
    private int imageSize = 128;
    private int screenWidth;

    public SubjectExplainAdapter(Context context) {
        super(context);
        screenWidth = RKWindowUtil.getScreenWidth(context);
        imageSize = AutoUtils.getPercentWidthSize(128);
    }

    @Override
    protected void bindItem(ItemSubjectExplainBinding holder, SubjectExplainBean list, int position) {

        holder.tvTitle.setText(list.getContent());
        holder.tvContent.setText(list.getDescription());
        // Hidden first so rows without a usable picture do not show a recycled image.
        holder.imgShow.setVisibility(View.GONE);
        if (CollectionUtils.isNotEmpty(list.getPictures())) {
            if (!TextUtils.isEmpty(list.getPictures().get(0).getObjectUrl())) {

                // For example, a 1080-pixel screen with a margin that scales to 192 gives an 888
                // by 888 image.
                int size = screenWidth - imageSize;
                AutoLinearLayout.LayoutParams layoutParams = new AutoLinearLayout.LayoutParams(size, size);
                holder.imgShow.setLayoutParams(layoutParams);
                holder.imgShow.setVisibility(View.VISIBLE);
                ImageLoadUtil.loadImageDefault(holder.imgShow, list.getPictures().get(0).getObjectUrl());
            }
        }

    }
}
