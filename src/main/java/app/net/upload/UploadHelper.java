/*
 * Static entry point that hands upload recovery to UploadManager's scheduleRecovery.
 */
package app.net.upload;

import app.upload.md5.UploadManager;

/**
 * 上传辅助器
 * 
 */
public class UploadHelper {

    public static void resetUploads() {
        UploadManager.getInstance().scheduleRecovery();
    }

}
