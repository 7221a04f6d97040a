/*
 * A view model for a goods detail page that loads the goods detail and its extended info, checks
 * and toggles the favorite state, sends page-view tracking, submits a goods change and refreshes
 * freight for a chosen address. loadData fires the detail and extend requests side by side, and
 * their callbacks publish results through LiveData fields that the page observes. fromType,
 * together with AppFlavor, decides which backend serves the detail and which accepts the change.
 * The id fields and doneInteger are assigned through the generated setters, and this must happen
 * before loadData, because every request reads them and loadData calls set on doneInteger.
 */
package com.soltatro.library.goodsdetail;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.lifecycle.MutableLiveData;

import app.startup.AppFlavor;
import app.dialog.LoadingDialog;
import app.dialog.RefreshDialog;
import com.app.djartisan.dialog3.ConfirmDialog;
import app.mvvm.base.BaseViewModel;
import app.api.renlavel2.RenlavelGoodsBillApi;
import app.api.goods.GoodsApi;
import app.network.api.eshopgoods.EshopGoodsApi;
import app.api.renlavel.RenlavelApi;
import app.billing.BillingApi;
import app.renlavel.goodsbill.EshopRequests;
import app.renlavel.goodsbill.GoodsBillApi;
import app.network.callback.ResultCallback;
import app.util2.EventFactory;
import app.util2.EventTracker;
import app.util2.LongUtils;
import app.util2.MoneyUtils;

import com.soltatro.framework.cache.LoginCache;
import com.soltatro.framework.mvvi.bean.UIErrorBean;
import com.soltatro.framework.network.bean.renlavel.RenlavelMatchingGoodsBean;
import com.soltatro.framework.network.bean.renlavel.po.RenlavelConfirmChangePo;
import com.soltatro.framework.network.bean.address.AddressBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.common.ReturnList;
import com.soltatro.framework.network.bean.common.ReturnString;
import com.soltatro.framework.network.bean.eshop.FreightInfoBean;
import com.soltatro.framework.network.bean.eshop.GoodDetailBean;
import com.soltatro.framework.network.bean.eshop.GoodsExtendBean;
import com.soltatro.framework.network.bean.eshop.GoodsInfoBean;
import com.soltatro.framework.network.bean.eshop.GoodsSkuBean;
import com.soltatro.library.R;
import com.soltatro.library.goods.adapter.GoodsArgumentAdapter;
import com.soltatro.library.widget.sku.bean.Sku;
import com.google.gson.Gson;
import com.ruking.frame.library.view.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Lombok generates getters and setters for every field, and that is how the page feeds in
 * fromType, goodsId and the other ids; equality also includes the BaseViewModel state.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class GoodDetailVM extends BaseViewModel {

    /**
     * 商品来源类型
     */
    private int fromType;

    /**
     * Sent with every request in this class, including favorites, freight and both detail paths.
     */
    private String goodsId;

    /**
     * Sent with the detail request only for fromType 3 and 4, and converted to a long for the
     * change submission.
     */
    private String renlavelMatchResultId;
    /**
     * Used only for fromType 6, 7 and 202201, both for the detail query and for the change
     * confirmation.
     */
    private String matchGoodsId;

    /**
     * Sent with the fromType 3 and 4 detail requests and also placed on the single change entry.
     * The doneInteger field that follows gets no initializer here, so it has to be supplied before
     * loadData runs.
     */
    private String virtualGoodsId;


    //(成员变量)记录加载的数量
    private AtomicInteger doneInteger;

    /**
     * Set only when the detail arrives with non-null data; a failed request goes to the base error
     * LiveData instead.
     */
    private MutableLiveData<GoodDetailBean> goodDetailLD = new MutableLiveData<>();
    /**
     * Holds the raw favorite-state response; it is left unchanged when the check is skipped or
     * fails.
     */
    private MutableLiveData<ReturnString> collectionLD = new MutableLiveData<>();
    /**
     * The add and delete streams carry the whole ResultBean rather than its data, so observers
     * treat any emission as success.
     */
    private MutableLiveData<Object> addCollectionLD = new MutableLiveData<>();
    private MutableLiveData<Object> deleteCollectionLD = new MutableLiveData<>();

    /**
     * Set to null when the extend request errors, so observers get a value even on failure.
     */
    private MutableLiveData<GoodsExtendBean> goodsExtentLD = new MutableLiveData<>();

    /**
     * The counter is reset before the two requests start. Each successful load adds one, and an
     * extend error adds one too, while a detail error does not. With detail success and extend
     * error the count reaches 2; with a detail error it stops at 1 or less.
     */
    @Override
    public void loadData() {

        doneInteger.set(0);
        loadGoodDetail();
        loadGoodsExtend();
    }

    @Override
    public void clearData() {
    }

    /**
     * Runs on its own, without waiting for the detail, so the extend info may arrive first.
     */
    private void loadGoodsExtend() {
        EshopRequests.getGoodsExtend(goodsId, new ResultCallback<GoodsExtendBean>() {
            @Override
            public void onError(String code, String msg, Object extra) {
                doneInteger.getAndIncrement();
                goodsExtentLD.setValue(null);
            }

            @Override
            public void onSuccess(ResultBean<GoodsExtendBean> bean) {
                GoodsExtendBean data = bean.getData();
                // Null data is sent to onFailCode with a fixed code, and the counter and
                // goodsExtentLD stay untouched.
                if(data == null){
                    onFailCode("00009999");
                    return;
                }
                doneInteger.getAndIncrement();
                goodsExtentLD.setValue(data);
            }
        });
    }

    private void loadGoodDetail() {
        // A raw ResultCallback is declared so that the same instance can go to the several API
        // classes chosen below.
        ResultCallback callback = new ResultCallback<GoodDetailBean>() {
            @Override
            public void onError(String code, String msg, Object extra) {
                getErrorLiveData().setValue(new UIErrorBean(code, msg, extra));
            }

            @Override
            public void onSuccess(ResultBean<GoodDetailBean> bean) {
                GoodDetailBean data = bean.getData();
                if(data == null){
                    onFailCode("00009999");
                    return;
                }
                doneInteger.getAndIncrement();
                goodDetailLD.setValue(data);
            }
        };
        // Routing by source: 1 and 5 use EshopRequests. 2 depends on the flavor: flavor 2 uses
        // GoodsApi, flavor 4 uses EshopGoodsApi, and any other flavor sends nothing. 3 is the
        // renlavel variant and 4 the billing variant, both carrying the match-result and virtual
        // ids. Any fromType not listed sends no request, so goodDetailLD is never set.
        if (fromType == 1 || fromType == 5) {
            EshopRequests.getGoodsCommonInfo(goodsId, callback);
        } else if (fromType == 2) {
            if (AppFlavor.getFlavor() == 2) {
                GoodsApi.getGoodsCommonInfo(goodsId, callback);
            } else if (AppFlavor.getFlavor() == 4) {
                EshopGoodsApi.getGoodsCommonInfo(goodsId, callback);
            }
        } else if (fromType == 3) {
            EshopRequests.getRenlavelGoodsCommonInfo(goodsId, renlavelMatchResultId, virtualGoodsId, callback);
        } else if (fromType == 4) {
            EshopRequests.getBillingGoodsCommonInfo(goodsId, renlavelMatchResultId, virtualGoodsId, callback);
        } else if (fromType == 6
                || fromType == 7
                || fromType == 202201) {
            // Type 6 uses RenlavelGoodsBillApi only under flavor 2. Types 7 and 202201, and type 6
            // under other flavors, use GoodsBillApi.
            if(fromType == 6
                    && AppFlavor.getFlavor() == 2){
                RenlavelGoodsBillApi.instance.queryChangeGoodsDetail(goodsId, matchGoodsId, callback);
            }else {
                GoodsBillApi.instance.queryGoodsDetail(goodsId, matchGoodsId, callback);
            }
        }
    }

    /**
     * The condition reads as "not logged in, or flavor is neither 1 nor 5", because && binds
     * tighter than ||. Errors are ignored on purpose here.
     */
    public void checkCollection() {
        // 仅在已登录且客户端类型为1或5时查询收藏状态
        if (!LoginCache.getInstance().isLoggedIn()
                || AppFlavor.getFlavor() != 1 && AppFlavor.getFlavor() != 5) {
            return;
        }
        EshopRequests.getGoodsIsFavorites(goodsId, new ResultCallback<ReturnString>() {
            @Override
            public void onSuccess(ResultBean<ReturnString> bean) {
                ReturnString data = bean.getData();
                collectionLD.setValue(data);
            }

            @Override
            public void onError(String code, String msg, Object extra) {

            }
        });
    }

    /**
     * The loading dialog is dismissed in both callbacks, and on failure the server message is
     * shown as a toast.
     */
    public void addCollection(Activity activity) {
        LoadingDialog.show(activity, R.string.submit);
        EshopRequests.addFavorites(goodsId, new ResultCallback<Object>() {
            @Override
            public void onError(String code, String msg, Object extra) {
                LoadingDialog.dismiss();
                ToastUtil.show(activity, msg);
            }

            @Override
            public void onSuccess(ResultBean<Object> bean) {
                LoadingDialog.dismiss();
                addCollectionLD.setValue(bean);
            }
        });
    }

    /**
     * Mirrors addCollection, but results go to deleteCollectionLD.
     */
    public void removeCollection(Activity activity) {
        LoadingDialog.show(activity, R.string.submit);
        EshopRequests.cancelFavorites(goodsId, new ResultCallback<Object>() {
            @Override
            public void onError(String code, String msg, Object extra) {
                LoadingDialog.dismiss();
                ToastUtil.show(activity, msg);
            }

            @Override
            public void onSuccess(ResultBean<Object> bean) {
                LoadingDialog.dismiss();
                deleteCollectionLD.setValue(bean);
            }
        });
    }

    /**
     * 页面的埋点：本品属性、是否单品邀返
     */
    public void trackPageView(Activity activity, GoodsInfoBean bean) {
        Map<String,String> params = new HashMap<>();
        // Category goods type "2" maps to goods_type "1"; every other value, null included, maps
        // to "0".
        if("2".equals(bean.getCategoryGoodsType())){
            params.put("goods_type", "1");
        }else {
            params.put("goods_type", "0");
        }
        // Invite-bill marking: with isInviteBill 1 and a positive SKU rebate price the value is
        // "2"; with isInviteBill 1 but no SKU or no positive rebate it is "1"; any other
        // isInviteBill gives "0".
        if(bean.getIsInviteBill() == 1){
            GoodsSkuBean goodsSku = bean.getGoodsSku();
            if(goodsSku != null
                    && MoneyUtils.isPositiveLong(goodsSku.getRebatePrice())){
                params.put("if_marked_buy_via_bill", "2");
            }else {
                params.put("if_marked_buy_via_bill", "1");
            }
        }else {
            params.put("if_marked_buy_via_bill", "0");
        }
        EventTracker.onEventWithCurrentPage(activity, "goods_details_page_view", params);
    }

    /**
     * 确认变更
     */
    public void confirmChange(Activity activity, Sku sku) {
        // The first attempt is not forced and uses store-change mode 0; the dialogs in the error
        // handler decide whether to force a retry.
        submitRenlavelChange(activity, 0, 0, sku);
    }

    /**
     * Builds a single-entry change request with isMulti 0. This request body is sent only for
     * fromType 3 and 4; the bill paths pass the sku fields one by one instead.
     */
    public void submitRenlavelChange(Activity activity, int forceChange, int storeChangeMode, Sku sku) {
        LoadingDialog.show(activity, R.string.submit);
        RenlavelConfirmChangePo changePo = new RenlavelConfirmChangePo();
        changePo.setRenlavelMatchResultId(LongUtils.parseLongSafe(renlavelMatchResultId));
        changePo.setForceChange(forceChange);
        changePo.setStoreChangeMode(storeChangeMode);
        changePo.setIsMulti(0);
        List<RenlavelConfirmChangePo.ConfirmChangeOnePo> changeList = new ArrayList<>();
        RenlavelConfirmChangePo.ConfirmChangeOnePo goodsChangePo = new RenlavelConfirmChangePo.ConfirmChangeOnePo();
        goodsChangePo.setGoodsSkuId(LongUtils.parseLongSafe(sku.getId()));
        goodsChangePo.setVirtualGoodsId(LongUtils.parseLongSafe(virtualGoodsId));
        changeList.add(goodsChangePo);
        changePo.setChangeGoods(changeList);

        // Every error path dismisses the loading dialog before a dialog or toast appears, so a
        // confirmed retry can show its own dialog.
        ResultCallback callback = new ResultCallback<ReturnList<RenlavelMatchingGoodsBean>>() {
            @Override
            public void onError(String code, String msg, Object extra) {
                LoadingDialog.dismiss();
                // Each confirm dialog resubmits the same sku with forceChange 1. Only 10507018
                // also sets storeChangeMode 2, meaning all goods are switched to the current
                // merchant. Each message falls back to a fixed text when the server sends an empty
                // msg.
                switch (code) {
                    case "10507007": //是不是关联使用商品
                        new ConfirmDialog(activity)
                                .setMessage(TextUtils.isEmpty(msg) ? "该商品为关联使用商品，确认更改则其他关联使用商品的品牌/规格/系列同步变更，请确认" : msg)
                                .setGravity(Gravity.CENTER)
                                .setConfirmColor("#FF1A1A")
                                .setConfirmText("确认变更")
                                .setOnConfirmListener(view ->
                                    submitRenlavelChange(activity, 1, 0, sku)
                                ).show();
                        break;
                    case "10507008":
                        new ConfirmDialog(activity)
                                .setMessage(TextUtils.isEmpty(msg) ? "为了保障您购买的商品能够配套使用，与该商品关联的系列商品将一同更换，是否更换？" : msg)
                                .setGravity(Gravity.CENTER)
                                .setConfirmColor("#FF1A1A")
                                .setConfirmText("确认变更")
                                .setOnConfirmListener(view ->
                                        submitRenlavelChange(activity, 1, 0, sku)
                                ).show();
                        break;
                    case "10507018": //含有多个商家的商品
                        new ConfirmDialog(activity)
                                .setMessage(TextUtils.isEmpty(msg) ? "建议该商品与相关商品同一商家，是否确认全部更换为当前商家？" : msg)
                                .setGravity(Gravity.CENTER)
                                .setCancelColor("#666666")
                                .setCancelText("取消")
                                .setConfirmColor("#3388ff")
                                .setConfirmText("全部更换")
                                .setOnConfirmListener(view ->
                                        submitRenlavelChange(activity, 1, 2, sku)
                                ).show();
                        break;
                    case "10901006":
                        new ConfirmDialog(activity)
                                .setMessage(TextUtils.isEmpty(msg) ? "为您选择最佳的购买策略时，需要将某些商品调整到当前更换商品同一商家，是否更换？" : msg)
                                .setGravity(Gravity.CENTER)
                                .setCancelColor("#666666")
                                .setCancelText("取消")
                                .setConfirmColor("#3388ff")
                                .setConfirmText("全部更换")
                                .setOnConfirmListener(view ->
                                        submitRenlavelChange(activity, 1, 0, sku)
                                ).show();
                        break;
                    // Any unrecognised code just shows the server message, and no retry is
                    // offered.
                    default: //其他提示问题
                        ToastUtil.show(activity, msg);
                }
            }

            @Override
            public void onSuccess(ResultBean<ReturnList<RenlavelMatchingGoodsBean>> bean) {
                LoadingDialog.dismiss();
                // The matching list is serialised to JSON and posted as event 1066 before the page
                // closes, so subscribers receive it even though this activity finishes.
                EventBus.getDefault().post(EventFactory.createEvent(1066, new Gson().toJson(bean.getData())));
                activity.finish();
            }
        };

        if (fromType == 3) {
            RenlavelApi.confirmChange(changePo, callback);
        } else if (fromType == 4) {
            BillingApi.confirmChange(changePo, callback);
        } else if (fromType == 6
                || fromType == 7
                || fromType == 202201) {
            // As in loadGoodDetail, fromType 6 goes to RenlavelGoodsBillApi only under flavor 2;
            // other fromType values send no change request.
            if(fromType == 6
                    && AppFlavor.getFlavor() == 2){
                RenlavelGoodsBillApi.instance
                        .confirmChange(forceChange, sku.getId(), matchGoodsId,
                                sku.getGoodsId(), sku.getGoodsNum(), callback);
            }else {
                GoodsBillApi.instance
                        .confirmChange(forceChange, sku.getId(), matchGoodsId,
                                sku.getGoodsId(), sku.getGoodsNum(), callback);
            }
        }
    }

    /**
     * 刷新某个收货地址下商品的运费
     */
    public void refreshFreight(Activity activity, GoodsArgumentAdapter adapter, GoodDetailBean detail, AddressBean address){
        // The refresh dialog is dismissed on success, on error and on null data alike.
        RefreshDialog.show(activity);
        EshopRequests.getFreightMoneyByAddress(goodsId, address.getId(), new ResultCallback<FreightInfoBean>() {
            @Override
            public void onSuccess(ResultBean<FreightInfoBean> bean) {
                RefreshDialog.dismiss();
                FreightInfoBean data = bean.getData();
                // When the data is null, the current freight display is left as it is.
                if(data == null){
                    return;
                }
                // The chosen address id and text are stamped onto the freight info so the adapter
                // can show which address the freight belongs to.
                data.setReceiveAddressId(address.getId());
                data.setReceiveAddress(address.getAddress());
                // The detail object is changed in place and then re-rendered. If goodsInfo is
                // null, the fetched freight is thrown away.
                if(detail.getGoodsInfo() != null){
                    detail.getGoodsInfo().setCustomFreightInfo(data);
                    adapter.fillArguments(detail);
                }
            }

            @Override
            public void onError(String code, String msg, Object extra) {
                RefreshDialog.dismiss();
                ToastUtil.show(activity, msg);
            }
        });
    }
}
