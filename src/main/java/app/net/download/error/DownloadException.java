/*
 * Unchecked wrapper that carries a download failure's message and cause through RxJava chains.
 */
package app.net.download.error;

/**
 * 描述：下载文件错误
 */

public class DownloadException extends RuntimeException {

    public DownloadException(String msg, Throwable throwable) {
        super(msg, throwable);
    }
}
