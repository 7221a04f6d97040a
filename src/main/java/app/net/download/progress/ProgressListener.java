/*
 * Receives the cumulative bytes read, the content length (-1 if unknown) and an end-of-stream
 * flag.
 */
package app.net.download.progress;

public interface ProgressListener {
    void onProgress(long currentSize, long totalSize, boolean done);
}
