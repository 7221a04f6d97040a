package app.network.request;

import com.soltatro.framework.network.bean.BuildBuildVersionBean;
import com.soltatro.framework.network.bean.common.ResultBean;

import h.a.i0;

import k.z;

import n.n_2;

public class BuildVersionChecker {

    private static n_2 createRetrofit() {
        z.b okHttpBuilder = new z.b();

        return new n_2.b()
                .c("https://www.pgyer.com/")
                .i(okHttpBuilder.d())
                .a(n.q.a.h_2.d())
                .b(n.r.a.a.f())
                .e();
    }

    public static void checkVersion(String apiKey, String appKey, VersionCallback callback) {
        createRetrofit().g(BuildVersionApi.class)
                .checkVersion("apiv2/app/check", apiKey, appKey)
                .K5(h.a.e1.b.c())
                .c4(h.a.s0.d.a.c())
                .f(new i0<ResultBean<BuildBuildVersionBean>>() {
                    @Override
                    public void b(h.a.u0.c_2 disposable) {

                    }

                    @Override
                    public void e(ResultBean<BuildBuildVersionBean> resultBean) {
                        if (resultBean != null && resultBean.getData() != null) {
                            callback.onVersion(resultBean.getData());
                        }
                    }

                    @Override
                    public void a(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public static void checkVersionWithBuild(String apiKey, String appKey, Integer buildBuildVersion, VersionCallback callback) {
        if (buildBuildVersion <= 0) {
            checkVersion(apiKey, appKey, callback);
            return;
        }
        createRetrofit().g(BuildVersionApi.class)
                .checkVersionWithBuild("apiv2/app/check", apiKey, appKey, buildBuildVersion)
                .K5(h.a.e1.b.c())
                .c4(h.a.s0.d.a.c())
                .f(new i0<ResultBean<BuildBuildVersionBean>>() {
                    @Override
                    public void b(h.a.u0.c_2 disposable) {

                    }

                    @Override
                    public void e(ResultBean<BuildBuildVersionBean> resultBean) {
                        if (resultBean != null && resultBean.getData() != null) {
                            callback.onVersion(resultBean.getData());
                        }
                    }

                    @Override
                    public void a(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public static void viewVersion(String apiKey, String appKey, VersionCallback callback) {
        createRetrofit().g(BuildVersionApi.class)
                .viewVersion("apiv2/app/view", apiKey, appKey)
                .K5(h.a.e1.b.c())
                .c4(h.a.s0.d.a.c())
                .f(new i0<ResultBean<BuildBuildVersionBean>>() {
                    @Override
                    public void b(h.a.u0.c_2 disposable) {

                    }

                    @Override
                    public void e(ResultBean<BuildBuildVersionBean> resultBean) {
                        if (resultBean != null && resultBean.getData() != null) {
                            callback.onVersion(resultBean.getData());
                        }
                    }

                    @Override
                    public void a(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public interface VersionCallback {

        void onVersion(BuildBuildVersionBean buildBuildVersionBean);

    }

}
