/*
 * Runnable posted to the main thread that reports an OBS transport failure to the caller's
 * callback, with the throwable's message appended.
 */
package app.upload.md5;

class ObsFailureTask implements Runnable {

    final ObsUploadCallback callback;
    final Throwable throwable;
    ObsFailureTask(ObsUploadCallback callback, Throwable throwable) {
        this.callback=callback;
        this.throwable = throwable;
    }

    @Override
    public void run() {
        String codeMessage = throwable.getMessage();
        callback.uploader.resolveCallback(callback.uploadParam).onFail("99999999", "上传图片异常obsFailure:" + codeMessage);
    }
}
