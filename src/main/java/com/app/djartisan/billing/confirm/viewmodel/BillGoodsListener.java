/*
 * Runs the billing page. loadData asks for the skill package's goods using billType, sourceType
 * and sptId and posts them to goodsListData. refreshCartGoods reads the cart stored under billKey
 * and posts it grouped by category. loadCart fills that cart once from a bill-again record.
 * Submitting and saving delegate to steps inherited from BillGoodsViewModel.
 */
package com.app.djartisan.billing.confirm.viewmodel;

import android.app.Activity;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.app.djartisan.billing.cache.BillingGoodsCache;
import com.app.djartisan.billing.dialog2.InvalidGoodsDialog;
import com.app.djartisan.ui.billing431.activity.Bill431Activity;
import com.ruking.frame.library.view.ToastUtil;
import com.soltatro.framework.mvvi.bean.UIErrorBean;
import com.soltatro.framework.network.bean.bill431.BillAgainBean;
import com.soltatro.framework.network.bean.bill431.BillFloatBean;
import com.soltatro.framework.network.bean.bill431.BillListGoodBean;
import com.soltatro.framework.network.bean.billing.BillGoodsBean;
import com.soltatro.framework.network.bean.billing.po.SubmitBillBean;
import com.soltatro.framework.network.bean.common.PageResultBean;
import com.soltatro.framework.network.bean.common.ResultBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.renlavel2.BillApi;
import app.event.keys.MemoryStore;
import app.network.callback.ResultCallback;
import app.util2.CollectionUtils;

/**
 * The billing page's view model (4.3.1): the goods grouped by bill category, the cart kept in
 * {@link BillingGoodsCache} under the page's bill key, and the same submit, save and total steps as
 * the billing search page.
 */
public class BillGoodsListener extends BillGoodsViewModel {

    private final MutableLiveData<PageResultBean<BillListGoodBean>> goodsListData = new MutableLiveData<>();
    private final MutableLiveData<Map<String, List<BillGoodsBean>>> cartGoodsMap = new MutableLiveData<>();
    private List<BillListGoodBean> goodsList;
    private int billType;
    private int sourceType;
    private String sptId;
    private String billKey;

    /**
     * This must run first: until it does, billKey and sptId are null and the numbers are 0, and
     * every request and cart read here would use those values.
     */
    public void initParams(int billType, int sourceType, String sptId, String billKey, String sourceId) {
        this.billType = billType;
        this.sourceType = sourceType;
        this.sptId = sptId;
        this.billKey = billKey;
        setPageSize(billType);
        setSortType(sourceType);
        setBillNo(sptId);
        setHouseId(billKey);
        setSupplierId(sourceId);
    }

    public MutableLiveData<PageResultBean<BillListGoodBean>> getGoodsListData() {
        return goodsListData;
    }

    public MutableLiveData<Map<String, List<BillGoodsBean>>> getCartGoodsMap() {
        return cartGoodsMap;
    }

    /**
     * Exposes the inherited getBillFloat LiveData to the page.
     */
    public MutableLiveData<BillFloatBean> getBillFloatData() {
        return getBillFloat();
    }

    public void setGoodsList(List<BillListGoodBean> goodsList) {
        this.goodsList = goodsList;
    }

    /**
     * The goods of the skill package, grouped by bill category. An empty answer is a failure.
     */
    @Override
    public void loadData() {
        BillApi.queryBillGoods(billType, sourceType, sptId, new ResultCallback<PageResultBean<BillListGoodBean>>() {
            @Override
            public void onError(String code, String msg, Object data) {
                getErrorLiveData().setValue(new UIErrorBean(code, msg, data));
            }

            @Override
            public void onSuccess(ResultBean<PageResultBean<BillListGoodBean>> result) {
                PageResultBean<BillListGoodBean> data = result.getData();
                if (data == null || CollectionUtils.isEmpty(data.getList())) {
                    // An empty goods list goes to onFailCode with a fixed code, and goodsListData
                    // keeps its last value.
                    onFailCode("00009999");
                } else {
                    goodsListData.setValue(data);
                }
            }
        });
    }

    /**
     * Reloads the goods after the common goods were changed or sorted.
     */
    public void refresh() {
        // This is a full reload through loadData; no local list is patched.
        loadData();
    }

    /**
     * The cart goods grouped by the category they were picked under.
     */
    public void refreshCartGoods() {
        // A new map is built each time, so observers always get the whole cart, and an empty cart
        // posts an empty map.
        Map<String, List<BillGoodsBean>> map = new HashMap<>();
        List<BillGoodsBean> cart = BillingGoodsCache.getInstance().getGoods(billKey);
        if (!CollectionUtils.isEmpty(cart)) {
            for (BillGoodsBean goods : cart) {
                // Keys come from getUiOperationCategoryId, and goods keep cart order within a
                // group. A cart of A (cat 1), B (cat 2), C (cat 1) gives {1: [A, C], 2: [B]}.
                // Goods with a null category share one null key.
                List<BillGoodsBean> group = map.get(goods.getUiOperationCategoryId());
                if (group == null) {
                    group = new ArrayList<>();
                    map.put(goods.getUiOperationCategoryId(), group);
                }
                group.add(goods);
            }
        }
        cartGoodsMap.setValue(map);
    }

    /**
     * Billing again from a record (the record id is left under "bill_again"): its goods fill the
     * cart. Goods that can no longer be billed are shown first, and the rest fill the cart once
     * the artisan goes on.
     */
    public void loadCart(Activity activity) {
        // The record id is taken only once. It is removed before the request, so a failed or
        // repeated call does not load the same record again.
        String billId = MemoryStore.read("bill_again");
        if (TextUtils.isEmpty(billId)) {
            return;
        }
        MemoryStore.remove("bill_again");
        BillApi.getAgainBillingDetailsGoods(billId, new ResultCallback<BillAgainBean>() {
            @Override
            public void onError(String code, String msg, Object data) {
                // A failed request only shows the message, and the cart is left as it was.
                ToastUtil.show(activity, msg);
            }

            @Override
            public void onSuccess(ResultBean<BillAgainBean> result) {
                BillAgainBean data = result.getData();
                if (data == null) {
                    return;
                }
                // A missing goods list is treated as empty, so the cart can end up empty.
                List<BillGoodsBean> goods = data.getVgoodsDtoList() == null ? new ArrayList<>() : data.getVgoodsDtoList();
                if (!CollectionUtils.isEmpty(data.getInvalidVGoodsDtoList())) {
                    // With invalid goods the cart is not changed here; the dialog receives the
                    // bill key and the valid goods.
                    new InvalidGoodsDialog(activity, billKey, data.getInvalidVGoodsDtoList(), goods).show();
                    return;
                }
                // Clearing first makes the record replace the cart instead of adding to goods
                // already picked.
                BillingGoodsCache.getInstance().clearGoods(billKey);
                BillingGoodsCache.getInstance().saveGoods(billKey, goods);
                // Only a Bill431Activity is refreshed; from any other activity the cart changes
                // but nothing is redrawn here.
                if (activity instanceof Bill431Activity) {
                    ((Bill431Activity) activity).refreshAll();
                }
            }
        });
    }

    /**
     * Goes on to confirm the cart as a new bill.
     */
    public void submitBill(Activity activity) {
        // Delegates to the inherited goNext with no further checks here.
        goNext(activity);
    }

    /**
     * Saves the cart back into the billing order this page edits.
     */
    public void saveBill(Activity activity, List<SubmitBillBean> submitList) {
        // This calls the inherited two-argument submitBill, not the one-argument submitBill above.
        submitBill(activity, submitList);
    }
}
