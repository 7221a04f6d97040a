/*
 * Lets the user choose media from the device's MediaStore and returns the choice through EventBus
 * instead of an activity result. onCreate restores the caller's earlier picks from the intent,
 * sets the title from PhotoLibrary's image and video switches, and asks for storage permission.
 * Only a grant starts loadMedia, which queries on a worker thread and hands the rows to the
 * adapter on the UI thread. The confirm button posts a Message that carries the request code and a
 * copy of the picks, then closes the page.
 */
package com.soltatro.library.ui.thread.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.photolibrary.PhotoLibrary;
import com.photolibrary.bean.ImageAttr;
import com.ruking.frame.library.view.ToastUtil;
import com.soltatro.framework.component.LoadStatusHelper;
import com.soltatro.library.R;
import com.soltatro.library.album.ImageSelectAdapter;
import com.soltatro.library.databinding.ActivityAlbumBinding;

import org.greenrobot.eventbus.EventBus;

import app.util2.CollectionUtils;
import app.util2.PermissionGuard;
import app.util2.Throttle;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Picks pictures (or videos, with PhotoLibrary.selectVideo) from the device, at most
 * PhotoLibrary.maxCount. The plain counterpart of WatermarkImagesActivity: the choice is posted on
 * EventBus as a Message whose what is the request code and whose obj is the list of ImageAttr.
 */
public class PictureActivity extends BaseAnalyticsActivity implements View.OnClickListener {
    private ActivityAlbumBinding binding;
    private ImageSelectAdapter adapter;
    /**
     * The same list object is given to the adapter and is later checked and copied on confirm.
     */
    private List<ImageAttr> selectedImages;
    private LoadStatusHelper loadStatus;
    /**
     * Sent back as Message.what so a listener can tell which request the posted picks answer; it
     * is 0 when the starter passed none.
     */
    private int requestCode;

    public static void start(Activity activity, List<ImageAttr> selectedImages, int requestCode) {
        Intent intent = new Intent(activity, PictureActivity.class);
        // Copying into an ArrayList gives the extra a Serializable list whatever list type the
        // caller holds, and turns null into an empty list.
        intent.putExtra("selectedList", (Serializable) (selectedImages == null
                ? new ArrayList<ImageAttr>() : new ArrayList<>(selectedImages)));
        intent.putExtra("requestCode", requestCode);
        activity.startActivity(intent);
    }

    @SuppressLint("CheckResult")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAlbumBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        requestCode = getIntent().getIntExtra("requestCode", 0);
        selectedImages = (List<ImageAttr>) getIntent().getSerializableExtra("selectedList");
        if (selectedImages == null) {
            selectedImages = new ArrayList<>();
        }
        // True only when videos are on and pictures are off; it changes just the wording of the
        // title and the album caption.
        boolean videoOnly = PhotoLibrary.selectVideo && !PhotoLibrary.selectImage;
        binding.titleLayout.back.setVisibility(View.VISIBLE);
        binding.titleLayout.back.setImageResource(R.mipmap.icon_back_black);
        binding.titleLayout.title.setVisibility(View.VISIBLE);
        binding.titleLayout.title.setText(videoOnly ? "视频选择" : "图片选择");
        binding.albumName.setText(videoOnly ? "全部视频" : "全部图片");

        adapter = new ImageSelectAdapter(activity);
        binding.albumList.setLayoutManager(new GridLayoutManager(activity, 4));
        binding.albumList.setAdapter(adapter);
        // With singleSelect on, the limit is 1 whatever maxCount holds; with singleSelect off and
        // maxCount 9, the limit is 9.
        adapter.setMaxSelectCount(PhotoLibrary.singleSelect ? 1 : PhotoLibrary.maxCount);
        adapter.setSelectedImages(selectedImages);
        binding.titleLayout.back.setOnClickListener(this);
        binding.albumConfirm.setOnClickListener(this);
        loadStatus = new LoadStatusHelper(binding.loading.getRoot(), binding.loadFail.getRoot(), binding.okLayout) {
            @Override
            protected void onRetry() {
                loadMedia();
            }
        };
        loadStatus.showLoading();
        // A refusal closes the page, as the watermark album does.
        PermissionGuard.INSTANCE.requestStoragePermission(activity, v -> dialog
                .request("android.permission.WRITE_EXTERNAL_STORAGE")
                .subscribe(granted -> {
                    if (granted) {
                        loadMedia();
                    } else {
                        ToastUtil.show(activity, "未获取到存储权限，请在设置中开启");
                        finish();
                    }
                }));
    }

    /**
     * Reads the device's pictures and/or videos, newest first, off the main thread.
     */
    private void loadMedia() {
        new Thread(() -> {
            List<ImageAttr> list = new ArrayList<>();
            // With both switches on, all pictures are added first and then all videos, so each
            // kind is newest first but the two are not interleaved by date.
            if (PhotoLibrary.selectImage) {
                query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, list);
            }
            if (PhotoLibrary.selectVideo) {
                query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, list);
            }
            runOnUiThread(() -> {
                // The query can outlast the page; once the page is finishing, the results are
                // dropped instead of touching its views.
                if (isFinishing()) {
                    return;
                }
                if (CollectionUtils.isEmpty(list)) {
                    loadStatus.showFailedWithMessage("00009999", "暂无可选择的文件");
                    return;
                }
                loadStatus.showContent();
                adapter.setItems(list);
            });
        }).start();
    }

    private void query(Uri uri, List<ImageAttr> list) {
        String[] columns = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DATE_ADDED};
        // try-with-resources closes the cursor; a failure partway through is printed, and the rows
        // already added stay in list.
        try (Cursor cursor = getContentResolver().query(uri, columns, null, null,
                MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            if (cursor == null) {
                return;
            }
            while (cursor.moveToNext()) {
                ImageAttr attr = new ImageAttr();
                // The indexes follow the columns array: 0 is _ID and 1 is DATA.
                attr.imageId = cursor.getString(0);
                attr.url = cursor.getString(1);
                attr.name = cursor.getString(2);
                list.add(attr);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // One throttle check covers both buttons, so rapid taps on either are dropped.
        if (!Throttle.tryAcquire()) {
            return;
        }
        if (v == binding.titleLayout.back) {
            onBackPressed();
        } else if (v == binding.albumConfirm) {
            if (CollectionUtils.isEmpty(selectedImages)) {
                ToastUtil.show(activity, "请选择至少一张图片");
                return;
            }
            Message message = new Message();
            message.what = requestCode;
            // A copy is posted, so the receiver's list is separate from the list this page and its
            // adapter hold.
            message.obj = new ArrayList<>(selectedImages);
            EventBus.getDefault().post(message);
            finish();
        }
    }
}
