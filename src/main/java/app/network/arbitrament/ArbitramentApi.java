/*
 * Wraps the arbitration endpoints: each method puts its arguments into a new map and sends it
 * through a fresh RetryRequestSender, with the result delivered to the callback.
 * getAppealArbitramentById and insertAppeal share one appeal controller path; getAwardArbitrament
 * uses a separate award path.
 */
package app.network.arbitrament;

import com.soltatro.framework.network.bean.arbitrament.AwardAppealArbitramentBean;
import com.soltatro.framework.network.bean.arbitrament.AwardArbitramentBean;
import com.soltatro.framework.network.bean.common.FileBean;

import app.network.callback.ResultCallback;
import app.network.request.RetryRequestSender;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ArbitramentApi {

    /**
     * 根据id查询仲裁申诉
     */
    public static void getAppealArbitramentById(Long id, ResultCallback<AwardAppealArbitramentBean> callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        // The id is a Long here, while getAwardArbitrament takes its id as a String.
        paramsMap.put("id", id);
        new RetryRequestSender().send("/v1/artisan/worker/arbitrament/ftWokAwardAppealArbitramentArtisan/getById", paramsMap, callback);
    }

    /**
     * 获取仲裁详情
     */
    public static void getAwardArbitrament(String id, ResultCallback<AwardArbitramentBean> callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("id", id);
        new RetryRequestSender().send("/v1/artisan/worker/arbitrament/ftWokAwardArbitramentArtisan/getAwardArbitrament", paramsMap, callback);
    }

    /**
     * 提交仲裁申诉
     */
    public static void insertAppeal(Long arbitrationId,
                                    String appealContent,
                                    List<FileBean> fileDtoList,
                                    ResultCallback<Object> callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("arbitrationId", arbitrationId);
        paramsMap.put("appealContent", appealContent);
        // fileDtoList is put whole under one key, and a null list is kept as a null map entry
        // because HashMap allows null values.
        paramsMap.put("fileDtoList", fileDtoList);
        new RetryRequestSender().send("/v1/artisan/worker/arbitrament/ftWokAwardAppealArbitramentArtisan/insert", paramsMap, callback);
    }


}
