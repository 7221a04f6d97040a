package com.soltatro.library.module.album.dialog;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.photolibrary.bean.ImageAttr;
import com.photolibrary.bean.ImageBucket;
import com.ruking.frame.library.widget.RKDialog;
import com.ruking.frame.library.widget.RKDialogProfile;
import com.soltatro.framework.network.bean.common.AlbumNameBean;
import com.soltatro.library.album.AlbumNameAdapter;
import com.soltatro.library.databinding.DialogAlbumBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The album's buckets from the bottom of the screen, "全部图片" first. Picking one reports its name
 * and images; "全部图片" reports an empty list, which stands for every image.
 */
public abstract class AlbumBucketDialog {
    private final RKDialog dialog;

    public AlbumBucketDialog(Activity activity, Map<String, ImageBucket> buckets) {
        DialogAlbumBinding binding = DialogAlbumBinding.inflate(activity.getLayoutInflater());
        List<AlbumNameBean> names = new ArrayList<>();
        AlbumNameBean all = new AlbumNameBean();
        all.setBucketName("全部图片");
        names.add(all);
        List<ImageBucket> bucketList = buckets == null ? new ArrayList<>() : new ArrayList<>(buckets.values());
        for (ImageBucket bucket : bucketList) {
            AlbumNameBean name = new AlbumNameBean();
            name.setBucketName(bucket.bucketName);
            names.add(name);
        }
        dialog = new RKDialog.Builder(activity)
                .addProfile(new RKDialogProfile(11380343).setStrokeWidth(0)
                        .setBackgroundColorRes(android.R.color.white))
                .setBottomDisplay(true)
                .setCustomView(binding.getRoot())
                .build();
        AlbumNameAdapter adapter = new AlbumNameAdapter(activity);
        adapter.setOnAlbumNameSelectListener(item -> {
            dialog.dismiss();
            int index = names.indexOf(item);
            if (index <= 0) {
                onBucketSelected(item.getBucketName(), Collections.<ImageAttr>emptyList());
            } else {
                ImageBucket bucket = bucketList.get(index - 1);
                onBucketSelected(bucket.bucketName, bucket.imageList);
            }
        });
        binding.albumList.setLayoutManager(new LinearLayoutManager(activity));
        binding.albumList.setAdapter(adapter);
        adapter.setItems(names);
    }

    public void show() {
        dialog.show();
    }

    public abstract void onBucketSelected(String bucketName, List<ImageAttr> list);
}
