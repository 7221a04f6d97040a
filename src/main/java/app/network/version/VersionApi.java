/*
 * Two app-level checks, one for a newer version and one for an updated agreement; each sends an
 * empty HashMap through a new RetryRequestSender and delivers its typed result only to the
 * callback.
 */
package app.network.version;

import com.soltatro.framework.network.bean.common.ReturnInt;
import com.soltatro.framework.network.bean.version.UpdateVersionBean;

import app.network.callback.ResultCallback;
import app.network.request.RetryRequestSender;

import java.util.HashMap;

public class VersionApi {

    public static void checkUpdateVersion(ResultCallback<UpdateVersionBean> resultCallback){
        HashMap<String, Object> paramMap = new HashMap<>();
        new RetryRequestSender().send("/v1/app/version/checkUpdateVersion", paramMap, resultCallback);
    }

    /**
     * The answer comes back as a ReturnInt rather than a bean.
     */
    public static void isUpdateAgreement(ResultCallback<ReturnInt> resultCallback){
        HashMap<String, Object> paramMap = new HashMap<>();
        new RetryRequestSender().send("/v1/app/version/isUpdateAgreement", paramMap, resultCallback);
    }
}
