/*
 * Lets a chooser host pick photos either from an album-style preview screen or from the camera,
 * and reports the current paths through onImagesSelected. parseParams starts the flow: it reads a
 * JSON request into images, fileName, houseFlowId, porType and the static PhotoLibrary limits,
 * then builds an ActionTask where album leads to preview and camera to picture. Camera shots may
 * be watermarked before being appended, and a list delivered through handleMessage with this
 * instance's random request code replaces images.
 */
package app.util2;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.soltatro.framework.component.PhotoCaptureHelper;
import com.soltatro.library.ui.thread.activity.PictureActivity;
import com.soltatro.library.ui.thread.activity.WatermarkImagesActivity;
import com.soltatro.library.widget.ActionTask;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.photolibrary.PhotoLibrary;
import com.photolibrary.bean.ImageAttr;

import app.webview.chooser.ChooserHost;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.json.JSONObject;

public abstract class PhotoPickPresenter  {
    private ChooserHost host;
    private int requestCode;
    private List<ImageAttr> images = new ArrayList<>();
    private String fileName = "";
    private String houseFlowId = "";
    private int porType = 1;
    private PhotoCaptureHelper imagePicker;

    /**
     * Resets the static PhotoLibrary limits to 100 images with multi-select, which also changes
     * the cap ImageGridView checks.
     */
    protected PhotoPickPresenter(@NonNull ChooserHost host) {
        this.host = host;
        this.requestCode = new Random().nextInt(10000);
        PhotoLibrary.maxCount = 100;
        PhotoLibrary.singleSelect = false;
    }

    /**
     * Without a house name the plain picture screen is used; with one the watermark screen also
     * gets the flow id, name and porType.
     */
    private void preview() {
        if (TextUtils.isEmpty(fileName)) {
            PictureActivity.start(host.getActivity(), images, requestCode);
        } else {
            WatermarkImagesActivity.launch(host.getActivity(), houseFlowId, fileName, porType, images, requestCode);
        }
    }

    /**
     * Reports the whole current list each time, not only the newest image.
     */
    private void handleImages() {
        List<String> list = new ArrayList<>();
        for (ImageAttr image : images) {
            list.add(image.url);
        }
        onImagesSelected(list);
    }

    @SuppressLint({"InflateParams", "CheckResult"})
    private void picture() {
        if (imagePicker == null) {
            imagePicker = new PhotoCaptureHelper(host.getActivity()) {
                @Override
                protected void onPhotoCaptured(File file) {
                    // Shots beyond PhotoLibrary.maxCount are dropped without notice; with a house
                    // name the file is added only in the watermark callback.
                    if (images.size() < PhotoLibrary.maxCount) {
                        if (!TextUtils.isEmpty(fileName)) {
                            WatermarkUtil.addWatermarkAndSave(host.getActivity(), file.getAbsolutePath(),
                                    fileName, () -> addImageFile(file));
                        } else {
                            addImageFile(file);
                        }
                    }
                }

                @Override
                protected void startCaptureActivity(Intent intent, int requestCode) {
                    // The helper's capture intent goes to the subclass through onCameraResult
                    // instead of being started here, with the request code passed as the second
                    // argument.
                    onCameraResult(intent, requestCode);
                }
            }.setRequestCode(requestCode)
                    .setFileNamePrefix(TextUtils.isEmpty(fileName) ? "" : houseFlowId + "-");
        }

        // The helper is created once, so the file name prefix set on first use stays even if a
        // later parseParams changes fileName.
        imagePicker.takePhoto();
    }

    /**
     * Returns true for this request code even when no helper exists yet; data is not used, only
     * the codes reach the helper.
     */
    public boolean onCameraActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == this.requestCode) {
            if (imagePicker != null) {
                imagePicker.onActivityResult(requestCode, resultCode);
            }
            return true;
        }
        return false;
    }

    @SuppressLint("CheckResult")
    public void addImageFile(File file) {
        ImageAttr attr = new ImageAttr();
        attr.url = file.getAbsolutePath();
        images.add(attr);
        handleImages();
    }

    protected abstract void onCancelled();

    public abstract void onImagesSelected(@NonNull List<String> list);

    public abstract void onCameraResult(@NonNull Intent data, int resultCode);

    /**
     * images is reset first; num 0 or missing keeps the current maxCount, and "images" is a JSON
     * string holding an array of paths, e.g. "[\"a.jpg\"]" gives one ImageAttr. A parse error is
     * printed, keeps the fields set so far, and the chooser is still built.
     */
    public void parseParams(String params) {
        images = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(params);
            houseFlowId = jsonObject.optString("houseFlowId");
            int num = jsonObject.optInt("num");
            if (num != 0) {
                PhotoLibrary.maxCount = num;
                PhotoLibrary.singleSelect = false;
            }
            fileName = jsonObject.optString("houseName");
            porType = jsonObject.optInt("porType", 1);
            String images = jsonObject.optString("images");
            List<String> list = new Gson().fromJson(images, new TypeToken<List<String>>() {
            }.getType());
            if (list != null) {
                for (String s : list) {
                    ImageAttr attr = new ImageAttr();
                    attr.url = s;
                    this.images.add(attr);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        KeyboardUtils.hideKeyboard(host.getActivity());
        // done records whether a choice was made; onFinished calls onCancelled only when neither
        // album nor camera was chosen.
        new ActionTask(host.getActivity()) {
            private boolean done=false;
            @Override
            protected void onStart() {
            }

            @Override
            protected void onFinished() {
                if (!done) {
                    PhotoPickPresenter.this.onCancelled();
                }
            }

            @Override
            protected void onSelectAlbum() {
                done=true;
                preview();
            }

            @Override
            protected void onSelectCamera() {
                done=true;
                picture();
            }
        };
    }

    /**
     * msg.obj is cast without a check to a list of ImageAttr and replaces images wholesale before
     * reporting.
     */
    public void handleMessage(@NonNull Message msg) {
        if (msg.what == requestCode) {
            images = (List<ImageAttr>) msg.obj;
            handleImages();
        }
    }
}
