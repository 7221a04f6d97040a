/*
 * Main-thread task that reports an MD5 failure, code 00009999, to the callback UploadManager holds
 * for a bean; it is posted only after that callback was found non-null.
 */
package app.upload.md5;

import com.soltatro.framework.network.upload.bean.UploadParamBean;

class Md5FailureNotifier implements Runnable {
    final AbstractMd5UploadService owner;
    final UploadParamBean bean;

    Md5FailureNotifier(AbstractMd5UploadService owner, UploadParamBean bean) {
        this.owner = owner;
        this.bean = bean;
    }

    @Override
    public void run() {
        owner.manager.getCallbackOf(bean).onFail("00009999", "MD5转换异常");
    }
}
