package app.network.request;

import com.soltatro.framework.network.bean.BuildBuildVersionBean;
import com.soltatro.framework.network.bean.common.ResultBean;

import h.a.b0;

import n.s.c_2;
import n.s.e_2;
import n.s.o;
import n.s.x;

public interface BuildVersionApi {

    @e_2
    @o
    b0<ResultBean<BuildBuildVersionBean>> viewVersion(@x String url, @c_2("_api_key") String apiKey, @c_2("appKey") String appKey);

    @e_2
    @o
    b0<ResultBean<BuildBuildVersionBean>> checkVersionWithBuild(@x String url, @c_2("_api_key") String apiKey, @c_2("appKey") String appKey, @c_2("buildBuildVersion") Integer buildBuildVersion);

    @e_2
    @o
    b0<ResultBean<BuildBuildVersionBean>> checkVersion(@x String url, @c_2("_api_key") String apiKey, @c_2("appKey") String appKey);

}
