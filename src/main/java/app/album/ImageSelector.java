/*
 * Keeps a list of chosen images and shows it in a grid whose adapter is built on bind. Images
 * arrive from the plain album screen, the watermarking album screen, the camera, or a posted
 * Message. Settings are given through chained setters, and setActivity has to come before bind,
 * openAlbum and openCamera, since all of them use the activity. The host activity must forward
 * onActivityResult, and handleMessage where it is used, so album and camera results reach the
 * list. Changes to the list are pushed to the adapter and then to the count and select listeners.
 */
package app.album;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;

import com.soltatro.framework.component.PhotoCaptureHelper;
import com.soltatro.library.album.ImageGridAdapter;
import com.soltatro.library.ui.thread.activity.AlbumActivity;
import com.soltatro.library.ui.thread.activity.WatermarkImagesActivity;
import com.soltatro.library.widget.ActionTask;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.photolibrary.PhotoLibrary;
import com.photolibrary.bean.ImageAttr;
import com.ruking.frame.library.view.ToastUtil;
import com.zhy.autolayout.AutoRecyclerView;

import app.event.keys.MemoryStore;
import app.util2.CollectionUtils;
import app.util2.WatermarkUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 图片选择（相册或拍照）并在列表中展示
 */
public class ImageSelector {

    public static final int REQUEST_A = 0x04;
    public static final int REQUEST_B = 0x05;
    public static final int REQUEST_C = 0x06;
    public static final int REQUEST_D = 0x07;
    public static final int REQUEST_E = 0x08;
    /**
     * Cap on the selection. The camera tile shows a limit toast when the list reaches it, and
     * photos are watermarked only while the list is below it.
     */
    private int maxCount = 9;
    /**
     * Read only when bindWithPadding builds the GridLayoutManager, so changing it after bind takes
     * effect only on the next bind.
     */
    private int spanCount = 3;

    /**
     * Used both as the album screen's request code in onActivityResult and as the Message what
     * value in handleMessage.
     */
    private int albumRequestCode = 1;
    /**
     * Handed to the adapter's setDeleteIconRes during bind.
     */
    private int cropMode = -1;
    /**
     * With MODE_SINGLE the camera tile opens the album directly; any other value shows the
     * album-or-camera choice.
     */
    private int mode = MODE_NONE;
    private boolean showCamera = true;
    /**
     * Given to the adapter as its minimum count.
     */
    private int offset = 0;
    private String title = "";
    /**
     * Passed as the type argument of SelectListener.onSelected; the default is -1.
     */
    private int selectedPosition = -1;
    private Activity activity;
    private ImageGridAdapter adapter;
    private PhotoCaptureHelper cameraHelper; // 公共拍照帮助类

    /**
     * Starts as an empty list, but album results, handleMessage and setSelectedImages replace it
     * as a whole. A reference taken earlier from getSelectedImages can therefore point at a list
     * that is no longer shown.
     */
    private List<ImageAttr> selectedImages = new ArrayList<>();
    private SelectListener selectListener;
    private CountListener countListener;
    /**
     * Forwarded to the watermark album screen; the value 11 also stores billId in MemoryStore
     * before that screen launches.
     */
    private int businessType = 1;//水印图片图片类型模板

    /**
     * Value 1, which refresh also passes to the adapter's setMode.
     */
    public static final int MODE_SINGLE = 0x1;

    /** Grid styles for bindWithPadding: style 1 and style 3 tiles. */
    public static final int VIEW_01_STYLE = 1;
    public static final int VIEW_03_STYLE = 3;

    /**
     * Handed to the adapter's setItemWidth in bindWithPadding.
     */
    private int requestCode;

    public static final int MODE_MULTI = 0x2;

    /**
     * Handed to the adapter's setMode in bindWithPadding.
     */
    private int spacing;

    /**
     * A non-empty value sends album picks to the watermark screen when prefix is also set,
     * watermarks camera shots, and adds a prefix to the photo file name.
     */
    private String watermarkText;

    private String prefix;//共用图片前缀

    private static final int MODE_NONE = 0;
    public static final int MODE_CROP = 0x3;
    // 拍照请求码
    private final int requestCodeBase = new Random().nextInt(10000);
    /**
     * Read only when businessType is 11.
     */
    private String billId;


    // 选择相册或拍照
    private void checkPermission() {
        // The ActionTask is constructed and not stored; its album and camera callbacks route to
        // openAlbum and openCamera.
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
    }

    /**
     * 打开摄像头公共工具类
     */
    private void openCamera() {
        // The helper is built once and cached, so its request code and file-name prefix are fixed
        // by watermarkText and prefix at the first camera use, and later setter calls do not
        // change them. For example, watermark text with prefix P gives the prefix P-, while empty
        // watermark text gives an empty prefix.
        if (cameraHelper == null) {
            cameraHelper = new PhotoCaptureHelper(activity) {
                @Override
                protected void onPhotoCaptured(File imageFile) {
                    // 检测是否有水印文字,生成水印
                    if (selectedImages != null && selectedImages.size() < maxCount && !TextUtils.isEmpty(watermarkText)) {
                        // With room left and watermark text set, the photo is watermarked first
                        // and added through addImageFile in the completion callback. Otherwise the
                        // unmarked file is appended here in the same way, and listeners fire only
                        // if an adapter exists.
                        WatermarkUtil.addWatermarkAndSave(activity, imageFile.getAbsolutePath(), watermarkText, () -> addImageFile(imageFile));
                    } else {
                        ImageAttr image = new ImageAttr();
                        image.url = imageFile.getAbsolutePath();
                        selectedImages.add(image);

                        if (adapter != null) {
                            adapter.setImages(selectedImages);
                            if (countListener != null) {
                                countListener.onCountChanged(selectedImages == null ? 0 : selectedImages.size());
                            }
                            if (selectListener != null) {
                                selectListener.onSelected(selectedPosition, selectedImages);
                            }
                        }
                    }
                }

                @Override
                protected void startCaptureActivity(Intent intent, int requestCode) {
                    // The capture result returns to the host activity, which has to pass it to
                    // onActivityResult below for the helper to see it.
                    activity.startActivityForResult(intent, requestCode);
                }
            }.setRequestCode(requestCodeBase).
                    // 设置生成文件名称前缀
                    setFileNamePrefix(TextUtils.isEmpty(watermarkText) ? "" : prefix + "-");
        }
        // Runs on every call and reuses the cached helper.
        cameraHelper.takePhoto();
    }


    /**
     * 显示相册
     */
    private void openAlbum() {
        // The watermark screen needs both watermarkText and prefix. If either is empty, the plain
        // album opens with the current selection preselected.
        if (!TextUtils.isEmpty(watermarkText) && !TextUtils.isEmpty(prefix)) {
            if (businessType == 11) {
                MemoryStore.instance.put("check_clock_work_bill_id", billId);
            }
            // PhotoLibrary.maxCount is static, so this cap applies to the whole library and not
            // only to this selector.
            PhotoLibrary.maxCount = maxCount;
            WatermarkImagesActivity.launch(activity, prefix, watermarkText, businessType, selectedImages, albumRequestCode);
        } else {
            // The picked list comes back under albumRequestCode and is read in onActivityResult.
            AlbumActivity.startWithSelection(activity, selectedImages, maxCount, albumRequestCode);
        }
    }

    /**
     * 自定义最小个数
     */
    public ImageSelector setOffset(int offset) {

        // A bound adapter is updated at once; before bind, the value is applied when the adapter
        // is created.
        this.offset = offset;
        if (adapter != null) {
            adapter.setMinCount(offset);
        }
        return this;
    }

    public ImageSelector setPrefix(String prefix) {
        this.prefix = prefix;
        return this;
    }

    /**
     * 添加图片
     */
    public void addImageFile(File imageFile) {
        // Appends to the end of the list. The count and select listeners are told only when an
        // adapter exists.
        ImageAttr image = new ImageAttr();
        image.url = imageFile.getAbsolutePath();
        selectedImages.add(image);

        if (adapter != null) {
            adapter.setImages(selectedImages);
            if (countListener != null) {
                countListener.onCountChanged(selectedImages == null ? 0 : selectedImages.size());
            }
            if (selectListener != null) {
                selectListener.onSelected(selectedPosition, selectedImages);
            }
        }
    }

    // 选择监听设置

    /**
     * 监听数量变化
     */
    public interface CountListener {
        void onCountChanged(int count);
    }

    /**
     * 监听图片选择
     */
    public interface SelectListener {
        /**
         * type receives selectedPosition.
         */
        void onSelected(int type, List<ImageAttr> images);
    }

    public ImageSelector setCountListener(CountListener countListener) {
        this.countListener = countListener;
        return this;
    }

    public ImageSelector setSelectListener(SelectListener selectListener) {
        this.selectListener = selectListener;
        return this;
    }

    /**
     * @param showCamera 是否显示拍照按钮
     */
    public ImageSelector setShowCamera(boolean showCamera) {
        this.showCamera = showCamera;
        if (adapter != null) {
            adapter.setCameraEnabled(showCamera);
        }
        return this;
    }

    /**
     * @param maxCount 最大图片选择数量
     */
    public ImageSelector setMaxCount(int maxCount) {
        // A bound adapter is updated at once; the static PhotoLibrary cap is set only when the
        // watermark album opens.
        this.maxCount = maxCount;
        if (adapter != null) {
            adapter.setMaxCount(maxCount);
        }
        return this;
    }

    /**
     * @param spanCount 列数
     */
    public ImageSelector setSpanCount(int spanCount) {
        this.spanCount = spanCount;
        return this;
    }

    public ImageSelector setBusinessType(int businessType) {
        this.businessType = businessType;
        return this;
    }

    public ImageSelector setRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public ImageSelector setAlbumRequestCode(int requestCode) {
        this.albumRequestCode = requestCode;
        return this;
    }

    public ImageSelector setCropMode(int cropMode) {
        // Like spanCount, spacing and the value from setRequestCode, this takes effect only at the
        // next bind.
        this.cropMode = cropMode;
        return this;
    }

    // 构建器模式（方法套方法）值直接设置

    public ImageSelector setSpacing(int spacing) {
        this.spacing = spacing;
        return this;
    }

    public ImageSelector setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        return this;
    }

    public ImageSelector setWatermarkText(String watermarkText) {
        this.watermarkText = watermarkText;
        return this;
    }

    /**
     * 绑定控件，可多次反复绑定
     */
    public ImageSelector bind(AutoRecyclerView recyclerView) {
        // Same as bindWithPadding with a style value of 0.
        return bindWithPadding(recyclerView, 0);
    }


    public ImageSelector bindWithPadding(AutoRecyclerView recyclerView, int paddingHorizontal) {
        // Each call builds a fresh adapter from the current fields, so binding again applies
        // settings that have no live adapter update, such as spanCount, spacing and cropMode.
        adapter = new ImageGridAdapter(activity);
        // The second argument is the view style, for example VIEW_03_STYLE.
        adapter.setViewStyle(paddingHorizontal);
        adapter.setItemWidth(requestCode); // 控件宽度
        adapter.setToastMessage(title);
        adapter.setMinCount(offset);
        adapter.setMaxCount(maxCount);
        adapter.setCameraEnabled(showCamera);
        adapter.setMode(spacing);
        adapter.setDeleteIconRes(cropMode);
        adapter.setListener(new ImageGridAdapter.ImageGridListener() {
            @Override
            public void onCameraClick() {
                // The toast appears when the count equals maxCount; for example, with maxCount 9,
                // nine images show the limit message and eight open the picker.
                if (selectedImages.size() == maxCount) {
                    ToastUtil.show(activity, "最多选择" + maxCount +
                            "张图片");
                } else {
                    // MODE_SINGLE skips the album-or-camera choice and goes straight to the album.
                    if (mode == MODE_SINGLE) {
                        openAlbum();
                    } else {
                        checkPermission();
                    }
                }
            }

            // Only republishes the current size and list to the listeners.
            @Override
            public void onImageDeleted() {
                if (countListener != null) {
                    countListener.onCountChanged(selectedImages == null ? 0 : selectedImages.size());
                }
                if (selectListener != null) {
                    selectListener.onSelected(selectedPosition, selectedImages);
                }
            }
        });
        // 设置行数列数 初始化参数
        GridLayoutManager layoutManager = new GridLayoutManager(activity, spanCount);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // The existing selection is shown at once and the count listener is told, but the select
        // listener is not called on bind.
        adapter.setImages(selectedImages);
        if (countListener != null) {
            countListener.onCountChanged(selectedImages == null ? 0 : selectedImages.size());
        }
        return this;
    }

    /**
     * 刷新单图
     */
    public void refresh() {
        // Needs a prior bind, since adapter is used without a null check; it sets the adapter's
        // mode to MODE_SINGLE (1) and redraws every item.
        adapter.setMode(MODE_SINGLE);
        adapter.notifyDataSetChanged();
    }

    // 全局结果

    /**
     * 获取图片
     */
    public List<ImageAttr> getSelectedImages() {
        // Returns the field itself, so adding to it goes past the adapter and listeners.
        return selectedImages;
    }

    /**
     * 获取图片数目
     */
    public int getSelectedCount() {
        return selectedImages == null ? 0 : selectedImages.size();
    }

    /**
     * 获取相册的RequestCode
     */
    public int getAlbumRequestCode() {
        return albumRequestCode;
    }


    /**
     * 重写onActivityResult 调用该方法
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any OK result is forwarded to the camera helper whatever its request code, but only
        // after the camera has been opened once; cancelled results are not forwarded.
        if (cameraHelper != null && resultCode == Activity.RESULT_OK) {
            cameraHelper.onActivityResult(requestCode, resultCode);
        }
        // The picker returns its selection as a JSON array of ImageAttr in the imageData extra.
        if (requestCode == albumRequestCode && resultCode == Activity.RESULT_OK && data != null) {
            String imageData = data.getStringExtra("imageData");
            List<ImageAttr> result = new Gson().fromJson(imageData, new TypeToken<List<ImageAttr>>() {
            }.getType());
            // A null or empty result keeps the previous selection; otherwise the parsed list
            // replaces the current one as a whole instead of being merged into it.
            if (!CollectionUtils.isEmpty(result)) {
                selectedImages = result;
                if (adapter != null) {
                    adapter.setImages(result);
                    if (countListener != null) {
                        countListener.onCountChanged(selectedImages == null ? 0 : selectedImages.size());
                    }

                    if (selectListener != null) {
                        selectListener.onSelected(selectedPosition, selectedImages);
                    }
                }
            }
        }
    }

    /**
     * 处理消息，刷新图片
     */
    public void handleMessage(Message msg) {
        // Performs the same update as an album result, but takes the list from msg.obj when what
        // equals albumRequestCode. The cast is unchecked, so the sender must put a List of
        // ImageAttr there.
        if (msg.what == albumRequestCode) {
            List<ImageAttr> result = (List<ImageAttr>) msg.obj;
            if (!CollectionUtils.isEmpty(result)) {
                selectedImages = result;
                if (adapter != null) {
                    adapter.setImages(result);
                    if (countListener != null) {
                        countListener.onCountChanged(selectedImages == null ? 0 : selectedImages.size());
                    }

                    if (selectListener != null) {
                        selectListener.onSelected(selectedPosition, selectedImages);
                    }
                }
            }
        }
    }

    /**
     * 传递Activity
     */
    public ImageSelector setActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    /**
     * 设置单据Id
     */
    public ImageSelector setBillId(String billId) {
        this.billId = billId;
        return this;
    }

    /**
     * 设置图片模式
     */
    public ImageSelector setMode(int mode) {
        this.mode = mode;
        return this;
    }

    /**
     * 设置图片(接口回来的设置)
     */
    public void setSelectedImages(List<ImageAttr> selectedImages) {
        // Requires a prior bind. It notifies the count listener but not the select listener, and a
        // null list is stored as given while the count is reported as 0.
        this.selectedImages = selectedImages;
        adapter.setImages(selectedImages);
        if (countListener != null) {
            countListener.onCountChanged(selectedImages == null ? 0 : selectedImages.size());
        }
    }

    /**
     * 设置标题
     */
    public ImageSelector setTitle(String title) {
        // The title is used by the adapter as its toast message.
        this.title = title;
        if(adapter!=null){
            adapter.setToastMessage(title);
        }
        return this;
    }


    public interface Action {
        void run();
    }
}
