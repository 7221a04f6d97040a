/*
 * Wraps UploadManager.buildFileMd5 for one path as a Callable, so the MD5 result, or any exception
 * it throws, comes back through a Future when the task is submitted to an executor.
 */
package app.upload.task;

import com.soltatro.framework.network.upload.bean.FileMd5Bean;

import app.upload.md5.UploadManager;

import java.util.concurrent.Callable;

/**
 * Description 文件MD5执行任务
 */
public class FileMd5Task implements Callable<FileMd5Bean> {

    private String path;

    public FileMd5Task(String path) {
        this.path = path;
    }

    @Override
    public FileMd5Bean call() throws Exception {
        return UploadManager.getInstance().buildFileMd5(path);
    }
}
