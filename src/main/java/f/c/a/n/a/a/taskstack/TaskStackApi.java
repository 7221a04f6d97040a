/*
 * Task-stack queries for a house: a paged list filtered by state and node key, and a count. Each
 * method builds a new HashMap and sends it with a new RetryRequestSender. The list query fixes
 * pageSize at 10 and passes pageNum through unchanged; the count query sends houseId alone.
 */
package f.c.a.n.a.a.taskstack;

import com.soltatro.framework.network.bean.address.TaskNumBean;
import com.soltatro.framework.network.bean.common.PageResultBean;
import com.soltatro.framework.network.bean.taskstack.TaskResultListBean;

import app.network.callback.ResultCallback;
import app.network.request.RetryRequestSender;

import java.util.HashMap;
import java.util.Map;

/**
 * @Descrip:任务栈
 */
public class TaskStackApi {


    /**
     * 根据状态查询任务栈列表
     *
     * @param houseId        房子Id
     * @param state          任务状态
     * @param nodeKey        节点Key
     * @param pageNum        页码
     * @param handleCallBack 回调
     */
    public static void searchTaskStacks(String houseId, int state, String nodeKey, int pageNum, ResultCallback<PageResultBean<TaskResultListBean>> handleCallBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("houseId", houseId);
        map.put("state", state);
        // nodeKey is sent under the key type, not nodeKey. For example, house "h1", state 0, node
        // "k" and page 1 give {houseId=h1, state=0, type=k, pageNum=1, pageSize=10}.
        map.put("type", nodeKey);
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);
        new RetryRequestSender().send("/v1/app/taskStack/searchTaskStackList", map, handleCallBack);
    }

    /**
     * 查询任务栈数量
     *
     * @param houseId        房子Id
     * @param handleCallBack 回调
     */
    public static void getTaskStackCount(String houseId, ResultCallback<TaskNumBean> handleCallBack) {
        Map<String, Object> map = new HashMap<>();
        // Only houseId is sent; state and node filters are not part of the count request.
        map.put("houseId", houseId);
        new RetryRequestSender().send("/v1/app/taskStack/getTaskStackCount", map, handleCallBack);
    }


}
