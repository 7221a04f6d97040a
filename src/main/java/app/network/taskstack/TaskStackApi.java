/*
 * Queries a site's task stack one page at a time: searchTaskStackList puts its filters into a new
 * map and sends it through a fresh RetryRequestSender.
 */
package app.network.taskstack;

import com.soltatro.framework.network.bean.common.PageResultBean;
import com.soltatro.framework.network.bean.taskstack.TaskResultListBean;

import app.network.callback.ResultCallback;
import app.network.request.RetryRequestSender;

import java.util.HashMap;
import java.util.Map;

public class TaskStackApi {

    /**
     * 查询任务栈列表
     */
    public static void searchTaskStackList(String houseId,
                                           int state,
                                           String type,
                                           int pageNum,
                                           ResultCallback<PageResultBean<TaskResultListBean>> callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("houseId", houseId);
        paramsMap.put("state", state);
        paramsMap.put("type", type);
        paramsMap.put("pageNum", pageNum);
        // Page size is fixed at 10; state is an int filter while type is passed as a String.
        paramsMap.put("pageSize", 10);
        new RetryRequestSender().send("/v1/artisan/taskStack/searchTaskStackList", paramsMap, callback);
    }

}
