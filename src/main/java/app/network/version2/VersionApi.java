/*
 * Two parameterless version checks: each sends an empty map through a new RetryRequestSender and
 * delivers the reply only to the given callback, with no shared state.
 */
package app.network.version2;

import com.soltatro.framework.network.bean.common.ReturnInt;
import com.soltatro.framework.network.bean.version.UpdateVersionBean;

import app.network.callback.ResultCallback;
import app.network.request.RetryRequestSender;

import java.util.HashMap;

public class VersionApi {

    public static void checkUpdateVersion(ResultCallback<UpdateVersionBean> resultCallback) {
        HashMap<String,Object> params = new HashMap<>();
        new RetryRequestSender().send("/v1/artisan/version/checkUpdateVersion",params, resultCallback);
    }

    public static void isUpdateAgreement(ResultCallback<ReturnInt> resultCallback){
        HashMap<String,Object> params = new HashMap<>();
        new RetryRequestSender().send("/v1/artisan/version/isUpdateAgreement",params, resultCallback);
    }
}
