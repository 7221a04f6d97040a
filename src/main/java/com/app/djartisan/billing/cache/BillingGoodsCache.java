/*
 * Caches per-template billing goods for the current user in memory and mirrors each list to
 * preferences under the billing name, loading it back on first read. Reads go through getGoods,
 * which fills the map from storage, and mutators change that list and hand it to saveGoods.
 * saveGoods updates the map at once and queues the storage write on a Handler, so several saves in
 * one pass of the message loop end in one write of the latest list. clearGoods removes the entry
 * and writes null right away.
 */
package com.app.djartisan.billing.cache;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import com.soltatro.framework.cache.PreferenceCache;
import com.soltatro.framework.cache.UserCache;
import com.soltatro.framework.network.bean.billing.BillGoodsBean;
import com.google.gson.reflect.TypeToken;

import app.util2.CollectionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BillingGoodsCache extends PreferenceCache {
    private static BillingGoodsCache instance;
    /**
     * Holds the working lists; each list here is the same object that queued write messages carry,
     * which the handler compares by identity.
     */
    private final Map<String, List<BillGoodsBean>> goodsMap = new HashMap<>();

    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            try {
                Map<String, Object> params = (Map<String, Object>) msg.obj;
                String templateId = (String) params.get("templateId");
                List<BillGoodsBean> goodsList = (List<BillGoodsBean>) params.get("goodsList");
                if (goodsMap.get(buildKey(templateId)) == goodsList) {
                    persistGoods(templateId, goodsList);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    private BillingGoodsCache() {
        super("billing");
    }

    private void persistGoods(String templateId, List<BillGoodsBean> billingGoodsList) {
        putList(buildKey(templateId), billingGoodsList);
    }

    private List<BillGoodsBean> loadGoods(String templateId) {
        return getList(buildKey(templateId), new TypeToken<List<BillGoodsBean>>() {
        }.getType());
    }

    private String buildKey(String templateId) {
        return "billing_goods_" + UserCache.getInstance().getUserId()
                + "_" + templateId;
    }

    public static BillingGoodsCache getInstance() {
        if (instance == null) {
            instance = new BillingGoodsCache();
        }
        return instance;
    }

    /**
     * Returns false for an empty list, and true only when every item has an enable flag of exactly
     * 1.
     */
    public boolean isAllEnabled(String templateId) {
        List<BillGoodsBean> goodsList = getGoods(templateId);
        if (CollectionUtils.isEmpty(goodsList)) return false;
        for (BillGoodsBean item : goodsList) {
            if (item.getIsEnable() != 1) return false;
        }
        return true;
    }

    public void removeGoods(String templateId, BillGoodsBean bills) {
        List<BillGoodsBean> goodsList = getGoods(templateId);
        for (BillGoodsBean item : goodsList) {
            if (item.getVgoodsId().equals(bills.getVgoodsId())) {
                // The break right after removal ends the loop before the iterator is advanced over
                // the changed list.
                goodsList.remove(item);
                saveGoods(templateId, goodsList);
                break;
            }
        }
    }

    public void addOrUpdateGoods(String templateId, BillGoodsBean bills) {
        List<BillGoodsBean> goodsList = getGoods(templateId);
        boolean isUpdate = false;
        if (CollectionUtils.isNotEmpty(goodsList)) {
            // On a match only the goods number is copied into the stored bean; otherwise the
            // passed bean is appended.
            for (BillGoodsBean item : goodsList) {
                if (item.getVgoodsId().equals(bills.getVgoodsId())) {
                    item.setGoodsNum(bills.getGoodsNum());//手动设置数量
                    isUpdate = true;
                    break;
                }
            }
        }
        if (!isUpdate) {
            goodsList.add(bills);
        }
        saveGoods(templateId, goodsList);
    }

    public void saveGoods(final String templateId, final List<BillGoodsBean> billingGoodsList) {
        goodsMap.put(buildKey(templateId), billingGoodsList);
        Map<String, Object> params = new HashMap<>();
        params.put("templateId", templateId);
        params.put("goodsList", billingGoodsList);
        // Dropping pending what=1 messages and posting a new one with zero delay means a burst of
        // saves in one handler, such as an add and then a remove, is written once with the last
        // list.
        handler.removeMessages(1);
        Message message = new Message();
        message.what = 1;
        message.obj = params;
        handler.sendMessageDelayed(message, 0);
    }

    public void clearGoods(String templateId) {
        goodsMap.remove(buildKey(templateId));
        // This write is immediate; any write still queued for this key is then skipped because the
        // map entry is gone.
        persistGoods(templateId, null);
    }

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
        // Only a missing map entry triggers a preferences load; a loaded list that is empty is not
        // cached, so a fresh empty list is returned and the next call loads again.
        if (billingGoodsList == null) {
            billingGoodsList = loadGoods(templateId);
            if (CollectionUtils.isEmpty(billingGoodsList)) {
                return new ArrayList<>(0);
            } else {
                goodsMap.put(buildKey(templateId), billingGoodsList);
            }
        }
        return billingGoodsList;
    }
}
