package app.network.request;

import app.network.callback.ResultCallback;

import io.reactivex.annotations.NonNull;

/**
 * 请求发送器接口
 * <p>定义统一的请求发送能力，支持不同加密策略的实现</p>
 *
 */
public interface RequestSender {

    /**
     * 发送网络请求
     *
     * @param method   接口方法名
     * @param param    请求参数
     * @param callback 结果回调
     * @param <TParam>  参数类型
     * @param <TResult> 返回结果类型
     */
    <TParam, TResult> void send(@NonNull String method,
                                 @NonNull TParam param,
                                 @NonNull ResultCallback<TResult> callback);
}
