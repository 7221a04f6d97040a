/*
 * Response observer for RetryRequestSender that decrypts AES payloads and maps server business
 * error codes to recovery actions. It keeps the sender, method, param and callback so that its
 * handlers and RetryRequestTask can resend the same request.
 */
package app.network.request;

import app.network.callback.ResultCallback;
import app.network.callback.ResultObserver;
import app.network.config2.ResultCodes;
import app.network.crypto.PayloadCrypto;
import app.util2.BlackListOverlay;

import com.soltatro.framework.cache.DebugCache;
import com.soltatro.framework.cache.SystemCache;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.library.login.session.LoginManager;

class RetrySubscriber extends ResultObserver{
    final RetryRequestSender sender;
    final String method;
    final Object param;
    final ResultCallback callback;

    RetrySubscriber(RetryRequestSender sender,String logTag,String plainJson,ResultCallback embeddedCallback,String method,Object param,ResultCallback callback){
        super(logTag,plainJson,embeddedCallback);
        this.sender=sender;
        this.method=method;
        this.param=param;
        this.callback=callback;
    }

    @Override
    protected String decrypt(Object raw){
        return PayloadCrypto.decryptAesPayload(raw);
    }

    @Override
    protected void onBusinessError(ResultBean bean){
        switch(bean.getCode()){
            case ResultCodes.CODE_11403001:
                BlackListOverlay.showBlackListView();
                break;
            case ResultCodes.CODE_10103003:
                // getErrInfo() must be non-null here, or this throws; its value names the captcha
                // scene.
                String scene=bean.getErrInfo().getValue();
                // 验证通过后由 RetryRequestTask 重新发送请求
                new RetryRequestTask(this,scene,bean);
                break;
            case ResultCodes.CODE_10301001:
            case ResultCodes.CODE_10301010:
            case ResultCodes.CODE_10301009:
                // Both caches are cleared before resending, so the next send cannot reuse the
                // rejected session or key.
                SystemCache.getInstance().setSession(null);
                SystemCache.getInstance().setRsaKey(null);
                // There is no retry limit: if the server keeps returning these codes, each reply
                // triggers another send.
                sender.send(method,param,callback);
                break;
            case ResultCodes.CODE_10302006:
                LoginManager.clearSession();
                callback.onFail(bean.getCode(),bean.getMsg());
                break;
            case ResultCodes.CODE_10301011:
            case ResultCodes.CODE_10301012:
                // Turning the flag off first means the resent request takes the encrypted path
                // instead of returning plain JSON.
                DebugCache.getInstance().setSafeAccessDebug(false);
                sender.send(method,param,callback);
                break;
            default:
                // Unlisted codes go to onError with the error info, unlike the blacklist case,
                // which invokes no callback.
                callback.onError(bean.getCode(),bean.getMsg(),bean.getErrInfo());
                break;
        }
    }
}
