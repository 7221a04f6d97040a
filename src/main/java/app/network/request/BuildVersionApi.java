/*
 * Retrofit declarations for an external build-distribution service. Each is a form-encoded POST to
 * a relative URL supplied by BuildVersionChecker, sends the API key and app key as form fields,
 * and replies with a ResultBean of BuildBuildVersionBean.
 */
package app.network.request;

import com.soltatro.framework.network.bean.BuildBuildVersionBean;
import com.soltatro.framework.network.bean.common.ResultBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface BuildVersionApi {

    @FormUrlEncoded
    @POST
    Observable<ResultBean<BuildBuildVersionBean>> viewVersion(@Url String url, @Field("_api_key") String apiKey, @Field("appKey") String appKey);

    /**
     * Also sends the build number as a form field.
     */
    @FormUrlEncoded
    @POST
    Observable<ResultBean<BuildBuildVersionBean>> checkVersionWithBuild(@Url String url, @Field("_api_key") String apiKey, @Field("appKey") String appKey, @Field("buildBuildVersion") Integer buildBuildVersion);

    @FormUrlEncoded
    @POST
    Observable<ResultBean<BuildBuildVersionBean>> checkVersion(@Url String url, @Field("_api_key") String apiKey, @Field("appKey") String appKey);

}
