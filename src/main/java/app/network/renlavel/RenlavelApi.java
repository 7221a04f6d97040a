/*
 * Fetches stage-scoped data for one acceptFormId: getStageList lists the stages under that id, and
 * getRenlavelTable and getMatchingGoods each take an acceptFormId with a stageId and return a
 * table or matched goods.
 */
package app.network.renlavel;

import com.soltatro.framework.network.bean.renlavel.RenlavelMatchingBean;
import com.soltatro.framework.network.bean.renlavel.RenlavelStageBean;
import com.soltatro.framework.network.bean.renlavel.RenlavelTableBean;
import com.soltatro.framework.network.bean.common.ReturnList;

import app.network.callback.ResultCallback;
import app.network.request.RetryRequestSender;

import java.util.HashMap;
import java.util.Map;

/**
 * Static entry points for the renlavel endpoints. Each call builds its own parameter map and its
 * own RetryRequestSender, so calls share no state.
 */
public class RenlavelApi {

    /**
     * 获取精算匹配商品
     */
    public static void getMatchingGoods(Long acceptFormId,
                                        Long stageId,
                                        ResultCallback<RenlavelMatchingBean> callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        // Both ids are boxed Longs and are put even when null; getRenlavelTable sends the same two
        // keys to a different path.
        paramsMap.put("acceptFormId", acceptFormId);
        paramsMap.put("stageId", stageId);
        new RetryRequestSender().send("/v1/artisan/work/actuary/actuaryMatchingGoods", paramsMap, callback);
    }

    /**
     * 获取精算表
     */
    public static void getRenlavelTable(Long acceptFormId,
                                       Long stageId,
                                       ResultCallback<RenlavelTableBean> callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("acceptFormId", acceptFormId);
        paramsMap.put("stageId", stageId);
        new RetryRequestSender().send("/v1/artisan/work/actuary/queryActuaryTable", paramsMap, callback);
    }

    /**
     * 查阶段列表
     */
    public static void getStageList(Long acceptFormId,
                                    ResultCallback<ReturnList<RenlavelStageBean>> callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        // Only acceptFormId is sent, with no stageId, and the result is a ReturnList of
        // RenlavelStageBean rather than a single bean.
        paramsMap.put("acceptFormId", acceptFormId);
        new RetryRequestSender().send("/v1/artisan/work/actuary/queryStageList", paramsMap, callback);
    }

}
