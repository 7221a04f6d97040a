package app.network.request;

import com.soltatro.framework.network.bean.common.ResultBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okhttp3.MultipartBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Retrofit 网络请求接口
 * <p>定义 JSON 请求、文件下载和文件上传三种通用 HTTP 操作</p>
 *
 */
public interface RetrofitApi {

    /**
     * 发送 JSON 格式的 POST 请求
     *
     * @param url          请求地址
     * @param jsonBody     JSON 格式的请求体
     * @return 封装的响应结果
     */
    @POST
    Observable<ResultBean<Object>> postJson(@Url String url, @retrofit2.http.Body RequestBody jsonBody);

    /**
     * 下载文件
     *
     * @param url 文件下载地址
     * @return 响应体（包含文件流）
     */
    @retrofit2.http.GET
    @Streaming
    Observable<ResponseBody> downloadFile(@Url String url);

    /**
     * 上传文件
     *
     * @param url         上传地址
     * @param formData    表单数据（文本字段）
     * @param filePart    文件部分
     * @return 上传结果响应体
     */
    @Multipart
    @POST
    retrofit2.Call<ResponseBody> uploadFile(@Url String url,
                       @PartMap Map<String, RequestBody> formData,
                       @Part MultipartBody.Part filePart);
}
