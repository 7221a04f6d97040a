/*
 * Loads the cost breakdown of one goods bill, but first asks the server whether the bill is
 * already fully matched; if it is, null is published instead of loading costs. Otherwise loadCost
 * fetches the unstaged goods bill, recomputes its totals locally with calculateTotals and
 * publishes the bean through costLiveData. submitCallResult sends a corrected total for projectId
 * and, on success, makes the material view model of the same result screen reload its stages.
 * costBillNo and projectId must be set before the calls that read them.
 */
package com.app.djartisan.call.service;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;

import com.app.djartisan.ui.call2.activity.CallAuxiliaryResultActivity;
import com.ruking.frame.library.view.ToastUtil;
import com.soltatro.framework.mvvi.bean.UIErrorBean;
import com.soltatro.framework.mvvi.store.VMStoreManager;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.eshop.BillIsMatchBean;
import com.soltatro.framework.network.bean.eshop.CostAllNoBean;
import com.soltatro.framework.network.bean.eshop.Goods;
import com.soltatro.framework.network.bean.eshop.GoodsKTBean;

import app.mvvm.base.BaseViewModel;
import app.network.call.BillApi;
import app.network.call.CallApi;
import app.network.callback.ResultCallback;
import app.util2.CollectionUtils;
import app.util2.IntegerUtils;
import app.util2.LongUtils;

public class CallCostViewModel extends BaseViewModel {
    /**
     * Carries either a cost bean with the app-side totals filled in, or null meaning the bill is
     * fully matched; observers must handle both.
     */
    private final MutableLiveData<CostAllNoBean> costLiveData = new MutableLiveData<>();
    private String costBillNo;
    private String projectId;

    private void checkBillMatch() {
        BillApi.instance.queryGoodsBillIsMatch(costBillNo, new ResultCallback<BillIsMatchBean>() {
            @Override
            public void onError(String code, String msg, Object extra) {
                getErrorLiveData().setValue(new UIErrorBean(code, msg, extra));
            }

            @Override
            public void onSuccess(ResultBean<BillIsMatchBean> resultBean) {
                BillIsMatchBean bean = resultBean.getData();
                if (bean == null) {
                    // A missing match state stops the flow here, and loadCost is not attempted.
                    onFail("", "未获取到匹配状态");
                } else if (IntegerUtils.unboxInt(bean.isAllMatch()) == 1) {
                    // 已全部匹配
                    costLiveData.setValue(null);
                } else {
                    loadCost();
                }
            }
        });
    }

    @Override
    public void loadData() {
        // 校验是否已全部匹配，已全部匹配完则不加载费用
        checkBillMatch();
    }

    /**
     * Sums only goods whose info is present, chosen (isChoose equals 1) and not under shelf
     * (isUnderShelf not 1), reading numbers through unboxLong and unboxInt. For each item, the
     * payable part is (price minus rebate) times quantity and the subsidy is rebate times
     * quantity. For example, price 1000, rebate 200 and quantity 3 add 2400 to the total and 600
     * to the subsidy. An empty goods list returns early and leaves both app totals untouched.
     */
    public void calculateTotals(CostAllNoBean bean) {
        if (CollectionUtils.isEmpty(bean.getGoodsList())) {
            return;
        }

        long printedTotalPrice = 0;
        long printedTotalSubsidyPrice = 0;

        for (Goods goods : bean.getGoodsList()) {
            GoodsKTBean goodsInfo = goods.getGoodsInfo();
            if (goodsInfo == null) {
                continue;
            }
            if (goodsInfo.isChoose() != 1) {
                continue;
            }
            if (goodsInfo.isUnderShelf() == 1) {
                continue;
            }

            long unitPrice = LongUtils.unboxLong(goodsInfo.getPrice());
            long consumerRebateMoney = LongUtils.unboxLong(goodsInfo.getConsumerRebateMoney());
            long quantity = IntegerUtils.unboxInt(goodsInfo.getBuyQuantity());

            // Quantity is widened to long, so both products are computed in long arithmetic.
            printedTotalPrice += (unitPrice - consumerRebateMoney) * quantity;
            printedTotalSubsidyPrice += consumerRebateMoney * quantity;
        }

        bean.setAppTotalPrice(printedTotalPrice);
        bean.setAppSubsidyPrice(printedTotalSubsidyPrice);
    }

    public MutableLiveData<CostAllNoBean> getCostLiveData() {
        return costLiveData;
    }

    public void loadCost() {
        BillApi.instance.queryNotStageGroupGoodsBill(costBillNo, new ResultCallback<CostAllNoBean>() {
            @Override
            public void onError(String code, String msg, Object extra) {
                getErrorLiveData().setValue(new UIErrorBean(code, msg, extra));
            }

            @Override
            public void onSuccess(ResultBean<CostAllNoBean> resultBean) {
                CostAllNoBean bean = resultBean.getData();
                // loadCost treats a null bean and an empty goods list alike, so the early return
                // in calculateTotals never fires on this path.
                if (bean == null || CollectionUtils.isEmpty(bean.getGoodsList())) {
                    onFailCode("");
                } else {
                    // 本单材料该合计的字段刷新
                    calculateTotals(bean);
                    costLiveData.setValue(bean);
                }
            }
        });
    }

    public void submitCallResult(Activity activity, Long realityTotal) {
        CallApi.updateMaterialOrderTotalPrice(projectId, realityTotal, new ResultCallback<Object>() {
            @Override
            public void onError(String code, String msg, Object extra) {
                ToastUtil.show(activity, msg);
            }

            @Override
            public void onSuccess(ResultBean<Object> resultBean) {
                // The cast requires the caller to be a CallAuxiliaryResultActivity; any other
                // activity throws ClassCastException once the update succeeds.
                CallAuxiliaryResultActivity resultActivity = (CallAuxiliaryResultActivity) activity;

                // Fetches the material view model stored under its ACTIVITY_TAG for this activity
                // and, when one is found, reloads its stages so its stage list is fetched again
                // after the update.
                CallAuxiliaryMaterialViewModel materialViewModel = VMStoreManager.getInstance().obtainViewModel(CallAuxiliaryMaterialViewModel.ACTIVITY_TAG, resultActivity, CallAuxiliaryMaterialViewModel.class);
                if (materialViewModel != null) {
                    materialViewModel.loadStages();
                }
            }
        });
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public void setCostBillNo(String costBillNo) {
        this.costBillNo = costBillNo;
    }

    @Override
    public void clearData() {

    }
}
