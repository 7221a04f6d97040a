/*
 * Client calls for site memos, memo reminders, site coworker lists, village lookup and coworker
 * thumbs-up. Each method maps its arguments under fixed keys into a new HashMap and passes it with
 * a path to a fresh RetryRequestSender, so nothing is shared between calls. Memos are addressed by
 * id for getMemo and deleteMemo and by houseId for the listing and reminder calls, and both paged
 * queries fix pageSize at 10.
 */
package app.network.house.memo;

import com.soltatro.framework.network.bean.common.FileBean;
import com.soltatro.framework.network.bean.common.PageResultBean;
import com.soltatro.framework.network.bean.common.ReturnInt;
import com.soltatro.framework.network.bean.house.MailListBean;
import com.soltatro.framework.network.bean.house.MemoBean;
import com.soltatro.framework.network.bean.house.VillageInfoBean;
import com.soltatro.framework.network.bean.house.po.UidBean;

import app.network.callback.ResultCallback;
import app.network.request.RetryRequestSender;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HouseMemoApi {

    /**
     * 新增备忘录
     */
    public static void addMemo(String content,
                               String houseId,
                               List<FileBean> imageList,
                               int memoType,
                               String reminderTime,
                               List<UidBean> remindUserList,
                               ResultCallback<Object> callback) {
        // All six arguments go in unconditionally, so a null imageList, reminderTime or
        // remindUserList becomes a null entry; reminderTime is passed as a String and no format is
        // checked here.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("content", content);
        paramsMap.put("houseId", houseId);
        paramsMap.put("imageList", imageList);
        paramsMap.put("memoType", memoType);
        paramsMap.put("reminderTime", reminderTime);
        paramsMap.put("remindUserList", remindUserList);
        new RetryRequestSender().send("/v1/artisan/house/memo/addMemo", paramsMap, callback);
    }

    /**
     * 清理备忘提醒
     */
    public static void clearMemoRemind(String houseId,
                                       ResultCallback<Object> callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        // Clears reminders for a whole houseId; no memo id is sent.
        paramsMap.put("houseId", houseId);
        new RetryRequestSender().send("/v1/artisan/house/memo/clearMemoRemind", paramsMap, callback);
    }

    /**
     * 删除备忘录
     */
    public static void deleteMemo(String id,
                                  ResultCallback<Object> callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        // Deletes by memo id, the same key getMemo uses.
        paramsMap.put("id", id);
        new RetryRequestSender().send("/v1/artisan/house/memo/deleteMemo", paramsMap, callback);
    }

    /**
     * 获取城市下所有小区列表
     */
    public static void searchAllVillages(String cityCode,
                                         ResultCallback<VillageInfoBean> callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        // cityCode comes from the caller, unlike the other APIs that read the operate city from
        // SettingsCache, so any city can be queried regardless of the current one.
        paramsMap.put("cityCode", cityCode);
        new RetryRequestSender().send("/v1/artisan/village/searchAllVillageNoPagingList", paramsMap, callback);
    }

    /**
     * 查工地工友列表
     */
    public static void getMailList(String houseId,
                                   ResultCallback<PageResultBean<MailListBean>> callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        // Returns a paged type but sends no pageNum or pageSize, only houseId.
        paramsMap.put("houseId", houseId);
        new RetryRequestSender().send("/v1/artisan/house/user/getMailList", paramsMap, callback);
    }


    /**
     * 根据id查询备忘录
     */
    public static void getMemo(String id,
                               ResultCallback<MemoBean> callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("id", id);
        new RetryRequestSender().send("/v1/artisan/house/memo/getMemo", paramsMap, callback);
    }

    /**
     * 查备忘录列表
     */
    public static void queryMemoPage(String houseId,
                                     int pageNum,
                                     ResultCallback<PageResultBean<MemoBean>> callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("houseId", houseId);
        paramsMap.put("pageNum", pageNum);
        // pageSize is fixed at 10; the caller moves through results only by changing pageNum.
        paramsMap.put("pageSize", 10);
        new RetryRequestSender().send("/v1/artisan/house/memo/queryMemoPage", paramsMap, callback);
    }

    /**
     * 查备忘提醒列表
     */
    public static void queryMemoRemindPage(String houseId,
                                           int pageNum,
                                           ResultCallback<PageResultBean<MemoBean>> callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("houseId", houseId);
        paramsMap.put("pageNum", pageNum);
        // Same houseId and paging keys as queryMemoPage, differing only in path.
        paramsMap.put("pageSize", 10);
        new RetryRequestSender().send("/v1/artisan/house/memo/queryMemoRemindPage", paramsMap, callback);
    }

    /**
     * 获取备忘提醒数量
     */
    public static void queryMemoRemindSize(String houseId,
                                           ResultCallback<MemoBean> callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        // The response type is MemoBean, not the ReturnInt that thumbsUpMainList uses.
        paramsMap.put("houseId", houseId);
        new RetryRequestSender().send("/v1/artisan/house/memo/queryMemoRemindSize", paramsMap, callback);
    }

    /**
     * 工友点赞
     */
    public static void thumbsUpMainList(String beThumbsUpUid,
                                        String houseId,
                                        ResultCallback<ReturnInt> callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        // Sends beThumbsUpUid with houseId to a mainList path outside house/memo; the result
        // arrives as a ReturnInt.
        paramsMap.put("beThumbsUpUid", beThumbsUpUid);
        paramsMap.put("houseId", houseId);
        new RetryRequestSender().send("/v1/artisan/mainList/mainListThumbsUp", paramsMap, callback);
    }

}
