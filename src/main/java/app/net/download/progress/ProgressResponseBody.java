package app.net.download.progress;

import io.reactivex.annotations.NonNull;

import java.io.IOException;

import k.MediaType;
import k.ResponseBody;

import l.Buffer;
import l.BufferedSource;
import l.ForwardingSource;
import l.Okio;
import l.Source;

/***
 * 定义ResponseBody， 重新组织缓存流的读取
 * 每次读取时回调已读取的大小与总大小
 */

public class ProgressResponseBody extends ResponseBody {
    private ResponseBody responseBody;
    /**
     * Created once and reused; wrapping the source again would restart the byte count.
     */
    private BufferedSource bufferedSource;
    private ProgressListener listener;

    ProgressResponseBody(ResponseBody responseBody, ProgressListener listener) {
        this.responseBody = responseBody;
        this.listener = listener;
    }

    @Override
    public long e() {
        return responseBody.e();
    }

    @Override
    public MediaType g() {
        return responseBody.g();
    }

    @Override
    public BufferedSource n() {
        if (bufferedSource == null) {
            bufferedSource = Okio.d(wrapSource(responseBody.n()));
        }
        return bufferedSource;
    }


    /**
     * Counts only real reads; the final -1 adds nothing but still fires a callback with done set.
     */
    private Source wrapSource(Source source) {
        return new ForwardingSource(source) {
            long totalBytes = 0;

            // Example: reads of 8192, 8192, 100, then -1 report 8192, 16384, 16484, and 16484
            // done.
            @Override
            public long X0(@NonNull Buffer sink, long byteCount) throws IOException {
                long bytesRead = super.X0(sink, byteCount);
                totalBytes += bytesRead != -1 ? bytesRead : 0;
                if (listener != null) {
                    listener.onProgress(totalBytes, responseBody.e(), bytesRead == -1);
                }
                return bytesRead;
            }
        };
    }
}
