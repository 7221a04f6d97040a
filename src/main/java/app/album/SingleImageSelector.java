/*
 * Holds at most one chosen image, taken either from the album screen capped at one item or from
 * the camera, and calls an ImageCallback when that image changes. checkPermission starts the
 * choice, and results arrive only if the host activity forwards its onActivityResult here. Callers
 * then read the image with getImage.
 */
package app.album;

import android.app.Activity;
import android.content.Intent;

import com.soltatro.framework.component.PhotoCaptureHelper;
import com.soltatro.library.ui.thread.activity.AlbumActivity;
import com.soltatro.library.widget.ActionTask;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.photolibrary.bean.ImageAttr;

import app.util2.CollectionUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 单张图片选择
 */
public class SingleImageSelector {

    private Activity activity;
    private ImageAttr selectedImage;

    private PhotoCaptureHelper cameraHelper;                    // 公共拍照帮助类
    private ImageCallback callback;

    /**
     * The camera code falls in 0 to 9999 and the album code in 10000 to 19999, so the two random
     * codes cannot collide unless setRequestCode replaces the album code.
     */
    private final int requestCodeBase = new Random().nextInt(10000);
    private int requestCode = new Random().nextInt(10000) + 10000;

    private void openAlbum() {
        // The current image, if there is one, is passed as the preselection, with a cap of 1.
        List<ImageAttr> selectedImages = new ArrayList<>();
        if(selectedImage!=null){
            selectedImages.add(selectedImage);
        }
        AlbumActivity.startWithSelection(activity, selectedImages, 1, requestCode);
    }

    /**
     * 打开摄像头公共工具类
     */
    private void openCamera() {
        // The helper is created once and reused, and takePhoto runs on every call.
        if (cameraHelper == null) {
            cameraHelper = new PhotoCaptureHelper(activity) {
                @Override
                protected void onPhotoCaptured(File imageFile) {
                    // A captured photo reuses the existing ImageAttr and only replaces its url, so
                    // other fields left from an earlier album pick stay on it.
                    if(selectedImage==null){
                        selectedImage = new ImageAttr();
                    }
                    selectedImage.url = imageFile.getAbsolutePath();
                    if(callback!=null){
                        callback.onImageSelected();
                    }
                }

                @Override
                protected void startCaptureActivity(Intent intent, int requestCode) {
                    activity.startActivityForResult(intent, requestCode);
                }
            }.setRequestCode(requestCodeBase);
        }
        cameraHelper.takePhoto();
    }

    public ImageAttr getImage(){
        return selectedImage;
    }

    /**
     * 重写onActivityResult 调用该方法
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // OK results go to the camera helper whatever their request code, once the camera has been
        // used.
        if (cameraHelper != null && resultCode == Activity.RESULT_OK) {
            cameraHelper.onActivityResult(requestCode, resultCode);
        }
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK && data != null) {
            String imageData = data.getStringExtra("imageData");
            List<ImageAttr> result = new Gson().fromJson(imageData, new TypeToken<List<ImageAttr>>() {
            }.getType());
            // Only the first element is kept. A null or empty result leaves the current image as
            // it was and fires no callback.
            if (!CollectionUtils.isEmpty(result)) {
                selectedImage = result.get(0);
                if(callback!=null){
                    callback.onImageSelected();
                }
            }
        }
    }

    /**
     * 传递Activity
     */
    public SingleImageSelector setActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    public SingleImageSelector setCallback(ImageCallback callback) {
        this.callback = callback;
        return this;
    }

    /**
     * Replaces the random album code; a value in 0 to 9999 could equal the camera code.
     */
    public SingleImageSelector setRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    // 选择相册或拍照
    public void checkPermission() {
        // The ActionTask is not stored; its callbacks route to openAlbum and openCamera.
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

    public interface ImageCallback {
        void onImageSelected();
    }
}
