/*
 * Keeps per-template lists of billing goods for the current user in an in-memory map keyed by user
 * id plus template id, with lookup, add-or-update, remove and clear by vgoods id. None of its
 * methods write to preferences, so the lists last only as long as the singleton does. Mutators
 * read through getGoods, change the list and store it back with saveGoods.
 */
package com.app.djartisan.billing.cache;

import com.soltatro.framework.cache.PreferenceCache;
import com.soltatro.framework.cache.UserCache;
import com.soltatro.framework.network.bean.billing.BillGoodsBean;

import app.util2.CollectionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BillGoodsCache extends PreferenceCache {

    /**
     * Created lazily in getInstance without locking, and every caller shares its one map.
     */
    private static BillGoodsCache instance;
    private final Map<String, List<BillGoodsBean>> goodsMap = new HashMap<>();

    private BillGoodsCache() {
        super("bill");
    }
    /**
     * The key joins the current user id and the template id, so after a user switch the other
     * user's lists are not found; for user 7 and template t1 the key is billing_goods_7_t1.
     */
    private String buildKey(String templateId) {
        return "billing_goods_" + UserCache.getInstance().getUserId()
                + "_" + templateId;
    }

    public static BillGoodsCache getInstance() {
        if (instance == null) {
            instance = new BillGoodsCache();
        }
        return instance;
    }

    public void saveGoods(String templateId, List<BillGoodsBean> billingGoodsList) {
        // A null list is stored as an empty list, so later reads never see null.
        if (billingGoodsList == null) billingGoodsList = new ArrayList<>();
        goodsMap.put(buildKey(templateId), billingGoodsList);
    }

    public void clearGoods(String templateId) {
        goodsMap.remove(buildKey(templateId));
    }

    /**
     * Returns the stored bean whose vgoods id equals the given bean's, or null when there is no
     * match or the list is empty; each stored item needs a non-null vgoods id because equals is
     * called on it.
     */
    public BillGoodsBean findGoods(String templateId, BillGoodsBean bills) {
        List<BillGoodsBean> goodsList = getGoods(templateId);
        if (CollectionUtils.isNotEmpty(goodsList)) {
            for (BillGoodsBean item : goodsList) {
                if (item.getVgoodsId().equals(bills.getVgoodsId())) {
                    return item;
                }
            }
        }
        return null;
    }

    public List<BillGoodsBean> getGoods(String templateId) {
        List<BillGoodsBean> billingGoodsList = goodsMap.get(buildKey(templateId));
        // A missing or empty entry yields a new empty list that is not put in the map, so callers
        // that add to it must pass it to saveGoods to keep it.
        if (CollectionUtils.isEmpty(billingGoodsList)) billingGoodsList = new ArrayList<>(0);
        return billingGoodsList;
    }

    public void removeGoods(String templateId, BillGoodsBean bills) {
        List<BillGoodsBean> goodsList = getGoods(templateId);
        // The match is found first and removed after the loop, so the list is not changed while it
        // is being iterated.
        BillGoodsBean findOne = null;
        if (CollectionUtils.isNotEmpty(goodsList)) {
            for (BillGoodsBean item : goodsList) {
                if (item.getVgoodsId().equals(bills.getVgoodsId())) {
                    findOne = item;
                    break;
                }
            }
        }
        if (findOne != null) {
            goodsList.remove(findOne);
            saveGoods(templateId, goodsList);
        }
    }

    public void addOrUpdateGoods(String templateId, BillGoodsBean goods) {
        List<BillGoodsBean> goodsList = getGoods(templateId);
        boolean isUpdate = false;
        if (CollectionUtils.isNotEmpty(goodsList)) {
            // On a match only the goods number is copied into the stored bean and the passed
            // bean's other fields are not used; with no match the passed bean itself is appended.
            for (BillGoodsBean item : goodsList) {
                if (item.getVgoodsId().equals(goods.getVgoodsId())) {
                    item.setGoodsNum(goods.getGoodsNum());//手动设置数量
                    isUpdate = true;
                    break;
                }
            }
        }
        if (!isUpdate) {
            goodsList.add(goods);
        }
        saveGoods(templateId, goodsList);
    }
}
