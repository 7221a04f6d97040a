/*
 * Turns each ResultBean emitted on an RxJava stream into calls on a ResultCallback. A response
 * with the success code has its data decrypted by the subclass, parsed with Gson into the
 * callback's declared type and passed to onSuccess; other codes go to onBusinessError. Successful,
 * unparsable and business-error responses are sent to ErrorReportManager with prefix and
 * encryptedData, and stream errors become a network failure on the callback.
 */
package app.network.callback;

import com.soltatro.framework.component.ErrorReportManager;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.google.gson.Gson;
import com.ruking.frame.library.utils.Logger;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

public abstract class ResultObserver<TResult> implements Observer<ResultBean<Object>> {

    protected abstract String decrypt(Object encrypted);

    protected abstract void onBusinessError(ResultBean<Object> errorResultBean);

    private final ResultCallback<TResult> resultCallback;

    private final String prefix;

    private final String encryptedData;

    protected ResultObserver(String prefix, String encryptedData, ResultCallback<TResult> resultCallback) {
        this.resultCallback = resultCallback;
        this.prefix = prefix;
        this.encryptedData = encryptedData;
        Logger.d
                (
                        "demo", prefix + "--请求的解密Json：" + encryptedData, null);
    }

    private <T> void reportResult(ResultBean<T> resultBean) {
        ErrorReportManager.report(prefix, encryptedData, resultBean);
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {

    }

    @Override
    public void onNext(@NonNull ResultBean<Object> resultBean) {
        try {
            // Success is the exact code 00000000; a null code throws, and the outer catch turns
            // that into the network-failure path through onError.
            if (resultBean.getCode().equals("00000000")) {
                // A new bean typed for the callback gets code, errInfo and msg copied, and its
                // data is set only after parsing.
                ResultBean<TResult> newResult = new ResultBean<>();
                newResult.setCode(resultBean.getCode());
                newResult.setErrInfo(resultBean.getErrInfo());
                newResult.setMsg(resultBean.getMsg());
                Object encrypted = resultBean.getData();
                // With null data nothing is decrypted, and onSuccess gets a bean whose data is
                // null.
                if (encrypted != null) {
                    String decrypted = decrypt(encrypted);
                    Logger.d("demo", prefix + "--返回的解密Json：" + decrypted, null);
                    try {
                        Gson gson = new Gson();
                        TResult result = gson.fromJson(decrypted, resultCallback.getResultType());
                        newResult.setData(result);
                    } catch (Exception e) {
                        Logger.e("demo",prefix + "" + e.getMessage());
                        resultCallback.onFail("99999999", "返回数据格式有误");
                        reportResult(newResult);
                        return;
                    }
                }

                try {
                    resultCallback.onSuccess(newResult);
                } catch (Exception e) {
                    e.printStackTrace();
                    Logger.e("demo", "" + e);
                    Logger.e
                            ("demo", "");
                    resultCallback.onFail("99999999", "页面处理错误");
                }
                reportResult(newResult);
            } else {
                onBusinessError(resultBean);
                reportResult(resultBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
            onError(e);
        }
    }

    @Override
    public void onError(@NonNull Throwable e) {
        try {
            Logger.e("demo", prefix + "" + e);
            resultCallback.onFail("99999999", "当前网络异常, 请检查网络");
        } catch (Exception ex) {
        }
    }

    @Override
    public void onComplete() {

    }
}
