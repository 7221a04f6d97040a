/*
 * Loads the real-goods match for one goods id through BillApi.queryMatchRealGoods and publishes it
 * to goodsMatch. Along the way it moves a LoadStatusHelper through its loading, content and failed
 * states. setView must be called before loadData or requestGoodsMatch, because the request
 * dereferences view straight away; loadData uses the id given to setGoodsId.
 */
package com.app.djartisan.goodsmatch;

import androidx.lifecycle.MutableLiveData;

import com.soltatro.framework.component.LoadStatusHelper;
import com.soltatro.framework.mvvi.bean.UIErrorBean;
import com.soltatro.framework.network.bean.bill431.GoodsMatchBean;
import com.soltatro.framework.network.bean.common.ResultBean;

import app.mvvm.base.BaseViewModel;
import app.api.renlavel2.BillApi;
import app.network.callback.ResultCallback;

public class GoodsMatchViewModel extends BaseViewModel {
    private LoadStatusHelper view;
    private final MutableLiveData<GoodsMatchBean> goodsMatch = new MutableLiveData<>();
    private Long goodsId;


    @Override
    public void loadData() {
        requestGoodsMatch(goodsId);
    }

    @Override
    public void clearData() {

    }


    public MutableLiveData<GoodsMatchBean> getGoodsMatch() {
        return goodsMatch;
    }

    public void requestGoodsMatch(Long goodsId) {
        view.showLoading();
        BillApi.queryMatchRealGoods(goodsId, new ResultCallback<GoodsMatchBean>() {
            @Override
            public void onError(String code, String msg, Object data) {
                view.showFailedWithMessage(code, msg);
                // Errors are reported twice: on the status view, and as a UIErrorBean on the
                // shared error LiveData.
                getErrorLiveData().setValue(new UIErrorBean(code, msg, data));
            }

            @Override
            public void onSuccess(ResultBean<GoodsMatchBean> data) {
                GoodsMatchBean result = data.getData();
                // A success with no data is treated as a failure and leaves goodsMatch unchanged.
                if (result == null) {
                    view.showFailed("00009999");
                    return;
                }
                view.showContent();
                goodsMatch.setValue(result);
            }
        });
    }

    public void setView(LoadStatusHelper view) {
        this.view = view;
    }

    public void setGoodsId(Long goodsId) {
        this.goodsId = goodsId;
    }
}
