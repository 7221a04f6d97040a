/*
 * Reports user behaviour records to the recommend service, one at a time or in a batch. Both
 * methods pass the bean or the list itself to a new RetryRequestSender as the payload, with no map
 * and no checks, so an empty list is still sent.
 */
package app.api.recommend2;

import com.soltatro.framework.network.bean.config.OperationBean;

import app.network.callback.ResultCallback;
import app.network.request.RetryRequestSender;

import java.util.List;

public class RecommendOperationApi {
    
    /**
     * 单条提交用户行为
     */
    public static void onOperation(OperationBean operation, 
                                   ResultCallback<Object> callback) {
        new RetryRequestSender().send("/v1/artisan/recommend/behavior/operation/onOperation", operation, callback);
    }


    /**
     * 批量提交用户行为
     */
    public static void onOperationBatch(List<OperationBean> operationList, 
                                        ResultCallback<Object> callback) {
        new RetryRequestSender().send("/v1/artisan/recommend/behavior/operation/onOperationBatch", operationList, callback);
    }

}
