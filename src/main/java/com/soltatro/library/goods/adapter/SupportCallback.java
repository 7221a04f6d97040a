/*
 * Handles the like-toggle response for one row of GoodCommentAdapter. It closes the loading dialog
 * and, on failure, toasts the server message. On success it writes the returned like flag and an
 * adjusted count into that row, posts the row on EventBus and refreshes the list.
 */
package com.soltatro.library.goods.adapter;

import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.evaluate.ReturnValueBean;
import com.ruking.frame.library.view.ToastUtil;

import app.dialog.LoadingDialog;
import app.network.callback.ResultCallback;
import app.util2.EventFactory;

import org.greenrobot.eventbus.EventBus;

class SupportCallback extends ResultCallback<ReturnValueBean> {

    final int position;

    final long supportCount;

    final GoodCommentAdapter adapter;

    SupportCallback(GoodCommentAdapter adapter, int position, long supportCount) {
        this.adapter = adapter;
        this.position = position;
        this.supportCount = supportCount;
    }

    @Override
    public void onError(String code, String msg, Object data) {
        LoadingDialog.dismiss();
        ToastUtil.show(adapter.context, msg);
    }

    @Override
    public void onSuccess(ResultBean<ReturnValueBean> bean) {
        LoadingDialog.dismiss();
        ReturnValueBean returnValueBean = bean.getData();
        if (null == returnValueBean) {
            // Missing data goes to the base class's onFailCode with a fixed code, and the row is
            // left unchanged.
            onFailCode("00009999");
            return;
        }
        adapter.items.get(position).setIsSupport(returnValueBean.getIsSupport());//1已点赞；0未点赞
        // The count comes from the value captured at tap time: with 10, a returned flag of 1 gives
        // 11, and any other flag gives 9.
        adapter.items.get(position).setSupportCount(supportCount + (returnValueBean.getIsSupport() == 1 ? 1 : -1));
        // Posted before the refresh, wrapped by EventFactory with a fixed event code and the
        // updated row.
        EventBus.getDefault().post(EventFactory.create(4372, adapter.items.get(position)));
        adapter.notifyDataSetChanged();
    }
}
