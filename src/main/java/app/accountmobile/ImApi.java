/*
 * A single static call that posts an empty body to the IM token endpoint through a new
 * RetryRequestSender and leaves the IMTokenBean result to the callback.
 */
package app.accountmobile;

import com.soltatro.framework.network.bean.user.IMTokenBean;

import app.network.callback.ResultCallback;
import app.network.request.RetryRequestSender;

import java.util.HashMap;
import java.util.Map;

/**
 * @ClassName ImApi
 */
public class ImApi {


    /**
     * 获取IM token
     *
     * @param handleCallBack
     */
    public static void getCccUserImToken(ResultCallback<IMTokenBean> handleCallBack) {
        Map<String, Object> map = new HashMap<>();
        new RetryRequestSender().send("/v1/app/im/getCccUserImToken", map, handleCallBack);
    }


}
