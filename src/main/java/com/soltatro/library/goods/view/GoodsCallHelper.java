/*
 * Asks the backend whether a goods item can be called, wraps the request in a blocking refresh
 * dialog, and reduces the reply to one boolean for the caller. Both methods build a ResultCallback
 * that dismisses the dialog before reporting, so the dialog closes on success and error alike.
 * checkGoodsCallable picks its request by AppFlavor.getAppType(). checkGoodsCallableOnline always
 * uses the snapshot-type request, and for other app types it answers false at once without showing
 * a dialog.
 */
package com.soltatro.library.goods.view;

import android.app.Activity;

import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.eshop.GoodsExtendBean;

import app.startup.AppFlavor;
import app.dialog.RefreshDialog;
import app.renlavel.goodsbill.EshopRequests;
import app.api.goods.GoodsApi;
import app.network.callback.ResultCallback;

/**
 * 查询商品是否可调用 isCallGoods
 */
public class GoodsCallHelper {

    /**
     * Called once per check; an error and a missing payload both arrive as false, so the caller
     * cannot tell "not callable" from "request failed".
     */
    public interface CallResultCallback {
        void onResult(boolean isCallable);
    }

    /**
     * 查询商品是否可调用：isCallGoods 为 1 时回调 true，其余情况及请求失败时回调 false；
     * 加载框由本方法显示与关闭。
     */
    public static void checkGoodsCallable(Activity activity, String goodsId, CallResultCallback callback) {
        RefreshDialog.show(activity);
        ResultCallback<GoodsExtendBean> extendCallback = new ResultCallback<GoodsExtendBean>() {
            @Override
            public void onError(String errCode, String msg, Object object) {
                // Dismissing before the callback means the dialog is already gone when the caller
                // reacts to the result.
                RefreshDialog.dismiss();
                callback.onResult(false);
            }

            @Override
            public void onSuccess(ResultBean<GoodsExtendBean> result) {
                RefreshDialog.dismiss();
                GoodsExtendBean bean = result.getData();
                callback.onResult(bean != null && bean.getIsCallGoods() == 1);
            }
        };

        // Both branches share extendCallback, so the result mapping is the same whichever endpoint
        // answers.
        if (AppFlavor.getAppType() == 1) {
            EshopRequests.getGoodsExtend(goodsId, extendCallback);
        } else {
            GoodsApi.getGoodsExtend(goodsId, extendCallback);
        }
    }

    /**
     * Same contract as checkGoodsCallable, but it queries the goods snapshot type and only runs
     * for app type 1.
     */
    public static void checkGoodsCallableOnline(Activity activity, String goodsId, CallResultCallback callback) {
        if (AppFlavor.getAppType() != 1) {
            // 仅应用类型为 1 时支持该查询，其余直接返回不可调用
            callback.onResult(false);
            // Returns before the dialog is shown, so there is nothing to dismiss on this path.
            return;
        }
        RefreshDialog.show(activity);
        EshopRequests.getGoodsSnapShotType(goodsId, new ResultCallback<GoodsExtendBean>() {
            @Override
            public void onError(String errCode, String msg, Object object) {
                RefreshDialog.dismiss();
                callback.onResult(false);
            }

            @Override
            public void onSuccess(ResultBean<GoodsExtendBean> result) {
                RefreshDialog.dismiss();
                GoodsExtendBean bean = result.getData();
                callback.onResult(bean != null && bean.getIsCallGoods() == 1);
            }
        });
    }
}
