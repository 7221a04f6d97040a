/*
 * Runnable posted to the main thread that reports a non-2xx OBS response to the caller's callback,
 * putting the HTTP code and message in the text, and does nothing when no callback resolves.
 */
package app.upload.md5;

import okhttp3.ResponseBody;

import retrofit2.Response;

class ObsErrorResponseTask implements Runnable {

    final ObsUploadCallback  callback;
    final Response<ResponseBody> response;

    ObsErrorResponseTask(ObsUploadCallback callback, Response<ResponseBody> response) {
       this.callback=callback;
        this.response = response;
    }

    @Override
    public void run() {
        if (callback.uploader.resolveCallback(callback.uploadParam) != null) {
            callback.uploader.resolveCallback(callback.uploadParam).onFail("99999999",
              "上传图片异常obsError->code:" + response.code() + "message:" + response.message());
        }
    }
}
