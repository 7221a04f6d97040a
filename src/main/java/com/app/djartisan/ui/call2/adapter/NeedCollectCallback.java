/*
 * Dialog listener for ServiceProcessAdapter whose right button opens the need-collection screen
 * for the owner's order with status 1, casting the adapter's context to an Activity; the left
 * button does nothing.
 */
package com.app.djartisan.ui.call2.adapter;

import android.app.Activity;

import com.app.djartisan.dialog3.TwoButtonDialog;
import com.app.djartisan.ui.call2.activity.CallNeedCollectActivity;

class NeedCollectCallback implements TwoButtonDialog.TwoButtonListener {
    final ServiceProcessAdapter owner;

    NeedCollectCallback(ServiceProcessAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onRightClick() {
        CallNeedCollectActivity.startCollect((Activity) owner.context, owner.orderId, 1);
    }

    @Override
    public void onLeftClick() {

    }
}
