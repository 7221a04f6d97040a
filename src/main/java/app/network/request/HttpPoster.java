package app.network.request;

import android.os.Looper;

import androidx.lifecycle.l_2;

import app.net.http.HttpClient;

import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.library.base.BaseApplication;

import f.m.a.a0;

import h.a.b0;
import h.a.i0;
import io.reactivex.annotations.NonNull;

import k.d0;
import k.x;

public class HttpPoster {

    private static final x JSON_MEDIA_TYPE =
            x.c("application/json; charset=utf-8");

    public void postJsonBody(@NonNull String method,
                              @NonNull String jsonBody,
                              @NonNull i0<ResultBean<Object>> subscriber) {
        try {
            d0 requestBody = d0.d(JSON_MEDIA_TYPE, jsonBody);

            b0<ResultBean<Object>> observable = HttpClient.getInstance()
                    .createService(RetrofitApi.class)
                    .postJson(method, requestBody);

            f.m.a.e_2 scopeProvider = f.m.a.c_2.a(
                    com.uber.autodispose.android.lifecycle.a.h(
                            BaseApplication.getInstance().getAppCompatDelegate(),
                            l_2.b.ON_CREATE));

            // 主线程上按生命周期自动解除订阅，其它线程直接订阅
            if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                a0 safeSource = (a0) observable
                        .K5(h.a.e1.b.c())
                        .c4(h.a.s0.d.a.c())
                        .l(scopeProvider);
                safeSource.f(subscriber);
            } else {
                observable
                        .K5(h.a.e1.b.c())
                        .c4(h.a.s0.d.a.c())
                        .f(subscriber);
            }
        } catch (Exception ex) {
            subscriber.a(ex);
        }
    }
}
