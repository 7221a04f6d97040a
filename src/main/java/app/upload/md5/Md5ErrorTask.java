/*
 * Runnable that reports an MD5 conversion failure to the param's resolved callback as onFail with
 * a fixed error code.
 */
package app.upload.md5;

import com.soltatro.framework.network.upload.bean.UploadParamBean;

class Md5ErrorTask implements Runnable {
    final Md5UploadService service;
    final UploadParamBean uploadParam;
    Md5ErrorTask(Md5UploadService service, final UploadParamBean uploadParam) {
        this.service=service;
        this.uploadParam = uploadParam;
    }

    @Override
    public void run() {
        service.manager.getCallbackOf(uploadParam).onFail("00009999", "MD5转换异常");
    }
}
