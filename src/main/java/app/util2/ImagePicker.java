/*
 * Keeps the list of picked images and rebuilds the whole flow layout from it after each change.
 * Every change goes through changed(): a camera shot, an album choice or a delete. changed()
 * redraws the tiles first and then tells the subclass through onSelectionChanged. The same list is
 * handed to the album, preview and watermark screens as the current selection. The subclass must
 * supply launchActivity, and the host must forward both activity results and album messages, or
 * picks made on those screens are never added.
 */
package app.util2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.soltatro.framework.component.PhotoCaptureHelper;
import com.soltatro.library.R;
import com.soltatro.library.ui.thread.activity.PictureActivity;
import com.soltatro.library.ui.thread.activity.WatermarkImagesActivity;
import com.soltatro.library.widget.ActionTask;
import com.photolibrary.PhotoLibrary;
import com.photolibrary.activity.ImagesActivity;
import com.photolibrary.bean.ImageAttr;
import com.photolibrary.util.PhotoLoader;
import com.ruking.frame.library.view.custom.RKFlowLayout;
import com.zhy.autolayout.utils.AutoUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Picked images shown as tiles in a flow layout, followed by an add tile while fewer than maxCount
 * are picked. The add tile offers camera or album; a tile opens a preview, its delete icon drops
 * it. With a house name, photos and the album are watermarked with it and files are prefixed with
 * the house id. Camera and watermark album are launched through launchActivity, so the host passes
 * its results to handleActivityResult; album choices arrive as an EventBus Message for
 * handleMessage.
 */
public abstract class ImagePicker {
    private final Activity activity;
    private final RKFlowLayout flowLayout;
    private final int tileSize;
    private final String houseName;
    private final String houseId;
    // The camera uses requestCode; the album posts its choice under albumWhat.
    private final int requestCode = new Random().nextInt(10000);
    /**
     * requestCode is drawn once per picker from 0 to 9999, so albumWhat falls between 10000 and
     * 19999 and never equals requestCode.
     */
    private final int albumWhat = requestCode + 10000;
    /**
     * setMaxCount changes this limit and rebuilds the tiles, but images already above a lowered
     * limit stay in the list.
     */
    private int maxCount = 9;
    /**
     * getImages returns this list itself. handleMessage swaps in a new list, so a reference taken
     * before an album choice no longer follows later changes.
     */
    private List<ImageAttr> images = new ArrayList<>();
    /**
     * Created by the first openCamera call and reused for every later photo.
     */
    private PhotoCaptureHelper cameraHelper;

    protected ImagePicker(@NonNull Activity activity, @NonNull RKFlowLayout flowLayout) {
        // Uses the default tile side of 214 design pixels and no house, so there is no watermark
        // and no file name prefix.
        this(activity, flowLayout, 214, null, null);
    }

    /**
     * @param tileSize tile side in design pixels
     */
    protected ImagePicker(@NonNull Activity activity, @NonNull RKFlowLayout flowLayout, int tileSize) {
        this(activity, flowLayout, tileSize, null, null);
    }

    protected ImagePicker(@NonNull Activity activity, @NonNull RKFlowLayout flowLayout, String houseName, String houseId) {
        this(activity, flowLayout, 214, houseName, houseId);
    }

    /**
     * All constructors end here. refresh runs at once, so the add tile shows before any image is
     * picked.
     */
    private ImagePicker(Activity activity, RKFlowLayout flowLayout, int tileSize, String houseName, String houseId) {
        this.activity = activity;
        this.flowLayout = flowLayout;
        this.tileSize = tileSize;
        this.houseName = houseName;
        this.houseId = houseId;
        refresh();
    }

    /**
     * Starts the camera or the watermark album for a result that must come back to
     * handleActivityResult.
     */
    public abstract void launchActivity(@NonNull Intent intent, int requestCode);

    /**
     * Called after every change to the picked images.
     */
    public void onSelectionChanged() {
    }

    /**
     * Returns this so calls can be chained.
     */
    public ImagePicker setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        refresh();
        return this;
    }

    public List<ImageAttr> getImages() {
        return images;
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the camera's code is handled here, and data is not read. The watermark album is
        // launched under albumWhat, but its choice is taken from handleMessage instead.
        if (requestCode == this.requestCode && cameraHelper != null) {
            cameraHelper.onActivityResult(requestCode, resultCode);
        }
    }

    /**
     * msg.obj must hold a List<ImageAttr>, the whole album choice, which replaces the picked images.
     */
    public void handleMessage(@NonNull Message msg) {
        // Messages with any other code are ignored, so each picker takes only the album choice it
        // launched under its own albumWhat.
        if (msg.what == albumWhat && msg.obj != null) {
            // The posted list is copied, so later deletes here do not change the sender's list.
            images = new ArrayList<>((List<ImageAttr>) msg.obj);
            changed();
        }
    }

    /**
     * Tiles are rebuilt before the subclass hears of the change, so onSelectionChanged already
     * sees the new layout.
     */
    private void changed() {
        refresh();
        onSelectionChanged();
    }

    /**
     * Only the absolute path is filled in; tiles and previews load the image from that url.
     */
    private void addImageFile(File file) {
        ImageAttr attr = new ImageAttr();
        attr.url = file.getAbsolutePath();
        images.add(attr);
        changed();
    }

    private void openAlbum() {
        // These PhotoLibrary fields are static, so they are set again before every launch. The
        // limit passed is the total maxCount, and the current images go along with it.
        PhotoLibrary.maxCount = maxCount;
        PhotoLibrary.singleSelect = false;
        if (TextUtils.isEmpty(houseName)) {
            PictureActivity.start(activity, images, albumWhat);
        } else {
            launchActivity(WatermarkImagesActivity.createIntent(activity, houseId, houseName, 1, images, albumWhat), albumWhat);
        }
    }

    private void openCamera() {
        // Built once, so the file name prefix is fixed at the first photo.
        if (cameraHelper == null) {
            cameraHelper = new PhotoCaptureHelper(activity) {
                @Override
                protected void onPhotoCaptured(File file) {
                    // A photo that arrives after the limit has been reached is dropped.
                    if (images.size() >= maxCount) {
                        return;
                    }
                    if (TextUtils.isEmpty(houseName)) {
                        addImageFile(file);
                    } else {
                        // The watermark is applied first. The tile is only added inside
                        // WatermarkUtil's callback.
                        WatermarkUtil.addWatermarkAndSave(activity, file.getAbsolutePath(), houseName, () -> addImageFile(file));
                    }
                }

                @Override
                protected void startCaptureActivity(Intent intent, int requestCode) {
                    // The capture goes through the subclass so that its result comes back to
                    // handleActivityResult.
                    launchActivity(intent, requestCode);
                }
            }.setRequestCode(requestCode)
                    .setFileNamePrefix(TextUtils.isEmpty(houseId) ? "" : houseId + "-");
        }
        cameraHelper.takePhoto();
    }

    @SuppressLint("InflateParams")
    private void refresh() {
        // Every change rebuilds every tile from images, so each tile always matches the list.
        flowLayout.removeAllViews();
        // Converts the tile side from design pixels to screen pixels.
        int size = AutoUtils.getPercentWidthSizeBigger(tileSize);
        for (int index = 0; index < images.size(); index++) {
            View view = newTile(size);
            ImageView imageView = view.findViewById(R.id.iv_image);
            ImageView deleteView = view.findViewById(R.id.iv_delete);
            PhotoLoader.load(activity, images.get(index).url, imageView, R.mipmap.default_image);
            // Each tile keeps the index it had when drawn. That index stays correct because any
            // removal rebuilds all tiles right away.
            int position = index;
            imageView.setOnClickListener(v -> {
                if (Throttle.tryAcquire()) {
                    ImagesActivity.start(activity, images, position);
                }
            });
            deleteView.setVisibility(View.VISIBLE);
            deleteView.setOnClickListener(v -> {
                // Removing by the captured index is safe only because changed() redraws every tile
                // with fresh indices straight after.
                images.remove(position);
                changed();
            });
            flowLayout.addView(view);
        }
        // The add tile appears only below the limit. With 9 images and the default limit of 9, it
        // is left out.
        if (images.size() < maxCount) {
            View view = newTile(size);
            ImageView addView = view.findViewById(R.id.iv_image);
            addView.setImageResource(R.mipmap.icon_cameta_default);
            addView.setScaleType(ImageView.ScaleType.FIT_XY);
            view.findViewById(R.id.iv_delete).setVisibility(View.GONE);
            addView.setOnClickListener(v -> {
                if (!Throttle.tryAcquire()) {
                    return;
                }
                // The keyboard is hidden before the camera-or-album chooser opens.
                KeyboardUtils.hideKeyboard(activity);
                // The ActionTask is not stored and works through being constructed. Its two
                // callbacks route to openAlbum and openCamera.
                new ActionTask(activity) {
                    @Override
                    protected void onSelectAlbum() {
                        openAlbum();
                    }

                    @Override
                    protected void onSelectCamera() {
                        openCamera();
                    }
                };
            });
            flowLayout.addView(view);
        }
    }

    @SuppressLint("InflateParams")
    private View newTile(int size) {
        // The tile is inflated with no parent, so the root's XML layout params are lost. The next
        // line replaces them with a square of size by size.
        View view = activity.getLayoutInflater().inflate(R.layout.item_business_license_image, null);
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(size, size));
        return view;
    }
}
