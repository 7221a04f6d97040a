package app.network.api.recommend;

import app.network.callback.ResultCallback;
import app.network.request.RetryRequestSender;

import com.soltatro.framework.network.bean.config.OperationBean;

import java.util.List;

public class RecommendBehaviorApi {
    /**
    * 操作接口
    * <p>
    *

    *
    * <p> 调用http://host:port/v1/store/recommend/behavior/operation/onOperation
    * @param dto  传参数的对象
    * @param callback    回调
    */
	public static void onOperation(OperationBean dto, ResultCallback<Object> callback) {
		// The bean itself is the request body, not wrapped in a map. Its field names are therefore
		// the request field names.
		new RetryRequestSender().send("/v1/store/recommend/behavior/operation/onOperation", dto, callback);
	}

    /**
    * 批量操作接口
    * <p>
    *

    *
    * <p> 调用http://host:port/v1/store/recommend/behavior/operation/onOperationBatch
    * @param operationBatchBeans  传参数的对象列表
    * @param callback    回调
    */
	public static void onOperationBatch(List<OperationBean> operationBatchBeans, ResultCallback<Object> callback) {
		// The list is sent as the bare body. Nothing stops an empty list from being sent.
		new RetryRequestSender().send("/v1/store/recommend/behavior/operation/onOperationBatch", operationBatchBeans, callback);
	}
}
