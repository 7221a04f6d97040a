/*
 * Ties one ImageView to a PhotoCaptureHelper. The click listener opens the helper's permission
 * dialog. The helper's answers come in through onActivityResult or onMessage, and a captured file
 * reaches onPicked. onPicked stores the path, loads the file into the view and, with crop on,
 * posts the crop event. The subclass supplies startForResult, so the hosting screen launches the
 * camera and receives its result.
 */
package app.core.base.util;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.soltatro.framework.component.PhotoCaptureHelper;

import org.greenrobot.eventbus.EventBus;

import java.io.File;

import app.util2.EventFactory;
import app.util2.ImageLoadUtil;
import app.util2.Throttle;

/**
 * A single picture, such as an avatar, picked for an ImageView: the click listener offers camera or
 * album, the picture taken or chosen is shown in the view and its local path is kept. With crop
 * on, the picture then goes through the crop step, whose end is posted on EventBus under
 * getCropEventCode(); this build's picker does not crop, so the end is posted with the picture as
 * taken. aspectX:aspectY is the crop shape; type tells pickers on one page apart. The host
 * forwards its EventBus messages (album answers) and activity results (camera answers).
 */
public abstract class ImageSelector {
    /**
     * The camera request code is REQUEST_BASE + type and the crop event code is CROP_EVENT_BASE +
     * type; for example, type 2 gives 7402 and 7502.
     */
    private static final int REQUEST_BASE = 7400;
    private static final int CROP_EVENT_BASE = 7500;

    private final ImageView imageView;
    private final boolean crop;
    private final int cropEventCode;
    private final PhotoCaptureHelper captureHelper;
    private String imagePath;

    public ImageSelector(Activity activity, ImageView imageView, int aspectX, int aspectY, boolean crop, int type) {
        this.imageView = imageView;
        this.crop = crop;
        this.cropEventCode = CROP_EVENT_BASE + type;
        // The helper's two hooks are sent back into this selector: captured files go to onPicked,
        // and the camera intent goes to the subclass.
        this.captureHelper = new PhotoCaptureHelper(activity) {
            @Override
            protected void onPhotoCaptured(File file) {
                onPicked(file.getAbsolutePath());
            }

            @Override
            protected void startCaptureActivity(Intent intent, int requestCode) {
                startForResult(intent, requestCode);
            }
        }.setRequestCode(REQUEST_BASE + type);
    }

    /** Starts the camera for the given request code. */
    public abstract void startForResult(@NonNull Intent intent, int code);

    /** Offers camera or album. */
    public View.OnClickListener getClickListener() {
        return v -> {
            // Only taps that Throttle.tryAcquire lets through open the dialog.
            if (Throttle.tryAcquire()) {
                captureHelper.showPermissionDialog();
            }
        };
    }

    /** The camera answer. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The helper gets only the two codes; the result Intent is not read here.
        captureHelper.onActivityResult(requestCode, resultCode);
    }

    /** The album answer, posted on EventBus. */
    public void onMessage(@NonNull Message message) {
        captureHelper.handleImageMessage(message);
    }

    public int getCropEventCode() {
        return cropEventCode;
    }

    /** Null until a picture has been picked. */
    public String getImagePath() {
        return imagePath;
    }

    /**
     * This runs for camera and album pictures alike. The path is stored before the event is
     * posted, so whoever receives the crop event can read getImagePath straight away. A second
     * pick replaces the path. Without crop, nothing is posted.
     */
    private void onPicked(String path) {
        imagePath = path;
        ImageLoadUtil.loadImage(imageView, path);
        if (crop) {
            EventBus.getDefault().post(EventFactory.createMessage(cropEventCode));
        }
    }
}
