/*
 * Posts a prebuilt JSON body through the app's shared HttpClient and delivers the ResultBean reply
 * to the given observer on the main thread. The work always runs on the io scheduler. When called
 * from the main thread, the subscription is also bound to the lifecycle of BaseApplication's
 * delegate and disposed on ON_DESTROY.
 */
package app.network.request;

import android.os.Looper;

import androidx.lifecycle.Lifecycle;

import app.net.http.HttpClient;

import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.library.base.BaseApplication;

import com.uber.autodispose.ObservableSubscribeProxy;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;

import okhttp3.RequestBody;
import okhttp3.MediaType;

public class HttpPoster {

    private static final MediaType JSON_MEDIA_TYPE =
            MediaType.parse("application/json; charset=utf-8");

    public void postJsonBody(@NonNull String method,
                              @NonNull String jsonBody,
                              @NonNull Observer<ResultBean<Object>> subscriber) {
        try {
            // The method name is passed as the @Url of postJson, so it must resolve as a request
            // URL.
            RequestBody requestBody = RequestBody.create(JSON_MEDIA_TYPE, jsonBody);

            Observable<ResultBean<Object>> observable = HttpClient.getInstance()
                    .createService(RetrofitApi.class)
                    .postJson(method, requestBody);

            // The scope provider is built even on background threads, where it goes unused.
            com.uber.autodispose.AutoDisposeConverter scopeProvider = com.uber.autodispose.AutoDispose.autoDisposable(
                    com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider.from(
                            BaseApplication.getInstance().getAppCompatDelegate(),
                            Lifecycle.Event.ON_DESTROY));

            // 主线程上按生命周期自动解除订阅，其它线程直接订阅
            if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                ObservableSubscribeProxy safeSource = (ObservableSubscribeProxy) observable
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .as(scopeProvider);
                safeSource.subscribe(subscriber);
            } else {
                observable
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(subscriber);
            }
        } catch (Exception ex) {
            // Failures while building the call or subscribing reach the observer through onError
            // instead of being thrown to the caller.
            subscriber.onError(ex);
        }
    }
}
