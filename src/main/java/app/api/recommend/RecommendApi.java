/*
 * Posts user behaviour records to the recommend service. It sends the OperationBean itself, or a
 * list of them, as the request body instead of a parameter map, each time through a new
 * RetryRequestSender.
 */
package app.api.recommend;

import com.soltatro.framework.network.bean.config.OperationBean;

import app.network.callback.ResultCallback;
import app.network.request.RetryRequestSender;

import java.util.List;

public class RecommendApi {

    public static void onOperation(OperationBean operationBean, ResultCallback<Object> resultCallback) {
        String url = "/v1/app/recommend/behavior/operation/onOperation";
        new RetryRequestSender().send(url, operationBean, resultCallback);
    }

    public static void onOperationBatch(List<OperationBean> operationBeanList, ResultCallback<Object> resultCallback) {
        String url = "/v1/app/recommend/behavior/operation/onOperationBatch";
        // The whole list goes out in one request rather than one request per bean.
        new RetryRequestSender().send(url, operationBeanList, resultCallback);
    }
}
