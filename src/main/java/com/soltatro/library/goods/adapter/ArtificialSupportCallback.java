package com.soltatro.library.goods.adapter;

import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.evaluate.EvaluateAppListBean;
import com.soltatro.framework.network.bean.evaluate.ReturnValueBean;
import com.ruking.frame.library.view.ToastUtil;

import app.dialog.LoadingDialog;
import app.network.callback.ResultCallback;

/**
 * Applies a like result to the evaluation of one EvaluateArtificialAdapter row, as SupportCallback
 * does for GoodCommentAdapter.
 */
class ArtificialSupportCallback extends ResultCallback<ReturnValueBean> {

    final int position;

    final long supportCount;

    final EvaluateArtificialAdapter adapter;

    ArtificialSupportCallback(EvaluateArtificialAdapter adapter, int position, long supportCount) {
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
            onFailCode("00009999");
            return;
        }
        EvaluateAppListBean evaluate = adapter.items.get(position).getEvaluate();
        evaluate.setIsSupport(returnValueBean.getIsSupport());//1已点赞；0未点赞
        evaluate.setSupportCount(supportCount + (returnValueBean.getIsSupport() == 1 ? 1 : -1));
        adapter.notifyDataSetChanged();
    }
}
