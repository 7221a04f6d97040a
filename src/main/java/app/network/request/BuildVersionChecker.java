/*
 * Queries an external build-distribution service for version information and passes the result to
 * a VersionCallback on the main thread. Every call builds a fresh Retrofit with a default OkHttp
 * client and runs the request on the io scheduler. Only non-null data is delivered; errors are
 * printed and the callback is never told. The Disposable from onSubscribe is ignored, so callers
 * have no handle to cancel a request.
 */
package app.network.request;

import com.soltatro.framework.network.bean.BuildBuildVersionBean;
import com.soltatro.framework.network.bean.common.ResultBean;

import io.reactivex.Observer;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public class BuildVersionChecker {

    /**
     * Nothing is cached: each call constructs a new client and Retrofit, and the relative paths
     * passed below resolve against the base URL set here.
     */
    private static Retrofit createRetrofit() {
        OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder();

        // The RxJava2 adapter lets the API methods return Observables, and the Gson converter
        // parses the JSON reply into ResultBean.
        return new Retrofit.Builder()
                .baseUrl("https://www.pgyer.com/")
                .client(okHttpBuilder.build())
                .addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create())
                .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
                .build();
    }

    public static void checkVersion(String apiKey, String appKey, VersionCallback callback) {
        createRetrofit().create(BuildVersionApi.class)
                .checkVersion("apiv2/app/check", apiKey, appKey)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<BuildBuildVersionBean>>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {

                    }

                    @Override
                    public void onNext(ResultBean<BuildBuildVersionBean> resultBean) {
                        // A reply with null data does nothing, so the callback fires at most once
                        // and only with data.
                        if (resultBean != null && resultBean.getData() != null) {
                            callback.onVersion(resultBean.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures end here, because the callback has no error method.
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * A null buildBuildVersion would throw a NullPointerException when unboxed in the check below.
     */
    public static void checkVersionWithBuild(String apiKey, String appKey, Integer buildBuildVersion, VersionCallback callback) {
        // A zero or negative build number, such as 0, falls back to the plain check without the
        // build field.
        if (buildBuildVersion <= 0) {
            checkVersion(apiKey, appKey, callback);
            return;
        }
        createRetrofit().create(BuildVersionApi.class)
                .checkVersionWithBuild("apiv2/app/check", apiKey, appKey, buildBuildVersion)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<BuildBuildVersionBean>>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {

                    }

                    @Override
                    public void onNext(ResultBean<BuildBuildVersionBean> resultBean) {
                        if (resultBean != null && resultBean.getData() != null) {
                            callback.onVersion(resultBean.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Same flow as checkVersion, but against the view endpoint.
     */
    public static void viewVersion(String apiKey, String appKey, VersionCallback callback) {
        createRetrofit().create(BuildVersionApi.class)
                .viewVersion("apiv2/app/view", apiKey, appKey)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<BuildBuildVersionBean>>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {

                    }

                    @Override
                    public void onNext(ResultBean<BuildBuildVersionBean> resultBean) {
                        if (resultBean != null && resultBean.getData() != null) {
                            callback.onVersion(resultBean.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public interface VersionCallback {

        /**
         * Called on the main thread, at most once per request, and only with non-null data.
         */
        void onVersion(BuildBuildVersionBean buildBuildVersionBean);

    }

}
