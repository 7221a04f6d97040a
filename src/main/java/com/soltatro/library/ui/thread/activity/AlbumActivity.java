/*
 * Lets the user pick images from the device albums and returns them to the caller. Launchers first
 * check storage permission, then start the screen for a result, with the current selection as a
 * Gson JSON extra and the maximum count as an int extra. initView decodes the selection, asks
 * AlbumViewModel to load albums, and sets up a 4-column grid adapter that shares the selection
 * list. Confirm returns that list as JSON under IMAGE_DATA_KEY with RESULT_OK. Tapping the album
 * name opens a bucket dialog that filters the grid.
 */
package com.soltatro.library.ui.thread.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.soltatro.framework.network.bean.common.AlbumResultBean;
import com.soltatro.library.R;
import com.soltatro.library.databinding.ActivityAlbumBinding;
import com.soltatro.library.album.ImageSelectAdapter;
import com.soltatro.library.module.album.dialog.AlbumBucketDialog;
import com.soltatro.library.module.album.viewmodel.AlbumViewModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.photolibrary.bean.ImageAttr;
import com.ruking.frame.library.view.ToastUtil;

import app.base.page.ViewModelActivity;
import app.util2.CollectionUtils;
import app.util2.PermissionGuard;
import app.util2.PermissionUtil2;
import app.util2.Throttle;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

public class AlbumActivity extends ViewModelActivity<AlbumViewModel, ActivityAlbumBinding> implements View.OnClickListener {
    /**
     * Callers read the result from this key as a Gson-encoded List of ImageAttr.
     */
    public static final String IMAGE_DATA_KEY = "imageData";
    /**
     * Only this permission is checked and requested before the picker opens.
     */
    private static final String[] PERMISSIONS = {"android.permission.WRITE_EXTERNAL_STORAGE"};
    private ImageSelectAdapter adapter;
    /**
     * Stays null until the view model first emits; bucket-picker taps are ignored until then.
     */
    private AlbumResultBean albumResult;
    /**
     * The same instance is given to the adapter in initView, and it is what onClick checks and
     * returns on confirm.
     */
    private List<ImageAttr> selectedImages;

    /**
     * Starts with no existing selection and maxNum 0. resultCode is used as the request code.
     */
    public static void start(Activity activity, int resultCode) {
        startWithSelection(activity, null, 0, resultCode);
    }

    @SuppressLint("CheckResult")
    public static void startWithSelection(Activity activity,
                                          List<ImageAttr> selectedImages, int maxNum, int resultCode) {
        // If any permission is missing, the PermissionGuard prompt comes first and its callback
        // runs the RxPermissions request. If granted, the picker opens; if denied, a toast is
        // shown and nothing is launched. If nothing is missing, the picker opens directly.
        if (PermissionUtil2.lacksAnyPermissionArray(activity, PERMISSIONS)) {
            PermissionGuard.INSTANCE.requestStoragePermission(activity, v -> new RxPermissions(activity)
                    .request(PERMISSIONS)
                    .subscribe(granted -> {
                        if (granted) {
                            launch(activity, selectedImages, maxNum, resultCode);
                        } else {
                            ToastUtil.show(activity, "未获取到存储权限，请在设置中开启");
                        }
                    }));
        } else {
            launch(activity, selectedImages, maxNum, resultCode);
        }
    }

    private static void launch(Activity activity, List<ImageAttr> selectedImages, int maxNum, int requestCode) {
        activity.startActivityForResult(createIntent(activity, selectedImages, maxNum), requestCode);
    }

    public static Intent createIntent(Activity activity, List<ImageAttr> selectedImages, int maxNum) {
        Intent intent = new Intent(activity, AlbumActivity.class);
        // A null list is written by Gson as the text "null". initView decodes that back to null
        // and replaces it with an empty list.
        intent.putExtra("selectedList", new Gson().toJson(selectedImages));
        intent.putExtra("maxNum", maxNum);
        return intent;
    }

    private void observeViewModel() {
        // Each emission replaces albumResult and shows the full album list, which also resets any
        // bucket filter the user chose.
        viewModel.getAlbumData().observe(this, albumResult -> {
            loadingHelper.showContent();
            this.albumResult = albumResult;
            adapter.setItems(albumResult.getAlbumList());
        });
        viewModel.getErrorLiveData().observe(this, uiErrorBean ->
                loadingHelper.showFailedWithMessage(uiErrorBean.getCode(), uiErrorBean.getErrorMsg()));
    }

    @Override
    public void initView() {
        // maxNum falls back to 0 when the extra is absent.
        int maxNum = getIntent().getIntExtra("maxNum", 0);
        selectedImages = new Gson().fromJson(getIntent().getStringExtra("selectedList"),
                new TypeToken<List<ImageAttr>>() {
                }.getType());
        if (selectedImages == null) {
            selectedImages = new ArrayList<>();
        }
        binding.titleLayout.back.setVisibility(View.VISIBLE);
        binding.titleLayout.back.setImageResource(R.mipmap.icon_back_black);
        binding.titleLayout.title.setVisibility(View.VISIBLE);
        binding.titleLayout.title.setTextColor(Color.BLACK);
        binding.titleLayout.title.setText("图片选择");

        viewModel.loadAlbums(activity);

        adapter = new ImageSelectAdapter(activity);
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 4);
        binding.albumList.setLayoutManager(layoutManager);
        binding.albumList.setAdapter(adapter);
        adapter.setMaxSelectCount(maxNum);
        adapter.setSelectedImages(selectedImages);

        setClickListeners(this, binding.titleLayout.back, binding.albumConfirm, binding.albumNameLayout);
        // Supplies the loading, failed and content views that loadingHelper switches between in
        // the observers.
        setStateViews(binding.loading.getRoot(), binding.loadFail.getRoot(), binding.okLayout);
        observeViewModel();
    }

    @Override
    public Class<AlbumViewModel> getViewModelClass() {
        return AlbumViewModel.class;
    }

    @Override
    public ActivityAlbumBinding createBinding() {
        return ActivityAlbumBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onClick(View v) {
        // Throttled like the other taps. The checks below are separate ifs, but the ids differ, so
        // at most one branch runs.
        if (!Throttle.tryAcquire()) {
            return;
        }
        if (v.getId() == R.id.back) {
            onBackPressed();
        }
        if (v.getId() == R.id.album_confirm) {
            // With an empty selection the user gets a toast and the screen stays open with no
            // result set.
            if (CollectionUtils.isEmpty(selectedImages)) {
                ToastUtil.show(activity, "请选择至少一张图片");
            } else {
                Intent intent = new Intent();
                intent.putExtra(IMAGE_DATA_KEY, new Gson().toJson(selectedImages));
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        }
        if (v.getId() == R.id.album_name_layout) {
            if (albumResult == null) {
                return;
            }
            new AlbumBucketDialog(activity, albumResult.getBucketList()) {

                @Override
                public void onBucketSelected(String bucketName, List<ImageAttr> list) {
                    // A bucket with a null or empty list is treated as "all images" and restores
                    // the full album list under that label.
                    if (CollectionUtils.isEmpty(list)) {
                        binding.albumName.setText("全部图片");
                        adapter.setItems(albumResult.getAlbumList());
                    } else {
                        binding.albumName.setText(bucketName);
                        adapter.setItems(list);
                    }
                }
            }.show();
        }
    }

}
