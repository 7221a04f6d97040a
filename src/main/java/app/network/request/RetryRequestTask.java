/*
 * Captcha dialog opened by RetrySubscriber for a verification error. Dismissing it reports the
 * original failure, and passing verification resends the original request through the same sender.
 */
package app.network.request;

import app.captcha.CaptchaDialog;

import com.soltatro.framework.network.bean.common.ResultBean;

class RetryRequestTask extends CaptchaDialog{
    final RetrySubscriber subscriber;
    final ResultBean bean;

    RetryRequestTask(RetrySubscriber subscriber, String scene, ResultBean bean){
        super(scene);
        this.subscriber=subscriber;
        this.bean=bean;
    }

    @Override
    protected void onDismissed(){
        // Uses the stored error bean, so the caller sees the code and message that triggered the
        // dialog.
        subscriber.callback.onFail(bean.getCode(),bean.getMsg());
    }

    @Override
    protected void onVerifySuccess(){
        RetrySubscriber outer=subscriber;
        outer.sender.send(outer.method,outer.param,outer.callback);
    }
}
