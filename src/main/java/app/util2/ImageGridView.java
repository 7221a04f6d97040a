/*
 * Builds a grid of photos inside a flow layout for an activity, with a camera tile always placed
 * first and then one tile per image path. Construction starts loadAlbum, whose callback fills
 * imagePaths through filterImageUrls and calls refreshGrid. refreshGrid rebuilds every child view,
 * drops paths that are not existing local files and reports through onImagesChanged. For some
 * types the camera tile first checks today's clock-in status over the network and caches the
 * answer in clockStatus until resetAndReload. A photo returned with result code 101 is inserted at
 * the front; type 0 shows preview-and-delete tiles, other types show selectable tiles backed by
 * the static PhotoLibrary selection map.
 */
package app.util2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.soltatro.framework.network.bean.common.AlbumResultBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.common.ReturnInt;
import com.soltatro.library.R;
import com.soltatro.library.base.BaseApplication;
import com.soltatro.library.ui.thread.activity.CameraActivity;
import com.photolibrary.PhotoLibrary;
import com.photolibrary.activity.ImagesActivity;
import com.photolibrary.bean.ImageAttr;
import com.photolibrary.util.PhotoLoader;
import com.ruking.frame.library.view.ToastUtil;
import com.ruking.frame.library.view.custom.RKFlowLayout;
import com.zhy.autolayout.utils.AutoUtils;

import app.album.AlbumCallback;
import app.album.AlbumLoader;
import app.dialog.RefreshDialog;
import com.app.djartisan.dialog3.ConfirmDialog;
import app.event.keys.MemoryStore;
import app.artisan.garrevio.GarreVioApi;
import app.network.callback.ResultCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public abstract class ImageGridView {
    private final Activity activity;
    private final RKFlowLayout flowLayout;
    /**
     * Only affects type 0 tiles; setDeletable changes it and rebuilds the grid at once.
     */
    private boolean deletable;
    /**
     * Compared in onActivityResult so results carrying another request code are ignored.
     */
    private final int requestCode;
    private final String flowId;
    private final String filePrefix;
    private final int type;
    private final int limit;
    /**
     * Null until the album callback runs, then a mutable list whose order matches the flow
     * layout's children from index 1, since index 0 is the camera tile.
     */
    private List<String> imagePaths;
    /**
     * Cached clock-in answer: null means not asked yet, true clocked in, false not; resetAndReload
     * sets it back to null.
     */
    private Boolean clockStatus = null;

    protected ImageGridView(@NonNull Activity activity, @NonNull RKFlowLayout flowLayout,
                         @NonNull String flowId, @NonNull String filePrefix, int type, int limt) {
        this.activity = activity;
        this.flowLayout = flowLayout;
        // Random value from 0 to 9999, picked once per instance.
        this.requestCode = new Random().nextInt(10000);
        this.flowId = flowId;
        this.filePrefix = filePrefix;
        this.type = type;
        this.limit=limt;
        // Until the album callback arrives imagePaths stays null and the flow layout keeps
        // whatever children it already had.
        loadAlbum();
    }

    /**
     * Shows a loading dialog, asks the server whether the worker for this id has clocked in today,
     * caches the answer and then either shows the clock-in notice or runs onclick.
     */
    private void checkClockWorkStatus(String checkClockGarreVioId, View.OnClickListener onclick) {
        RefreshDialog.show(activity);
        //查询工人今天有没有打卡
        GarreVioApi.instance.isWorkerClockedInToday(checkClockGarreVioId, new ResultCallback<ReturnInt>() {
            @Override
            public void onError(String errorCode, String errorMsg, Object extra) {
                RefreshDialog.dismiss();
                ToastUtil.show(activity, errorMsg);
            }

            @Override
            public void onSuccess(ResultBean<ReturnInt> resultBean) {
                ReturnInt data = resultBean.getData();
                if (data == null) {
                    // A missing payload goes to onFail with a fixed code and message and leaves
                    // clockStatus unchanged.
                    onFail("00009999", "未获取到打卡状态");
                    return;
                }
                RefreshDialog.dismiss();
                clockStatus = data.getValue() == 1;
                // Example: value 1 caches true and runs onclick; value 0 caches false and shows
                // the notice; any other value, such as 2, caches false yet still runs onclick.
                if (data.getValue() == 0) {
                    BaseApplication.getInstance().showClockInNotice(activity, checkClockGarreVioId);
                } else {
                    /* 已打卡 */
                    onclick.onClick(null);
                }
            }
        });
    }

    /**
     * Replaces imagePaths with the filtered album and rebuilds; an empty or missing album is sent
     * to onError, which sets an empty list so only the camera tile remains.
     */
    private void loadAlbum() {
        RefreshDialog.show(activity);
        AlbumLoader.getInstance().loadAlbums(activity, new AlbumCallback() {
            @Override
            public void onSuccess(AlbumResultBean data) {
                if(data==null||CollectionUtils.isEmpty(data.getAlbumList())){
                    onError("00009999", "未获取到相册图片");
                }else {
                    RefreshDialog.dismiss();
                    imagePaths = filterImageUrls(data.getAlbumList());
                    refreshGrid();
                }
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                RefreshDialog.dismiss();
                imagePaths = new ArrayList<>();
                refreshGrid();
            }
        });
    }

    /**
     * Pairs each path with the size and window position of its tile for ImagesActivity; child i +
     * 1 is read because child 0 is the camera tile, and a missing child leaves only the url set.
     */
    @NonNull
    private List<ImageAttr> collectImageAttrs() {
        List<ImageAttr> list = new ArrayList<>();
        for (int i = 0; i < imagePaths.size(); i++) {
            ImageAttr imageAttr = new ImageAttr();
            imageAttr.url = imagePaths.get(i);
            View view = flowLayout.getChildAt(i + 1);
            if (view != null) {
                imageAttr.width = view.getWidth();
                imageAttr.height = view.getHeight();
                int[] position = new int[2];
                view.getLocationInWindow(position);
                imageAttr.left = position[0];
                imageAttr.top = position[1];
            }
            list.add(imageAttr);
        }
        return list;
    }

    private List<String> filterImageUrls(List<ImageAttr> albumList) {
        List<String> list = new ArrayList<>();
        for (ImageAttr imageAttr : albumList) {
            // The thumbnail URL is preferred, and it is also the string that gets filtered and
            // stored.
            String url = TextUtils.isEmpty(imageAttr.thumbnailUrl) ? imageAttr.url : imageAttr.thumbnailUrl;
            // For type 2 the image name is read as seconds and compared in milliseconds with the
            // current time; older images are skipped, e.g. a name of 5 gives 5000 ms, which is in
            // the past.
            if(type==2&&DateTimeUtil.parseDateTimeMillis(DateUtils.formatDateTime(DateUtils.now())) > LongUtils.parseLongSafe(imageAttr.name) * 1000L ){
                continue;
            }
            // Keeps only URLs containing the prefix followed by a hyphen, e.g. prefix "ab" keeps
            // ".../ab-1.jpg" but not ".../ab1.jpg".
            if (url.contains(filePrefix + "-")) {
                list.add(url);
            }
        }
        return list;
    }

    /**
     * 返回还在本地的文件路径
     */
    private List<String> existingLocalPaths() {
        // Keeps, in order, only paths that exist as local files; remote http URLs fail File.exists
        // and are dropped here.
        List<String> list = new ArrayList<>();
        if (hasImages()) {
            for (String s : imagePaths) {
                try {
                    File file = new File(s);
                    if (file.exists()) {
                        list.add(s);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return list;
    }

    /**
     * Rebuilds the grid from scratch on every call, so tile views and their listeners are never
     * reused; every tile is the same square whose side AutoUtils scales from 214.
     */
    @SuppressLint({"InflateParams", "CheckResult"})
    private void refreshGrid() {
        flowLayout.removeAllViews();
        int size = AutoUtils.getPercentWidthSizeBigger(214);
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(size, size);

        View cameraView = activity.getLayoutInflater().inflate(R.layout.item_business_license_image, null);
        cameraView.setLayoutParams(params);
        ImageView pictureImage = cameraView.findViewById(R.id.iv_image);
        ImageView deleteImage = cameraView.findViewById(R.id.iv_delete);
        pictureImage.setImageResource(R.mipmap.icon_cameta_default);
        pictureImage.setScaleType(ImageView.ScaleType.FIT_XY);
        deleteImage.setVisibility(View.GONE);
        // 拍照
        pictureImage.setOnClickListener(v -> {
            // Taps are ignored whenever Throttle.tryAcquire returns false.
            if (!Throttle.tryAcquire()) {
                return;
            }
            KeyboardUtils.hideKeyboard(activity);
            try {
                String checkClockGarreVioId = MemoryStore.instance.read("check_clock_work_bill_id");
                // Types 0 and 11 with a stored check id must be clocked in before the camera
                // opens; the status is fetched on the first tap and read from clockStatus
                // afterwards.
                if ((type==0||type==11)&&!TextUtils.isEmpty(checkClockGarreVioId)) {
                    if (clockStatus == null) {
                        checkClockWorkStatus(checkClockGarreVioId, view -> {
                            // 已打卡
                            CameraActivity.startWithMark(activity, requestCode, flowId, filePrefix);
                        });
                    } else {
                        if (clockStatus) {
                            // 已打卡
                            CameraActivity.startWithMark(activity, requestCode, flowId, filePrefix);
                        } else {
                            BaseApplication.getInstance().showClockInNotice(activity, checkClockGarreVioId);
                        }
                    }
                } else {
                    CameraActivity.startWithMark(activity, requestCode, flowId, filePrefix);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        flowLayout.addView(cameraView);
        // onImagesChanged runs only when at least one path existed before pruning, so a null or
        // empty list rebuilds without notifying the subclass.
        if (imagePaths != null && imagePaths.size() > 0) {
            // Pruning here also removes album URLs that are not local files, and the pruned list
            // replaces imagePaths.
            imagePaths = existingLocalPaths();
            onImagesChanged();
            for (int index = 0; index < imagePaths.size(); index++) {
                View view;
                // Non-zero types show selectable tiles whose mark mirrors
                // PhotoLibrary.selectedImages, keyed by path.
                if (type != 0) {
                    view = activity.getLayoutInflater().inflate(R.layout.itme_picture, null);
                    view.setLayoutParams(params);
                    int padding = AutoUtils.getPercentWidthSize(14);
                    view.setPadding(padding, padding, padding, padding);

                    ImageView imageView = view.findViewById(R.id.image_view);
                    ImageView chooseView = view.findViewById(R.id.item_choose);
                    View but = view.findViewById(R.id.but);
                    String imagePath = imagePaths.get(index);
                    PhotoLoader.load(activity, imagePath, imageView, R.mipmap.default_image);
                    // A selected path shows rk_choose_normal tinted with the accent colour; an
                    // unselected one shows rk_choose_checked with no tint.
                    if (PhotoLibrary.selectedImages.containsKey(imagePath)) {
                        chooseView.setImageResource(com.photolibrary.R.mipmap.rk_choose_normal);
                        chooseView.setColorFilter(ContextCompat.getColor(activity,R.color.colorAccent));
                    } else {
                        chooseView.setImageResource(R.mipmap.rk_choose_checked);
                        chooseView.setColorFilter(null);
                    }
                    // Copied into an effectively final local so each lambda captures its own
                    // tile's index.
                    int position = index;
                    // Opens the viewer at this tile with current bounds and the constructor's
                    // limit.
                    but.setOnClickListener(v -> ImagesActivity.startWithLimit(activity, collectImageAttrs(),
                                position, 1, limit));

                    chooseView.setOnClickListener(v -> {
                        if (PhotoLibrary.selectedImages.containsKey(imagePath)) {
                            PhotoLibrary.selectedImages.remove(imagePath);
                            chooseView.setImageResource(R.mipmap.rk_choose_checked);
                            chooseView.setColorFilter(null);
                        } else {
                            // maxCount is a static PhotoLibrary value that PhotoPickPresenter also
                            // sets; at the cap a toast is shown and onImagesChanged is skipped.
                            if (PhotoLibrary.selectedImages.size() < PhotoLibrary.maxCount) {
                                ImageAttr attr = new ImageAttr();
                                attr.url = imagePath;
                                PhotoLibrary.selectedImages.put(imagePath, attr);
                                chooseView.setImageResource(com.photolibrary.R.mipmap.rk_choose_normal);
                                chooseView.setColorFilter(ContextCompat.getColor(activity,R.color.colorAccent));
                            } else {
                                ToastUtil.show(activity, com.photolibrary.R.string.only_choose_num);
                                return;
                            }
                        }
                        // Runs after each successful toggle, whether an image was added or
                        // removed.
                        onImagesChanged();
                    });
                } else {
                    // Type 0 reuses the camera tile layout as a preview tile with an optional
                    // delete button.
                    view = activity.getLayoutInflater().inflate(R.layout.item_business_license_image, null);
                    view.setLayoutParams(params);
                    ImageView imageView = view.findViewById(R.id.iv_image);
                    ImageView deleteView = view.findViewById(R.id.iv_delete);
                    String imagePath = imagePaths.get(index);
                    PhotoLoader.load(activity, imagePath, imageView, R.mipmap.default_image);

                    int position = index;
                    imageView.setOnClickListener(v -> {
                        if (!Throttle.tryAcquire()) {
                            return;
                        }
                        ImagesActivity.start(activity, collectImageAttrs(), position);
                    });
                    // After a confirmed delete the rebuild's existence check is what removes the
                    // path from imagePaths.
                    if (deletable) {
                        deleteView.setVisibility(View.VISIBLE);
                        deleteView.setOnClickListener(v -> {
                            if (!Throttle.tryAcquire()) {
                                return;
                            }
                            new ConfirmDialog(activity)
                                    .setTitle(activity.getString(R.string.prompt_message))
                                    .setMessage("是否删除此照片？")
                                    .setPositiveButton("删除")
                                    .setOnPositiveClick(v1 -> {
                                        try {
                                            File file = new File(imagePath);
                                            if (file.exists()) {
                                                file.delete();
                                            }
                                            refreshGrid();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    })
                                    .show();
                        });
                    } else {
                        deleteView.setVisibility(View.GONE);
                    }
                }
                flowLayout.addView(view);
            }
        }
    }

    /**
     * Called from refreshGrid after pruning when paths existed, and after each selection toggle on
     * non-zero types.
     */
    public abstract void onImagesChanged();

    /*
      清除缓存结果，重新拉取
     */
    public void resetAndReload() {
        // With the cache cleared, the next camera tap queries clock-in status again.
        clockStatus = null;
        loadAlbum();
    }

    public boolean isDeletable() {
        return deletable;
    }

    public boolean hasImages() {
        return imagePaths != null && imagePaths.size() > 0;
    }

    /**
     * Handles only results with this grid's request code and non-null data; code 101 carries the
     * new photo path in the take_photo extra, which goes to the front of the list, and a path that
     * is not an existing file is pruned again by the rebuild.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (this.requestCode != requestCode) {
            return;
        }
        if (data == null) {
            return;
        }
        if (resultCode == 101) {
            try {
                String takePhotoPath = data.getStringExtra("take_photo");
                imagePaths.add(0, takePhotoPath);
                refreshGrid();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public abstract void onPictureResult(@NonNull Intent data, int resultCode);

    public void refresh() {
        refreshGrid();
    }

    /**
     * Rebuilds immediately so the delete buttons on type 0 tiles appear or disappear.
     */
    public void setDeletable(boolean deletable) {
        this.deletable = deletable;
        refreshGrid();
    }

}
