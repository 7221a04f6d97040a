/*
 * Exposes personal-center server calls as static methods: collected goods and stores, adding and
 * cancelling favorites singly or in batches, followed houses and artisans, a store favorite check
 * and a help question search. Each method fills a fresh HashMap and passes it, with a fixed
 * endpoint path and the caller's ResultCallback, to a new RetryRequestSender. The methods return
 * nothing, so outcomes reach the caller only through that callback. Nothing is cached between
 * calls. Paged lists send pageSize 10 with the caller's pageNum. searchQuestionList, though typed
 * for a page result, sends only a title.
 */
package app.mypage.api;

import com.soltatro.framework.network.bean.common.PageResultBean;
import com.soltatro.framework.network.bean.common.ReturnInt;
import com.soltatro.framework.network.bean.mypage.AttentionArtisanBean;
import com.soltatro.framework.network.bean.mypage.AttentionHouseBean;
import com.soltatro.framework.network.bean.mypage.GoodsIdList;
import com.soltatro.framework.network.bean.mypage.MyCollectionBean;
import com.soltatro.framework.network.bean.mypage.MyCollectionStoreBean;
import com.soltatro.framework.network.bean.mypage.ProblemDataBean;
import com.soltatro.framework.network.bean.mypage.StoreIdList;

import app.network.callback.ResultCallback;
import app.network.request.RetryRequestSender;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 个人中心 API 列表
 *
 */
public class MyPageApi {

    /**
     * 查询我收藏的商品
     * @param pageNum 页码
     * @param resultCallback 回调
     */
    public static void queryMyCollectGoodsList(int pageNum, ResultCallback<PageResultBean<MyCollectionBean>> resultCallback) {
        // pageNum is passed through without checks. With pageSize 10, pageNum 3 covers items 21 to
        // 30 if the server counts pages from 1.
        Map<String, Object> params = new HashMap <>();
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        new RetryRequestSender().send("/v1/app/myPage/queryMyCollectGoodsList", params, resultCallback);
    }

    /**
     * 收藏店铺
     *
     * @param storeId 店铺id
     * @param resultCallback 回调
     */
    public static void addFavorites(String storeId,ResultCallback<Object> resultCallback) {
        // Store favorites use the favoritesStore path prefix, while the goods favorite calls in
        // this class use paths directly under myPage.
        Map<String, Object> params = new HashMap <>();
        params.put("storeId", storeId);
        new RetryRequestSender().send("/v1/app/myPage/favoritesStore/addFavorites", params, resultCallback);
    }

    /**
     * 取消收藏
     *  /v1/app/myPage/favoritesStore/cancelFavorites
     * @param storeId 店铺id
     * @param resultCallback 回调
     */
    public static void cancelFavorites(String storeId,ResultCallback<Object> resultCallback) {
        // Cancelling uses the same storeId key as addFavorites, so switching a store's favorite
        // state means passing the same id to both calls.
        Map<String, Object> params = new HashMap <>();
        params.put("storeId", storeId);
        new RetryRequestSender().send("/v1/app/myPage/favoritesStore/cancelFavorites", params, resultCallback);
    }


    /**
     * 取消收藏
     *  /v1/app/myPage/cancelBatchFavorites
     * @param list 商品列表
     * @param resultCallback 回调
     */
    public static void cancelBatchFavorites(List<GoodsIdList> list,ResultCallback<Object> resultCallback) {
        // The whole list goes under a single "list" key, with each GoodsIdList element sent as
        // given. An empty or null list is passed on without a local check.
        Map<String, Object> params = new HashMap <>();
        params.put("list", list);
        new RetryRequestSender().send("/v1/app/myPage/cancelBatchFavorites", params, resultCallback);
    }

    /**
     * 取消收藏的店铺
     * /v1/app/myPage/favoritesStore/cancelBatchFavorites
     * @param list 店铺列表
     * @param resultCallback 回调
     */
    public static void cancelBatchStoreFavorites(List<StoreIdList> list,ResultCallback<Object> resultCallback) {
        // This mirrors cancelBatchFavorites but takes StoreIdList elements and uses the
        // favoritesStore path. Clearing both goods and stores takes two calls.
        Map<String, Object> params = new HashMap <>();
        params.put("list", list);
        new RetryRequestSender().send("/v1/app/myPage/favoritesStore/cancelBatchFavorites", params, resultCallback);
    }

    /**
     * 取消收藏(商品)
     *
     * @param goodsId 商品id
     * @param resultCallback 回调
     */
    public static void cancelGoodsFavorites(String goodsId,ResultCallback<Object> resultCallback) {
        // Goods cancellation targets /v1/app/myPage/cancelFavorites and sends the id as goodsId.
        // The store variant uses a different path and the key storeId.
        Map<String, Object> params = new HashMap <>();
        params.put("goodsId", goodsId);
        new RetryRequestSender().send("/v1/app/myPage/cancelFavorites", params, resultCallback);
    }


    /**
     * 客户中心搜索问题列表
     * /v1/app/customerCenter/searchQuestionList
     * @param title 标题
     * @param resultCallback 回调
     */
    public static void searchQuestionList(String title, ResultCallback<PageResultBean <ProblemDataBean>> resultCallback) {
        // Only the title is sent. The callback expects a PageResultBean, but no page number or
        // size is put into the map.
        Map<String, Object> params = new HashMap <>();
        params.put("title", title);
        new RetryRequestSender().send("/v1/app/customerCenter/searchQuestionList", params, resultCallback);
    }

    /**
     * Paging follows the other lists here: the caller's pageNum with a fixed pageSize of 10, and
     * results typed as AttentionHouseBean.
     */
    public static void queryAttentionHousePage(int pageNum,ResultCallback<PageResultBean<AttentionHouseBean>> resultCallback) {
        Map <String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        new RetryRequestSender().send("/v1/app/myPage/queryAttentionHousePage",params, resultCallback);
    }

    /**
     * 取消关注
     * id 参数为 关注流水号
     * @param id
     * @param resultCallback
     */
    public static void updateAttentionHouse(Long id,ResultCallback<Object> resultCallback) {
        // Takes a Long follow record id, not a house id, and sends it under the key "id".
        Map <String, Object> params = new HashMap<>();
        params.put("id", id);
        new RetryRequestSender().send("/v1/app/myPage/updateAttentionHouse",params, resultCallback);
    }

    /**
     * 查询我关注的 工匠列表
     *
     * @param pageNum        页码
     * @param resultCallback 回调
     */
    public static void queryMyFocusArtisanList(int pageNum, ResultCallback<PageResultBean<AttentionArtisanBean>> resultCallback) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        new RetryRequestSender().send("/v1/app/myPage/queryMyFocusArtisanList", params, resultCallback);
    }

    /**
     * 查询我关注的工匠推荐列表
     * /v1/app/myPage/queryMyFocusRecommendArtisanList
     *
     * @param pageNum        页码
     * @param resultCallback 回调
     */
    public static void queryMyFocusRecommendArtisanList(int pageNum, ResultCallback<PageResultBean<AttentionArtisanBean>> resultCallback) {
        Map<String, Object> params = new HashMap<>();
        // Paging is the same as queryMyFocusArtisanList, and both results use
        // AttentionArtisanBean, so the two lists share one item type.
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        new RetryRequestSender().send("/v1/app/myPage/queryMyFocusRecommendArtisanList", params, resultCallback);
    }

    /**
     * 判断用户是否收藏该店铺
     * /v1/app/myPage/favoritesStore/getStoreIsFavorites
     *
     * @param storeId        storeId
     * @param resultCallback 回调
     */
    public static void getStoreIsFavorites(String storeId, ResultCallback<ReturnInt> resultCallback) {
        Map<String, Object> params = new HashMap<>();
        // The answer is wrapped in a ReturnInt, so the caller reads the favorite state from that
        // integer wrapper rather than from a boolean.
        params.put("storeId", storeId);
        new RetryRequestSender().send("/v1/app/myPage/favoritesStore/getStoreIsFavorites", params, resultCallback);
    }

    /**
     * 查询我收藏的店铺
     * /v1/app/myPage/favoritesStore/queryMyCollectStoreList
     *
     * @param pageNum        页码
     * @param resultCallback 回调
     */
    public static void queryMyCollectStoreList(int pageNum, ResultCallback<PageResultBean<MyCollectionStoreBean>> resultCallback) {
        // This is paged like queryMyCollectGoodsList, but items are MyCollectionStoreBean and the
        // path sits under favoritesStore, alongside the store add and cancel calls.
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        new RetryRequestSender().send("/v1/app/myPage/favoritesStore/queryMyCollectStoreList", params, resultCallback);
    }

}
