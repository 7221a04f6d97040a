package app.net.upload;

import com.soltatro.framework.network.bean.common.FileBean;

import app.network.callback.ResultCallback;

import java.util.List;

/**
 * 上传回调
 * 
 */
public interface UploadCallback {

    /**
     * 上传
     *
     * @param paths    文件路径表
     * @param callback 回调
     */
    void upload(List<String> paths, ResultCallback<List<FileBean>> callback);
}
