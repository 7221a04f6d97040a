/*
 * Shows a grid of image nodes and opens a full-screen viewer when one is tapped. getImageUrls
 * keeps only the nodes that have a non-empty object URL. A tap turns its row position into the
 * matching index in that filtered list.
 */
package com.app.djartisan.ui.my.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.app.djartisan.databinding.ItemSimpleTrendsImageBinding;
import com.soltatro.framework.network.bean.user.ImagesNodeBean;
import com.soltatro.library.widget.view.adapter.InflatingListAdapter;
import com.photolibrary.activity.ImagesActivity;

import app.util2.CollectionUtils;
import app.util2.ImageLoadUtil;

import java.util.ArrayList;
import java.util.List;

public class TrendsImageAdapter extends InflatingListAdapter<ImagesNodeBean, ItemSimpleTrendsImageBinding> {
    public TrendsImageAdapter(Context context) {
        super(context);
    }

    /**
     * Null nodes and empty URLs are skipped, so the result can be shorter than items; an empty
     * item list gives an empty result.
     */
    private List<String> getImageUrls(){
        List<String> urls=new ArrayList<>();
        if(CollectionUtils.isEmpty(items)){
            return urls;
        }
        for (ImagesNodeBean item:items){
            if(item==null||TextUtils.isEmpty(item.getObjectUrl())){
                continue;
            }
            urls.add(item.getObjectUrl());
        }
        return urls;
    }

    @Override
    protected void bindItem(ItemSimpleTrendsImageBinding view, ImagesNodeBean data, int position) {
        if(data!=null){
            ImageLoadUtil.loadImageDefault(view.img,data.getObjectUrl());
        }
        view.img.setOnClickListener(v -> {
            // Counts the valid nodes before this position: for items [null, b, c], tapping c at
            // position 2 gives index 1, which is c in [b, c].
            int index = 0;
            for (int k = 0; k < position; k++) {
                if (items.get(k) != null && !TextUtils.isEmpty(items.get(k).getObjectUrl())) index++;
            }
            // The context must be an Activity or this cast throws ClassCastException.
            ImagesActivity.start(((Activity) context),getImageUrls(),index);
        });
    }
}
