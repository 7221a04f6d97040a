package app.network.request;

import com.soltatro.framework.network.bean.common.ResultBean;

import h.a.b0;

import java.util.Map;

import k.d0;
import k.f0;
import k.y;

import n.s.l_2;
import n.s.o;
import n.s.q;
import n.s.r;
import n.s.w;
import n.s.x;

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
    @o
    b0<ResultBean<Object>> postJson(@x String url, @n.s.a d0 jsonBody);

    /**
     * 下载文件
     *
     * @param url 文件下载地址
     * @return 响应体（包含文件流）
     */
    @n.s.f_2
    @w
    b0<f0> downloadFile(@x String url);

    /**
     * 上传文件
     *
     * @param url         上传地址
     * @param formData    表单数据（文本字段）
     * @param filePart    文件部分
     * @return 上传结果响应体
     */
    @l_2
    @o
    n.b<f0> uploadFile(@x String url,
                       @r Map<String, d0> formData,
                       @q y.b filePart);
}
