/*
 * Lists rebate-gift account flow records page by page, sending pageNum and pageSize in a fresh map
 * to a new RetryRequestSender.
 */
package app.network.rebate;

import com.soltatro.framework.network.bean.common.PageResultBean;
import com.soltatro.framework.network.bean.lotterydraw.LotteryDrawRecordBean;

import app.network.callback.ResultCallback;
import app.network.request.RetryRequestSender;

import java.util.HashMap;
import java.util.Map;

public class RebateGiftApi {

    /**
     * 返利金账户流水记录列表
     *
     * @param pageNum  页数
     * @param pageSize 每页大小
     */
    public static void searchRebateGiftFlows(int pageNum, int pageSize,ResultCallback<PageResultBean<LotteryDrawRecordBean>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        // Unlike the fixed-size lists elsewhere, the caller chooses pageSize, and neither value is
        // range-checked before sending.
        params.put("pageSize", pageSize);
        new RetryRequestSender().send("/v1/artisan/rebateGift/searchArtisanRebateGiftFlowList", params, callback);
    }
}
