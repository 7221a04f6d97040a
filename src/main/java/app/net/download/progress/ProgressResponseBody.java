/*
 * Response body decorator that forwards length and type to the wrapped body and counts bytes as
 * its source is read, reporting each read to a ProgressListener.
 */
package app.net.download.progress;

import io.reactivex.annotations.NonNull;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

/***
 * 定义ResponseBody， 重新组织缓存流的读取
 * 每次读取时回调已读取的大小与总大小
 */

public class ProgressResponseBody extends ResponseBody {
    private ResponseBody responseBody;
    private BufferedSource bufferedSource;
    private ProgressListener listener;

    ProgressResponseBody(ResponseBody responseBody, ProgressListener listener) {
        this.responseBody = responseBody;
        this.listener = listener;
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public BufferedSource source() {
        // The buffered source is built once and cached, so every caller shares one source and a
        // single running byte total.
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(wrapSource(responseBody.source()));
        }
        return bufferedSource;
    }


    private Source wrapSource(Source source) {
        return new ForwardingSource(source) {
            long totalBytes = 0;

            @Override
            public long read(@NonNull Buffer sink, long byteCount) throws IOException {
                long bytesRead = super.read(sink, byteCount);
                // At end of stream read returns -1, which adds nothing. Example: with
                // contentLength 1000 and reads of 400, then 600, then -1, the listener gets
                // (400,1000,false), (1000,1000,false) and (1000,1000,true).
                totalBytes += bytesRead != -1 ? bytesRead : 0;
                if (listener != null) {
                    listener.onProgress(totalBytes, responseBody.contentLength(), bytesRead == -1);
                }
                return bytesRead;
            }
        };
    }
}
