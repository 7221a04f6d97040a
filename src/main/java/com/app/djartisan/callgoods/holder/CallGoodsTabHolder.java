/*
 * A view holder for goods tabs that hides its item view when created and adds no binding of its
 * own.
 */
package com.app.djartisan.callgoods.holder;

import android.view.View;

import com.soltatro.framework.network.bean.eshop.CallGoodsTab;
import com.soltatro.library.widget.view.adapter.GenericViewHolder;

/**
 * 选项卡
 */
public class CallGoodsTabHolder extends GenericViewHolder<CallGoodsTab> {

    public CallGoodsTabHolder(View itemView) {
        super(itemView);
        itemView.setVisibility(View.GONE);
    }

}
